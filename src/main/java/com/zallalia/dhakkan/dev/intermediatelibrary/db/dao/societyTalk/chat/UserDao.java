/*
 * Room data-access interface for UserTable chat rows, with Room generating the implementation.
 * Reads come back as LiveData or Flowable, which emit again after each table change, while the
 * update methods keep each row's last message, time, unread counter, last-seen, typing and block
 * fields current.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;

import io.reactivex.Flowable;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface UserDao {
    /**
     * Newest LastMessageTime comes first.
     */
    @Query("SELECT * FROM UserTable ORDER BY LastMessageTime DESC")
    LiveData<List<UserTable>> getAllShorted();

    @Query("SELECT * FROM UserTable where Group_Type = 0 ORDER BY LastMessageTime DESC")
    LiveData<List<UserTable>> getAllClubShorted();

    @Query("SELECT * FROM UserTable")
    LiveData<List<UserTable>> getAll();

    @Query("SELECT * FROM UserTable WHERE id=:id")
    LiveData<UserTable> getById(String id);

    /**
     * Same lookup as getById, but it returns the row at once, or null when no id matches.
     */
    @Query("SELECT * FROM UserTable WHERE id=:id")
    UserTable getByIdDir(String id);

    @Query("SELECT * FROM UserTable Where Group_Type=1 AND Disable_Group=0")
    LiveData<List<UserTable>> getGroups();

    @Query("SELECT * FROM UserTable Where Group_Type=1 AND Disable_Group=0")
    Flowable<List<UserTable>> getFreshGroups();

    /**
     * With REPLACE, a row whose key clashes is deleted and the new one is inserted, so every
     * stored field is overwritten, including msgCounter.
     */
    @Insert(onConflict = REPLACE)
    void insertAll(List<UserTable> employees);

    /**
     * Returns the SQLite rowId of the inserted row.
     */
    @Insert(onConflict = REPLACE)
    long insert(UserTable user);


    @Delete
    void delete(UserTable user);

    @Query("DELETE FROM UserTable WHERE id=:id")
    void delete(String id);

    @Query("DELETE FROM UserTable")
    void nukeTable();

    /**
     * Each call adds one to msgCounter, and allMsgRead sets it back to 0. The NoCounter variant
     * below changes only the text and time.
     */
    @Query("UPDATE UserTable SET LastMessage=:lastMessage, LastMessageTime=:lastMessageTime, msgCounter=msgCounter+1 Where id=:id")
    void updateLastMsg(String id, String lastMessage, long lastMessageTime);

    @Query("UPDATE UserTable SET LastMessage=:lastMessage, LastMessageTime=:lastMessageTime Where id=:id")
    void updateLastMsgNoCounter(String id, String lastMessage, long lastMessageTime);

    @Query("UPDATE UserTable SET LastSeen=:time WHERE id=:id")
    void updateCurrentStatus(String id, long time);

    @Query("UPDATE UserTable SET msgCounter=0 WHERE id = :chatId")
    void allMsgRead(String chatId);

    @Query("UPDATE UserTable SET isBlocked=:isBlockStatus WHERE id = :chatId")
    void updateBlockStatus(String chatId, boolean isBlockStatus);

    /**
     * Sets LastSeen to 0 on every row, not just one chat.
     */
    @Query("UPDATE UserTable SET LastSeen=0")
    void setOfflineForAllUser();

    /**
     * SQL SUM over no matching rows yields NULL, so observers can receive null rather than 0.
     */
    @Query("SELECT SUM(msgCounter) FROM UserTable where Group_Type = 0")
    LiveData<Integer> getUnReadMsgCountClub();

    @Query("SELECT SUM(msgCounter) FROM UserTable")
    LiveData<Integer> getUnReadMsgCount();

    /**
     * Substring match: "an" finds "Dan" and "Anna", since SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM UserTable WHERE name LIKE '%' || :name || '%'")
    List<UserTable> getByName(String name);

    @Query("UPDATE UserTable SET Last_Typed_Time=:time WHERE id=:id")
    void updateTypingStatus(String id, long time);

    /**
     * Changes a row only when both its id and its name column equal the given values.
     */
    @Query("UPDATE UserTable SET Last_Typed_Time=:time WHERE id=:groupId AND name=:userId")
    void updateGroupTypingStatus(String groupId, String userId, long time);

    @Query("UPDATE UserTable SET name=:groupName, Disable_Group=:isDisable, phno=:info WHERE id=:chatId")
    void updateGroupDetail(String chatId, String groupName, boolean isDisable, String info);


}
