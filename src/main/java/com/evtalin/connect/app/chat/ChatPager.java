/*
 * Serves fixed-size pages of an in-memory chat list as sublist views.
 */
package com.evtalin.connect.app.chat;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import java.util.List;

public class ChatPager {
  private List<ChatTable> chats;

  public ChatPager(List<ChatTable> chats) {
    this.chats = chats;
  }

  public List<ChatTable> getPage(int page, int size) {

    int start = page * size;
    int end = size + start;
    // clamp the page to the bounds of the list
    if (end > chats.size()) {
      end = chats.size();
    }
    // Example: page 3 of size 10 over 25 items gives end 25 after clamping, so start 30 drops to
    // 25 and the page is empty.
    if (start > end) {
      start = end;
    }
    return chats.subList(start, end);
  }
}
