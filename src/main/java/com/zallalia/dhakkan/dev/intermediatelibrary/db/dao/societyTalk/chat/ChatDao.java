/*
 * Declares the data-access contract for chat message rows (ChatTable), plus one query that returns
 * chat rows paired with file data as JoinChatFileTable. Results come back in four shapes: LiveData
 * for lifecycle-aware observation, RxJava Flowable streams, paging DataSource factories, and plain
 * synchronous values. The interface holds no state, and its methods impose no order of calls on
 * each other.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.JoinChatFileTable;

import androidx.paging.DataSource;

import io.reactivex.Flowable;

import java.util.List;

public interface ChatDao {

    LiveData<List<ChatTable>> getAll();

    long insert(ChatTable user);

    void delete(ChatTable user);

    void insertAll(List<ChatTable> extras);

    void nukeTable();

    ChatTable getChatByMsg(String chatId, String msgId);
    /**
     * Returns a Flowable stream rather than a single value, so callers subscribe for results
     * instead of reading a return value.
     */
    Flowable<ChatTable> getMsgById(String msgId);
    Flowable<Integer> checkAllDataSent(String msgId);
    ChatTable getChatByFileName(String chatId, String fileName);
    Flowable<List<JoinChatFileTable>> getUploadFile(int status);
    Flowable<List<ChatTable>> getUnreadMsgP2p(String userId, long time);
    Flowable<List<ChatTable>> getUnreadMsgGroup(String groupId, long time);
    /**
     * The integer status is supplied by the caller; the same int status type is used by
     * getUploadFile.
     */
    void updateChatStatus(String msgId, int status);
    void updateChatIdForFile(String msgId, String data);
    void updateStartStatus(String msgId, boolean data);
    /**
     * The new id comes before the old id in the argument list, so swapping them by mistake still
     * compiles.
     */
    void updateChatId(String newId, String oldId);
    void updateChatIdStatusDisplayed(String newId, String oldId);
    void msgDeleted(String msgId,int deleteType, String userId);
    void msgDeletedPermanent(String msgId);
    void updateFileStatusDownloaded(String id, String filePath);
    void clearGroupChat(String groupId);
    void clearChatByUser(String userId, String currentUser);
    List<ChatTable> getAllDir();
    List<ChatTable> getAllMsgAfterTimeStampGroup(String groupId, long msgTime);
    List<ChatTable> getAllMsgAfterTimeStamp(String userId, String currentUser, long msgTime);
    /**
     * Returns a paging factory keyed by Integer that a paged list builder uses to load pages on
     * demand. getGroupChat has the same shape for groups.
     */
    DataSource.Factory<Integer, ChatTable> getChatByUserId(String id, String currentUser);
    List<ChatTable> getChatByIds(List<String> ids);
    DataSource.Factory<Integer, ChatTable> getGroupChat(String id);
    LiveData<List<ChatTable>> getByUser(String id);
    LiveData<List<ChatTable>> getLastNMsgGroup(String id, int limit);
    String getLastMsgGroup(String id);
    String getLastMsgUser(String userId, String currentUser);
    /**
     * The count arrives through a Flowable stream; getRowCountGroup mirrors this for a group.
     */
    Flowable<Integer> getRowCountUser(String userId, String currentUser, long msgTime);
    Flowable<Integer> getRowCountGroup(String groupId, long msgTime);
    LiveData<Integer> getMsgCountByUser(String userId, String currentUser);
    List<ChatTable> getPendingChat(String userId);
    LiveData<List<ChatTable>> getLastNMsgUser(String userId, String currentUser, int limit);
    /**
     * Returns a primitive long, so there is no null to signal an empty result.
     */
    long getLastDeliveredMsgTime();
    ChatTable getLastReadMsgSingleUser(String userId, String currentUser);
    ChatTable getLastReadMsgSingleGroup(String groupId);

}
