package com.evtalin.connect.app.chat;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import d.q.f_2;

/**
 * Pages an in-memory chat list through ChatPager. The page key is a zero-based page index.
 */
public class ChatDataSource extends f_2<Integer, ChatTable> {
  private ChatPager chatPager;

  public ChatDataSource(ChatPager chatPager) {
    this.chatPager = chatPager;
  }

  @Override
  public void k(e_2<Integer> params,
      c_2<Integer, ChatTable> callback) {
    // The initial load always reads page 0, and the two keys passed with it are fixed at 1 and 2.
    callback.a(chatPager.getPage(0, params.a), 1, 2);
  }

  @Override
  public void j(f_3<Integer> params,
      a<Integer, ChatTable> callback) {
    // The previous key becomes null at 1 or below.
    callback.a(chatPager.getPage(params.a, params.b),
        params.a > 1 ? (params.a - 1) : null);

  }

  @Override
  public void i(f_3<Integer> params,
      a<Integer, ChatTable> callback) {
    callback.a(chatPager.getPage(params.a, params.b), params.a + 1);
  }
}
