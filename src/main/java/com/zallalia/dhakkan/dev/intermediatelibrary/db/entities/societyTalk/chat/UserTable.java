/*
 * Mutable model of one chat entry, either a single user or a group, holding identity, presence,
 * last-message preview, unread count, typing state, flags and member lists. Time fields hold epoch
 * milliseconds, and the display helpers turn them into short labels by counting whole 24-hour
 * periods since that time. Presence uses sentinel values: -1 means unknown and 0 means online.
 * Other classes fill instances through the setters, and views read the formatted strings and the
 * isOnline and isTyping checks.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat;

import android.text.format.DateFormat;

import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserTable {
    private String uid;
    private String name;
    /**
     * -1 is the "unknown" sentinel (formatted as ""), 0 means online, and any other value is the
     * last-seen time in epoch milliseconds.
     */
    private long lastPresence=-1;
    private String profilePic;
    /**
     * Preview text shown before any message exists; setLastMsg replaces it.
     */
    private String lastMsg="Start Chat";
    private long lastMsgTime;
    private int unReadMsgCount;
    private boolean isMute=false;
    private boolean isGroup=false;
    private boolean isClub=false;
    private boolean isBroadCastGroup=false;
    private boolean isBlocked=false;
    private String whoIsTyping;
    private long typingStatus;
    /**
     * Starts as an empty list so getMemberList is non-null until setMemberList passes a null list;
     * members, in contrast, starts null.
     */
    private List<UserTable> memberList=new ArrayList<>();
    private List<KeyVal> members;
    private AccessLevel ownerShip;


    public UserTable() {
    }

    /**
     * With only a uid, the uid is also used as the display name until setName is called.
     */
    public UserTable(String uid) {
        this.uid = uid;
        this.name = uid;
        lastPresence=-1;
    }

    public UserTable(String uid, String name) {
        this.uid = uid;
        this.name = name;
        lastPresence=-1;
    }

    /**
     * Gets string formate message date.
     * @return formatted last message date.
     * */
    public String getFormattedDateLastMsg() {
        // A time of 0 means no message yet, so no date label is shown.
        if(lastMsgTime == 0)
            return "";
        long MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);
        // Whole elapsed 24-hour periods, not calendar days: a message 23 hours old gives
        // 86,400,000 > 82,800,000, so days = 0 and the clock time is shown even if it was sent on
        // the previous date, while 30 hours (108,000,000 ms) gives 1 and "Yesterday".
        int days = (int)( (System.currentTimeMillis() - lastMsgTime) / MILLIS_PER_DAY);
        if(days == 0){
            // HH is the 24-hour clock, so a message at 2:05 pm is shown as "14:05".
            CharSequence dateCS = DateFormat.format("HH:mm", lastMsgTime);
            return dateCS.toString();

        }else if(days == 1){
            return "Yesterday";
        }else {
            CharSequence dateCS= DateFormat.format("dd MMM yyyy", lastMsgTime);
            return dateCS.toString();
        }
    }

    /**
     * Gets string presence.
     * @return string presence .
     * */
    public String getFormattedDatePresence() {
        // The -1 test must come before the 0 test and the day arithmetic, because -1 would
        // otherwise be taken as a timestamp far in the past.
        if(lastPresence == -1)
            return "";
        if(lastPresence == 0)
            return "Online";

        long MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);
        // Same truncating 24-hour count as for messages, but day 0 yields "Today" rather than a
        // clock time.
        int days = (int)( (System.currentTimeMillis() - lastPresence) / MILLIS_PER_DAY);
        if(days == 0){
            return "Today";

        }else if(days == 1){
            return "Yesterday";
        }else {
            CharSequence dateCS= DateFormat.format("dd MMM yyyy", lastPresence);
            return dateCS.toString();
        }

    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public long getLastPresence() {
        return lastPresence;
    }

    public AccessLevel getOwnerShip() {
        return ownerShip;
    }

    public boolean isOnline(){
      return   lastPresence==0;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public long getTypingStatus() {
        return typingStatus;
    }

    public String getUid() {
        return uid;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public List<KeyVal> getMembers() {
        return members;
    }

    public List<UserTable> getMemberList() {
        return memberList;
    }

    public String getWhoIsTyping() {
        return whoIsTyping;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isBroadCastGroup() {
        return isBroadCastGroup;
    }

    public boolean isClub() {
        return isClub;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isTyping(){
        // True while typingStatus is less than three minutes old; for example, a status set 2
        // minutes ago gives 120,000 < 180,000. The default of 0 gives an elapsed time of decades,
        // so the result is false.
        return  System.currentTimeMillis()- typingStatus < TimeUnit.MINUTES.toMillis(3);
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBroadCastGroup(boolean broadCastGroup) {
        isBroadCastGroup = broadCastGroup;
    }

    public void setClub(boolean club) {
        isClub = club;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setLastPresence(long lastPresence) {
        this.lastPresence = lastPresence;
    }

    public void setMemberList(List<UserTable> memberList) {
        this.memberList = memberList;
    }

    public void setMembers(List<KeyVal> members) {
        this.members = members;

    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerShip(AccessLevel ownerShip) {
        this.ownerShip = ownerShip;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setTypingStatus(long typingStatus) {
        this.typingStatus = typingStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setWhoIsTyping(String whoIsTyping) {
        this.whoIsTyping = whoIsTyping;
    }
}
