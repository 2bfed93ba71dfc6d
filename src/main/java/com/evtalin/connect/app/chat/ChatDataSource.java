/*
 * Adapts a ChatPager to the paging library, with page indexes as keys: each load reads the page
 * its key names, at the requested load size.
 */
package com.evtalin.connect.app.chat;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import androidx.paging.PageKeyedDataSource;

public class ChatDataSource extends PageKeyedDataSource<Integer, ChatTable> {
  private ChatPager chatPager;

  public ChatDataSource(ChatPager chatPager) {
    this.chatPager = chatPager;
  }

  @Override
  public void loadInitial(LoadInitialParams<Integer> params,
      LoadInitialCallback<Integer, ChatTable> callback) {
    // The initial load always reads page 0, so there is no previous key and the next key is 1.
    callback.onResult(chatPager.getPage(0, params.requestedLoadSize), null, 1);
  }

  @Override
  public void loadBefore(LoadParams<Integer> params,
      LoadCallback<Integer, ChatTable> callback) {
    // Key 3 reads page 3 and gives previous key 2; for key 1 or less the previous key is null,
    // which stops loading before this page.
    callback.onResult(chatPager.getPage(params.key, params.requestedLoadSize),
        params.key > 1 ? (params.key - 1) : null);

  }

  @Override
  public void loadAfter(LoadParams<Integer> params,
      LoadCallback<Integer, ChatTable> callback) {
    // Key 2 gives next key 3; once the pager runs past the list's end it returns empty pages.
    callback.onResult(chatPager.getPage(params.key, params.requestedLoadSize), params.key + 1);
  }
}
