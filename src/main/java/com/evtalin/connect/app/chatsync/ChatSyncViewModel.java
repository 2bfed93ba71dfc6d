/*
 * A view model that runs the chat account and group calls to the server. These cover login,
 * invite, user verification, creating, joining and updating groups, adding members, clubs,
 * contacts, user detail, file upload and backup restore. Each public method starts a request
 * through sessionStore or dataSource, and a private pair of response and error handlers turns the
 * reply into LiveData updates: progressState, errorState, statusMessage, networkMessage and
 * resultState, which is tagged with a numeric code. Database writes from a reply are handed to
 * executor, so handlers that run there use postValue. Most calls assign task before calling
 * loadTyped; the others build an Observable with the io and main-thread schedulers. Backup restore
 * is a chain: requestBackup, then onBackupResponse, then downloadBackupFile, then
 * restoreBackupFromZip.
 */
package com.evtalin.connect.app.chatsync;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.DownloadCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group.GroupDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.MessageStateEnum;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupMembersReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.ChatLoginReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.InviteStReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.UpdateGroupDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.VerifyUserScReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.ChatLoginRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.InviteStRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.VerifyUserRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.contacts.ChatContactListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.ChatBackUpRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.ChatBackupMessageDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.FileUploadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.MessagesDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.ClubResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.NewGroupRes;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.util.CredentialStore;
import com.example.glooxchatapp.util.CryptoHelper;
import com.example.glooxchatapp.util.RequestParams;
import com.google.gson.Gson;
import com.evtalin.connect.helpers.ApiProvider;
import com.evtalin.connect.helpers.SessionUtils;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Observers tell the replies apart by the code carried in resultState: 1 for clubs not yet stored,
 * 3 for a new group, 4 for an added group's name, 6 for a join, 7 for an uploaded file id, 8 for a
 * group update, 9 for added members, 10 for user detail, 11 for a user update and 100 for login.
 * Progress values follow one scheme: 0 when a call starts, 1 from the doOnComplete hooks, 2 when a
 * reply has been handled and -1 on error.
 */
public class ChatSyncViewModel extends BaseViewModel {
    /**
     * Receives the verification reply on success and null on any failure, so observers must treat
     * null as a failed attempt.
     */
    private final MutableLiveData<VerifyUserRes> verifyUserResult = new MutableLiveData<VerifyUserRes>();
    /**
     * Follows the same rule as verifyUserResult: the reply on success, null when the status is not
     * "01" or the call fails.
     */
    private final MutableLiveData<InviteStRes> inviteResult = new MutableLiveData<InviteStRes>();
    private final MutableLiveData<ChatLoginRes> loginResult = new MutableLiveData<>();
    /**
     * Posted straight from the contacts reply, before the same list is written to the database on
     * executor.
     */
    private final MutableLiveData<List<ChatContactDirectorySet>> contactsResult = new MutableLiveData<List<ChatContactDirectorySet>>();
    /**
     * A database query created once in the constructor; it reflects the single credential row that
     * saveCredential and saveCredentialAndBackupIds keep.
     */
    private final LiveData<List<STAccountCredential>> credentials;

    public ChatSyncViewModel(Application application) {
        super(application);
        // chatDatabase comes from BaseViewModel, so super must run before this query is built.
        credentials = chatDatabase.chatCredentialDao().getAll();
    }

    /**
     * Runs on executor after a successful join. It adds the group as a chat row with member access
     * and stores the directory entry marked as joined, carrying the club flag given by the caller.
     * The profile picture name is the file id plus ".jpg"; file id "g12" gives "g12.jpg". A mode
     * of "broadcast" flags the chat as a broadcast group.
     */
    private void insertJoinedGroup(DirectoryGroupSet directoryGroupSet , boolean isClub){
        UserTable userTable = new UserTable(directoryGroupSet.getGroupName()
                , directoryGroupSet.getDisplayName());
        userTable.setGroup(true);
        userTable.setClub(isClub);
        userTable.setBroadCastGroup(directoryGroupSet.getMode().equals("broadcast"));
        userTable.setProfilePic(directoryGroupSet.getFileId() + ".jpg");
        userTable.setOwnerShip(AccessLevel.MEMBER);
        Log.e("joinGroup" , "group added here");
        chatDatabase.userDao().insert(userTable);
        directoryGroupSet.setClub(isClub);
        directoryGroupSet.setJoined(true);
        chatDatabase.chatDirGroupDao().insert(directoryGroupSet);
        // postValue is needed because this runs on an executor thread, not the main thread.
        statusMessage.postValue("Group Added");

    }


    /**
     * Publishes the login reply and reports success under code 100 at once. The database rewrite
     * in saveLoginData runs on executor afterwards, so observers of code 100 may run before the
     * stored groups and hubs are replaced.
     */
    private void onLoginResponse(ChatLoginRes chatLoginRes) throws Exception {
        loginResult.setValue(chatLoginRes);
        executor.execute(() -> {
            saveLoginData(chatLoginRes);
        });
        // Code 100 is shared with onLoginError, which sends false under the same code.
        resultState.setValue(new Result<Boolean>(100, true));
        Log.e("group " , "group");
    }


    private void onLoginError(Throwable e) throws Exception {
        // Publishes -1 and the error, then false under code 100, so a login observer gets an
        // answer in both outcomes.
        progressState.setValue(-1);
        errorState.setValue(e);
        resultState.setValue(new Result<Boolean>(100, false));
    }

    /**
     * Wired through doOnComplete, so it runs after the stream completes, that is after
     * onLoginResponse has handled the reply.
     */
    private void onLoginLoading() throws Exception {
        progressState.setValue(1);
    }

    private void setApiUpdating(boolean isUpdating) {
        // A process-wide flag on the chat interface. Each public call that sets it to true here
        // clears it in both its response handler and its error handler.
        ChatInterface.getInstance().setApiUpdating(isUpdating);
    }

    /**
     * Replaces the stored account, hubs, directory groups and broadcast groups with those from the
     * login reply, and keeps club marks across the rewrite. It runs on executor. A reply without a
     * user account changes nothing, because of the early return.
     */
    private void saveLoginData(ChatLoginRes chatLoginRes) {
        if (chatLoginRes.getUserAccount() == null) {
            return;
        }
        // This read must come before the directory group table is cleared below; otherwise the
        // club marks to carry over would be lost.
        List<DirectoryGroupSet> clubList = chatDatabase.chatDirGroupDao().getAllClubDir();
        chatDatabase.chatUserAccDao().nukeTable();
        chatDatabase.chatUserHubDao().nukeTable();
        chatDatabase.chatDirGroupDao().nukeTable();
        chatDatabase.chatDirBroadGroupDao().nukeTable();

        // The domain is public only when the privacy type is exactly "open". A null or any other
        // value stores it as not public.
        if (chatLoginRes.getUserAccount() != null &&
                chatLoginRes.getDomainPrivacyType() != null &&
                chatLoginRes.getDomainPrivacyType().equals("open")) {
            chatLoginRes.getUserAccount().setDomainPublic(true);
        } else {
            chatLoginRes.getUserAccount().setDomainPublic(false);
        }
        if (chatLoginRes.getType() != null) {
            // Maps the login type to an access level: "domainSubAdmin" gives 3, "domainAdmin"
            // gives 2, and any other type or a null type gives 1.
            switch (chatLoginRes.getType()) {
                case "domainSubAdmin":
                    chatLoginRes.getUserAccount().setUserAccessLevel(3);
                    break;
                case "domainAdmin":
                    chatLoginRes.getUserAccount().setUserAccessLevel(2);
                    break;
                default:
                    chatLoginRes.getUserAccount().setUserAccessLevel(1);
                    break;
            }
        } else {
            chatLoginRes.getUserAccount().setUserAccessLevel(1);
        }

        List<UserHubSet> hubSet = chatLoginRes.getUserHubSet();
        if (hubSet != null) {
            for (UserHubSet set : hubSet) {
                // Hub entries with a null name or type keep whatever admin flag they arrived with.
                // Only "hubAdmin" and "hubSubAdmin" count as admin.
                if (set.getHubName() != null && set.getType() != null) {
                    if (set.getType().equals("hubAdmin") || set.getType().equals("hubSubAdmin")) {
                        set.setHubAdmin(true);
                    } else {
                        set.setHubAdmin(false);
                    }
                }
            }
        }

        // Every group in the login reply is one the user already belongs to, so each is marked as
        // joined before it is inserted.
        for (DirectoryGroupSet directoryGroupSet : chatLoginRes.getDirectoryGroupSet()) {
            directoryGroupSet.setJoined(true);
        }
        // Restores club status by id. If a club saved before the wipe has group id 42 and the
        // reply also holds group 42, the new row is stored with its club flag set.
        for (DirectoryGroupSet clubSet: clubList) {
            for (DirectoryGroupSet groupSet: chatLoginRes.getDirectoryGroupSet()) {
                if (clubSet.getGroupId() == groupSet.getGroupId()) {
                    groupSet.setClub(true);
                }
            }
        }
        chatDatabase.chatUserAccDao().insert(chatLoginRes.getUserAccount());
        chatDatabase.chatUserHubDao().insertAll(chatLoginRes.getUserHubSet());
        chatDatabase.chatDirGroupDao().insertAll(chatLoginRes.getDirectoryGroupSet());
        chatDatabase.chatDirBroadGroupDao().insertAll(chatLoginRes.getDirectoryBroadcastGroupSet());
        // Records the time the group data was last refreshed, under the GROUP download category.
        chatDatabase.downloadStatusDao().updateStatusByCat(DownloadCategory.GROUP.getCode(), System.currentTimeMillis());
    }

    private void onJoinGroupError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }
    /**
     * Success is judged by whether the raw body text contains "success". The body is read once
     * here with string(). On success the group is stored on executor. The outcome is reported
     * under code 6 in both cases, followed by progress 2.
     */
    private void onJoinGroupResponse(DirectoryGroupSet directoryGroupSet , boolean isClub , ResponseBody response) throws Exception {
        boolean isSuccess = response.string().contains("success");
        if (isSuccess) {
            executor.execute(()->{
                insertJoinedGroup(directoryGroupSet , isClub);
            });
        }
        resultState.setValue(new Result<Boolean>(6,isSuccess));
        progressState.setValue(2);
    }
    public MutableLiveData<VerifyUserRes> getVerifyUserResult() {
        return verifyUserResult;
    }

    private void onInviteLoading() throws Exception {

        progressState.setValue(1);
    }

    /**
     * Sets inviteResult to null as well as errorState, so observers of the invite see the failure
     * even if they don't watch errors.
     */
    private void onInviteError(Throwable e) throws Exception {
        progressState.setValue(-1);
        inviteResult.setValue(null);
        errorState.setValue(e);
    }
    private void onContactsLoading() throws Exception {
        // Uses postValue, unlike the login and invite handlers, which makes it usable from any
        // thread.
        progressState.postValue(1);
    }
    private void onContactsError(Throwable e) throws Exception {
        progressState.postValue(-1);
        errorState.postValue(e);
    }
    /**
     * Only the status "01" (any case) counts as success; any other status publishes null and
     * stores nothing.
     */
    private void onInviteResponse(InviteStReq req, InviteStRes res) throws Exception {
        if (!res.getStatus().equalsIgnoreCase("01")) {
            inviteResult.setValue(null);
            return;
        }

        // The credential gets id 1, with the user name and password from the reply and the mobile
        // number, domain and id from the request.
        STAccountCredential credential = new STAccountCredential(1,res.getUsername(), res.getPassword(),req.getMobileNo(), req.getStSgDomainName(), req.getScSmId());
        executor.execute(()->{
            saveCredentialAndBackupIds(credential, res , req);
        });

        // Saves the credentials to CredentialStore on the calling thread, while the database copy
        // is written on executor, before the reply is published to observers.
        CredentialStore.saveCredential(res.getUsername(), res.getPassword());
        inviteResult.setValue(res);
    }
    /**
     * Runs on executor. It clears the credential table before inserting, so the table holds just
     * this one credential. It also records the returned resuserid against the request's id in the
     * flat table, but only when that value is non-empty.
     */
    private void saveCredentialAndBackupIds(STAccountCredential credential , InviteStRes res, InviteStReq req){
        chatDatabase.chatCredentialDao().nukeTable();
        chatDatabase.chatCredentialDao().insert(credential);
        if (res.getResuserid() != null && !res.getResuserid().isEmpty()) {
            database.flatDao().updateResUserId(req.getId(), res.getResuserid());
        }
    }
    /**
     * Joins a group as a plain group, never as a club.
     */
    public void joinGroup(DirectoryGroupSet directoryGroupSet){
        joinDirectoryGroup(directoryGroupSet , false);
    }

    /**
     * Code 3 carries the whole reply. The log line calls size() on the reply's group list.
     */
    private void onNewGroupResponse(NewGroupRes newGroupRes) throws Exception {
        Log.e("result", newGroupRes.getMessage() + " " + newGroupRes.getDirectoryGroupSet().size());
        resultState.setValue(new Result<>(3, newGroupRes));
        progressState.setValue(2);
    }

    private void onNewGroupError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * On success the group name from the server is reported under code 4, and the group is stored
     * locally on executor. On failure the server message goes to networkMessage and code 4 carries
     * null. Either way the API-updating flag set by addGroup is cleared.
     */
    private void onAddGroupResponse(AddGroupReq addGroupReq , ClubResponse clubResponse) throws Exception {
        String groupName = null;
        if (clubResponse.isSuccess()) {
            groupName = clubResponse.getGroupName();
            executor.execute(() -> {
                createGroupLocally(clubResponse, addGroupReq);
            });
        } else {
            networkMessage.setValue(clubResponse.getMessage());
        }
        // Observers of code 4 can tell a failure by the null group name.
        resultState.setValue(new Result<String>(4, groupName));
        // background update completed
        setApiUpdating(false);
    }


    private void onAddGroupError(Throwable e) throws Exception {
        errorState.setValue(e);
        setApiUpdating(false);
    }
    private void onUpdateGroupResponse(UpdateGroupDetailReq updateGroupDetailReq , ResponseBody responseBody) throws Exception {
        // Success is a "success" substring in the body. Only then are the local chat row and
        // directory entry updated, and the result goes out under code 8.
        boolean isSuccess = responseBody.string().contains("success");
        if (isSuccess){
            executor.execute(() -> {
                updateGroupDetailLocal(updateGroupDetailReq);
            });
        }else {
            networkMessage.setValue("Fail to update detail");
        }
        resultState.setValue(new Result<Boolean>(8, isSuccess));
        // background update completed
        setApiUpdating(false);
    }

    private void onUpdateGroupError(Throwable e) throws Exception {
        errorState.setValue(e);
        setApiUpdating(false);
    }

    private void onAddMembersResponse(ResponseBody response) throws Exception {
        // Only the outcome is reported, under code 9; no local data changes on success.
        boolean isSuccess = response.string().contains("success");
        if (!isSuccess){
            networkMessage.setValue("Fail to add members");
        }
        resultState.setValue(new Result<Boolean>(9, isSuccess));
        // background update completed
        setApiUpdating(false);
    }

    private void onAddMembersError(Throwable e) throws Exception {
        errorState.setValue(e);
        setApiUpdating(false);
    }
    /**
     * Runs on executor and updates the chat row and the directory entry for the group. The chat
     * row keeps the picture as file id plus ".jpg" and a broadcast flag, where mode "broadcast" in
     * any case means true. The directory entry stores the raw file id and mode.
     */
    private void updateGroupDetailLocal(UpdateGroupDetailReq updateGroupDetailReq){
        chatDatabase.userDao().updateGroupDetail(updateGroupDetailReq.getGroupName(), updateGroupDetailReq.getDisplayName(),
                updateGroupDetailReq.getMode().equalsIgnoreCase("broadcast") ,
                updateGroupDetailReq.getFileId() + ".jpg");

        chatDatabase.chatDirGroupDao().updateGroupDetail(updateGroupDetailReq.getGroupName(),
                updateGroupDetailReq.getDisplayName(), updateGroupDetailReq.getDescription()
                , updateGroupDetailReq.getMode(), updateGroupDetailReq.getFileId());
    }

    public void addGroupMembers(AddGroupMembersReq addGroupMembersReq) {
        // Sets the API-updating flag before the request; both onAddMembersResponse and
        // onAddMembersError clear it.
        setApiUpdating(true);
        // task is assigned before loadTyped is called, and the same order is kept in every method
        // that uses loadTyped.
        task = sessionStore.addGroupMembers(RequestParams.buildRequestParams(true), addGroupMembersReq);
        loadTyped(ResponseBody.class).subscribe(r -> onAddMembersResponse(r), e -> onAddMembersError(e));
    }

    /**
     * Follows the same pattern as addGroupMembers. The request object is handed to the response
     * handler, so it can update local data with the values that were sent.
     */
    public void updateGroupDetail2(UpdateGroupDetailReq updateGroupDetailReq) {
        setApiUpdating(true);
        task = sessionStore.updateGroupDetail(RequestParams.buildRequestParams(true),updateGroupDetailReq);
        loadTyped(ResponseBody.class).subscribe(r -> onUpdateGroupResponse(updateGroupDetailReq , r), e -> onUpdateGroupError(e));
    }

    /**
     * The request is kept for onAddGroupResponse, which needs its display name, mode, file id and
     * members to build the local group.
     */
    public void addGroup(AddGroupReq addGroupReq) {
        setApiUpdating(true);
        task = sessionStore.addGroup(RequestParams.buildRequestParams(true), addGroupReq);
        loadTyped(ClubResponse.class).subscribe(r -> onAddGroupResponse(addGroupReq, r), e -> onAddGroupError(e));
    }

    /**
     * The list goes to the UI first, then is saved with the hub name on executor. The UI list
     * therefore does not carry the hub name, because that is set later in saveContacts.
     */
    private void onContactsResponse(String hubName, ChatContactListRes res) throws Exception {
        contactsResult.postValue(res.getDirectoryUserSet());
        executor.execute(()->{
            saveContacts(res, hubName);
        });

    }

    /**
     * Runs on executor. It tags every contact with the hub it was fetched for, then stores them
     * and marks that hub's contacts as downloaded.
     */
    private void saveContacts(ChatContactListRes res, String hubName) {
        for (ChatContactDirectorySet set : res.getDirectoryUserSet()) {
            set.setHubName(hubName);
        }
        chatDatabase.chatContactDao().insertAll(res.getDirectoryUserSet());
        chatDatabase.downloadStatusDao().updateStatus(hubName);
    }

    public MutableLiveData<List<ChatContactDirectorySet>> getContactsResult() {
        return contactsResult;
    }

    private void onClubResponse(ClubResponse response) throws Exception {
        // Reports progress 2 before saveClubGroups runs; its list of clubs not yet stored arrives
        // later, under code 1.
        progressState.setValue(2);
        executor.execute(() -> {
            saveClubGroups(response);
        });
        Log.e("club " , "club");
    }

    /**
     * Splits the server's club groups by name, ignoring case, against the stored directory groups.
     * A stored match is marked as club and joined, then written back. A club with no stored match
     * is built as a new entry and only reported under code 1, not saved. With server clubs "A" and
     * "B" and a stored group "a", "a" is rewritten and "B" is reported.
     */
    private void saveClubGroups(ClubResponse response) {
        List<DirectoryGroupSet> localList = chatDatabase.chatDirGroupDao().getAllDirect();
        List<DirectoryGroupSet> dirList = new ArrayList<>();
        List<DirectoryGroupSet> availableClub = new ArrayList<>();
        for (GroupDetail detail : response.getClubGroupList()) {
            boolean isHave = false;
            for (DirectoryGroupSet directoryGroupSet: localList) {
                if (directoryGroupSet.getGroupName().equalsIgnoreCase(detail.getGroupName())) {
                    directoryGroupSet.setClub(true);
                    directoryGroupSet.setJoined(true);
                    dirList.add(directoryGroupSet);
                    isHave = true;
                }
            }
            // A club found among the stored groups must not also be offered as a new one.
            if (isHave) {
                // Already here
                continue;
            }

            DirectoryGroupSet newSet = new DirectoryGroupSet(detail.getGroupId(),
                            "", null, detail.getFileId(), detail.getType(),
                            detail.getGroupName(), detail.getDisplayName(),
                            detail.getMemberType(), detail.getNumberOfMembers(),
                            detail.getUserDisplayName(), detail.getHubName(),
                            detail.getUserName(), detail.getDescription(), detail.getMode(),
                            detail.getMemberUserSet(), detail.getActivatedUserSet(),
                            true,  false);
            availableClub.add(newSet);
        }
        // postValue is used because this runs on executor.
        resultState.postValue(new Result<List<DirectoryGroupSet>>(1, availableClub));
        chatDatabase.chatDirGroupDao().insertAll(dirList);
        // Stamps the CLUB download category after the stored club groups are written.
        chatDatabase.downloadStatusDao().updateStatusByCat(DownloadCategory.CLUB.getCode(), System.currentTimeMillis());
    }
    private void onClubError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * Sets progress to 0, runs the request on the io scheduler and delivers the callbacks on the
     * main thread, which is why the handlers can call setValue. This request uses the API-key
     * parameters.
     */
    public void chatLogin(ChatLoginReq req) {
        Observable<ChatLoginRes> observable = sessionStore.chatLogin(RequestParams.getApiKeyParams(), req);
        progressState.setValue(0);
        observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> onLoginLoading())
                .subscribe(r -> onLoginResponse(r), e -> onLoginError(e));
    }

    /**
     * Reports "Network not available" and returns without a request when offline. Unlike the other
     * calls, this one goes through dataSource with the auth token from ApiProvider.
     */
    public void invite(InviteStReq req) {
        if (!AppUtils.isNetworkConnected()) {
            statusMessage.setValue("Network not available");
            return;
        }
        Observable<InviteStRes> observable = dataSource.invite(ApiProvider.getAuthToken(), req);
        progressState.setValue(0);
        observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> onInviteLoading())
                .subscribe(r -> onInviteResponse(req, r), e -> onInviteError(e));
    }

    public MutableLiveData<InviteStRes> getInviteResult() {
        return inviteResult;
    }

    public LiveData<List<STAccountCredential>> getCredentials() {
        return credentials;
    }
    /**
     * Runs on executor. The group is created locally only if no chat row exists yet under the name
     * the server returned; otherwise "Group name already exist" is posted. The creator gets owner
     * access and a first line, "You create this group.", stamped with the current time.
     */
    private void createGroupLocally(ClubResponse clubGroupRes, AddGroupReq addGroupReq) {
        if (chatDatabase.userDao().getByIdDir(clubGroupRes.getGroupName()) == null) {
            UserTable dbUser = new UserTable(clubGroupRes.getGroupName(), addGroupReq.getDisplayName());
            dbUser.setGroup(true);
            dbUser.setBroadCastGroup(addGroupReq.getMode().equals("broadcast"));
            dbUser.setProfilePic(addGroupReq.getFileId() + ".jpg");
            dbUser.setOwnerShip(AccessLevel.OWNER);
            dbUser.setLastMsg("You create this group.");
            dbUser.setLastMsgTime(System.currentTimeMillis());
            Log.e("createGroup" , "group added here");
            chatDatabase.userDao().insert(dbUser);
            // The member count is the size of the request's member set turned into a string, so
            // three members give "3". The other request fields are also turned into strings by
            // appending "".
            DirectoryGroupSet directoryGroupSet = new DirectoryGroupSet("normal"
                    , addGroupReq.getFileId(), "public", dbUser.getUid() + ""
                    , dbUser.getName() + "", AccessLevel.OWNER.getCode() + "", addGroupReq.getMemberUserSet().size() + ""
                    , addGroupReq.getDisplayName() + "", addGroupReq.getHubName() + ""
                    , addGroupReq.getUserName() + "", addGroupReq.getDescription() + ""
                    , addGroupReq.getMode() + "", false, true);
            chatDatabase.chatDirGroupDao().insert(directoryGroupSet);
            statusMessage.postValue("Group Added");
        } else {
            statusMessage.postValue("Group name already exist");
        }
    }
    public void updateUserDetail(final Map<String, String> map) {
        // The map of sent fields is passed to the response handler, because the handler uses the
        // map's size to decide what to update.
        task = sessionStore.updateUserDetail(RequestParams.buildRequestParams(true), map);
        loadTyped(ResponseBody.class).subscribe(r -> onUserUpdateResponse(map ,r), e -> onUserUpdateError(e));
    }

    /**
     *  Updates the stored user detail with the image data or,
     *  when only one value was sent, the backup file id.
     */
    private void onUserUpdateResponse(Map<String, String> map, ResponseBody responseBody) throws Exception {
        boolean b = responseBody.string().contains("success");
        // A body containing "success" updates the cached user detail from SessionUtils in place;
        // any other body sends "Fail to update" to networkMessage.
        if (b) {
            STUserDetail userDetail = SessionUtils.getUserDetail();
            // A single-entry map is treated as a backup update: {"backupFileId": "f9"} stores "f9"
            // as the backup id. A larger map is treated as a profile update and reads image, name,
            // status and about-me from it.
            if (map.size() == 1) {
                // backupId
                if (userDetail != null) {
                    userDetail.setBackupFileId(map.get("backupFileId"));
                    userDetail.setBackupDate(DateUtils.formatDateTime12h(Calendar.getInstance()));
                }
            } else {
                if (userDetail != null) {
                    userDetail.setImageFileId(map.get("imageFileId"));
                    userDetail.setName(map.get("name"));
                    userDetail.setStatus(map.get("currentStatus"));
                    userDetail.setAboutMe(map.get("aboutMe"));
                    userDetail.setBackupDate(DateUtils.formatDateTime12h(Calendar.getInstance()));
                }
            }
        } else {
            networkMessage.setValue("Fail to update");
        }
        // Code 11 reports the outcome in both branches, after the cache has been updated.
        resultState.setValue(new Result<Boolean>(11, b));
    }

    private void onUserUpdateError(Throwable e) throws Exception {
        errorState.setValue(e);
    }

    /**
     * Fetches the file at the given URL with an empty map as the second argument. The body is
     * handed to restoreBackupFromZip on executor.
     */
    public void downloadBackupFile(String url) {
        task = sessionStore.fetchUrl(url, new HashMap<>());
        loadTyped(ResponseBody.class).subscribe(response -> onBackupFileDownloaded(response), e -> onBackupDownloadError(e));
    }

    /**
     * The body is read and parsed on executor, because restoreBackupFromZip does stream reads and
     * database writes.
     */
    private void onBackupFileDownloaded(ResponseBody responseBody) throws Exception {
        executor.execute(() -> {
            restoreBackupFromZip(responseBody);
        });
    }

    private void onBackupDownloadError(Throwable e) throws Exception {
        errorState.setValue(e);
    }

    /**
     * Reads the downloaded archive entry by entry and restores only an entry named "message.txt"
     * (any case). That entry is parsed as JSON into a list of messages, and each message becomes a
     * chat row, and a file row when it has a media URL. The chat list entry is created when
     * missing, and the last message shown for the chat is updated. On an IOException the error is
     * posted and the BACKUP timestamp is not stamped.
     */
    private void restoreBackupFromZip(ResponseBody responseBody) {
        try (ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(responseBody.byteStream()))) {
            byte[] buffer = new byte[1024];
            ZipEntry entry;
            while ((entry = zipStream.getNextEntry()) != null) {
                String name = entry.getName();
                Log.e("name", name);
                if (!name.isEmpty() && name.equalsIgnoreCase("message.txt")) {
                    StringBuilder builder = new StringBuilder();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int read;
                    // Reads the whole entry into memory before parsing; getNextEntry moves to the
                    // next entry afterwards.
                    while ((read = zipStream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    // ByteArrayOutputStream.toString() decodes with the platform default charset.
                    builder.append(bytes.toString());
                    Log.e("backup", "backup size: " + builder.length());
                    ChatBackupMessageDto backup = new Gson().fromJson(builder.toString(), ChatBackupMessageDto.class);
                    // Holds the chat ids already checked in this restore, so each chat's row
                    // lookup and creation is tried only for the first message of that chat.
                    HashMap<String, Boolean> addedChats = new HashMap<>();
                    long lastGeneratedId = 0L;
                    if (backup != null && backup.getMessages() != null) {
                        for (MessagesDto message : backup.getMessages()) {
                            // A message counts as a group message when it has a non-empty room id.
                            // For a direct message the chat is the other party: the sender when it
                            // isn't the current user, otherwise the recipient.
                            boolean isGroup = message.getRoomID() != null && !message.getRoomID().isEmpty();
                            String chatId = null;
                            if (isGroup && !addedChats.containsKey(message.getRoomID())) {
                                addedChats.put(message.getRoomID(), isGroup);
                                chatId = message.getRoomID();
                            } else if (!isGroup && !addedChats.containsKey(message.getFromUserName())
                                    && !message.getFromUserName().equals(ChatInterface.userName)) {
                                addedChats.put(message.getFromUserName(), isGroup);
                                chatId = message.getFromUserName();
                            } else if (!isGroup && !addedChats.containsKey(message.getToUserName())
                                    && !message.getToUserName().equals(ChatInterface.userName)) {
                                addedChats.put(message.getToUserName(), isGroup);
                                chatId = message.getToUserName();
                            }
                            // create the chat entry if it does not exist yet
                            if (chatId != null && chatDatabase.userDao().getByIdDir(chatId) == null) {
                                if (isGroup) {
                                    DirectoryGroupSet groupSet = chatDatabase.chatDirGroupDao().getByIdDir(chatId);
                                    Log.e("group", chatId);
                                    if (groupSet != null) {
                                        UserTable groupTable = new UserTable(chatId, groupSet.getDisplayName());
                                        groupTable.setGroup(true);
                                        groupTable.setClub(groupSet.isClub());
                                        groupTable.setBroadCastGroup(groupSet.getMode().equals("broadcast"));
                                        groupTable.setProfilePic(groupSet.getFileId() + ".jpg");
                                        groupTable.setOwnerShip(AccessLevel.getAccessLevel(groupSet.getMemberType()));
                                        Log.e("downloadFileBackUp", "group added here " + groupSet.getDisplayName());
                                        chatDatabase.userDao().insert(groupTable);
                                    }
                                } else {
                                    ChatContactDirectorySet contact = chatDatabase.chatContactDao().getUserDetail(chatId);
                                    if (contact != null) {
                                        UserTable contactTable = new UserTable(contact.getUserName(), contact.getName());
                                        contactTable.setGroup(false);
                                        contactTable.setProfilePic(contact.getImageFileId() + ".jpg");
                                        chatDatabase.userDao().insert(contactTable);
                                    }
                                }
                            }
                            // Reads as (group and the sender isn't the current user) or (the
                            // recipient is the current user). A direct message from the current
                            // user to "bob" is outgoing, so direction 1 is passed to ChatTable
                            // below.
                            boolean isIncoming = isGroup && !message.getFromUserName().equals(ChatInterface.userName)
                                    || message.getToUserName().equals(ChatInterface.userName);
                            // Generates strictly increasing ids: two messages handled in the same
                            // millisecond 1000 get 1000 and 1001. A message's own id replaces the
                            // generated one when it is non-empty.
                            lastGeneratedId = Math.max(System.currentTimeMillis(), lastGeneratedId + 1);
                            String msgId = "" + lastGeneratedId;
                            if (message.getMessageID() != null && !message.getMessageID().isEmpty()) {
                                msgId = message.getMessageID();
                            }
                            ChatTable chatTable = new ChatTable(msgId, message.getTextMessage(),
                                    message.getLastUpdateField(), isIncoming ? 0 : 1);
                            chatTable.setGroupChat(isGroup);
                            if (message.getMediaURL() != null && !message.getMediaURL().isEmpty()) {
                                // The checks run in order, so a URL containing "map" anywhere
                                // becomes a map message even if it also contains "contact".
                                if (message.getMediaURL().contains("map")) {
                                    chatTable.setType(chatTable.getTypeOfMsg("map", !isIncoming));
                                    chatTable.setFilePath(message.getMediaURL());
                                } else if (message.getMediaURL().contains("contact")) {
                                    chatTable.setType(chatTable.getTypeOfMsg("cont", !isIncoming));
                                    String[] contactParts = message.getMediaURL().replace("contact://", "").split("=");
                                    if (contactParts.length == 2) {
                                        chatTable.setMsg(contactParts[0]);
                                        chatTable.setFilePath(contactParts[1]);
                                    }
                                } else {
                                    // The type comes from the text after the last dot, so
                                    // ".../clip.mp4" gives "mp4". The file row is flagged as a
                                    // backup and left in WAITING_FOR_URL_PAUSE state, so the media
                                    // itself is not fetched during the restore.
                                    chatTable.setType(chatTable.getTypeOfMsg(message.getMediaURL()
                                            .substring(message.getMediaURL().lastIndexOf(".") + 1), !isIncoming));
                                    FileTable fileTable = new FileTable(chatTable.getMsgId(), message.getMediaURL(),
                                            chatTable.getType());
                                    fileTable.setBackup(true);
                                    fileTable.setFileStatus(ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal());
                                    chatDatabase.fileDao().insert(fileTable);
                                }
                            } else if (chatTable.getMsg().contains("Group created by")) {
                                chatTable.setType(100);
                            } else if (chatTable.getMsg().isEmpty()) {
                                // A message with no media and empty text is skipped before any
                                // chat row is inserted. The chat row creation and the id
                                // generation above have still run for it.
                                continue;
                            }
                            if (isGroup) {
                                chatTable.setStart(true);
                                // When the sender field equals the room id, the sender and
                                // recipient are swapped before they are stored.
                                if (message.getFromUserName().equalsIgnoreCase(message.getRoomID())) {
                                    chatTable.setFrom(message.getToUserName());
                                    chatTable.setTo(message.getFromUserName());
                                } else {
                                    chatTable.setFrom(message.getFromUserName());
                                    chatTable.setTo(message.getToUserName());
                                }
                            } else {
                                chatTable.setFrom(message.getFromUserName());
                                chatTable.setTo(message.getToUserName());
                            }
                            // The display name is looked up by the recipient field. If that fails,
                            // the message's contact name is used, and then "Unknown". The name is
                            // stored as the sender name only for group messages.
                            String contactName = chatDatabase.chatContactDao().getUserName(chatTable.getTo());
                            if (contactName == null) {
                                if (message.getContactName() == null) {
                                    contactName = "Unknown";
                                } else {
                                    contactName = message.getContactName();
                                }
                            }
                            if (isGroup) {
                                chatTable.setFromName(contactName);
                            }
                            // A seen value of 3 is stored as the displayed state; any other value
                            // is stored as it is.
                            if (message.getSeen() == 3) {
                                chatTable.setReadStatus(MessageStateEnum.MessageEventDisplayed.getStatus());
                            } else {
                                chatTable.setReadStatus(message.getSeen());
                            }
                            Log.e("media", "" + message.getMediaURL());
                            // For types 6 and 7 the duration is read from the media URL and stored
                            // in whole seconds, so 65400 ms gives 65. Any failure leaves the
                            // length unset, and the retriever is released in every case.
                            if (chatTable.getType() == 7 || chatTable.getType() == 6) {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    retriever.setDataSource(message.getMediaURL(), new HashMap<>());
                                    chatTable.setMediaLength(Long.parseLong(
                                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000L);
                                } catch (Exception ignored) {
                                } finally {
                                    try {
                                        retriever.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            // Restored messages are marked as not downloaded, to match the paused
                            // file rows created above.
                            chatTable.setDownloaded(false);
                            chatDatabase.chatDao().insert(chatTable);
                            String lastMsg;
                            // For types 2 and above with empty text, the preview shows the file
                            // type name instead of a blank line.
                            if (chatTable.getType() >= 2) {
                                if (chatTable.getMsg().isEmpty()) {
                                    lastMsg = chatTable.getFileTypeName();
                                } else {
                                    lastMsg = chatTable.getMsg();
                                }
                            } else {
                                lastMsg = chatTable.getMsg();
                            }
                            // A group preview reads "Ann: hi" for sender name Ann and text "hi".
                            // Type 100 drops the prefix. Group previews are keyed by the from
                            // field and direct ones by the to field, without changing any unread
                            // counter.
                            if (isGroup) {
                                chatDatabase.userDao().updateLastMsgNoCounter(chatTable.getFrom(),
                                        (chatTable.getType() == 100 ? "" : contactName + ": ") + lastMsg,
                                        chatTable.getTimeStamp());
                            } else {
                                chatDatabase.userDao().updateLastMsgNoCounter(chatTable.getTo(), lastMsg,
                                        chatTable.getTimeStamp());
                            }
                        }
                    }
                }
                zipStream.closeEntry();
            }
            zipStream.close();
            // Stamps the BACKUP category only after every entry has been read.
            chatDatabase.downloadStatusDao().updateStatusByCat(DownloadCategory.BACKUP.getCode(), System.currentTimeMillis());
        } catch (IOException e) {
            e.printStackTrace();
            errorState.postValue(e);
        }
    }

    /**
     * The upload result is reported under code 7 with the new file id.
     */
    public void uploadFile(MultipartBody.Part body, RequestBody name) {
        task = sessionStore.uploadFile(body, name);
        loadTyped(FileUploadRes.class).subscribe(r -> onFileUploadResponse(r), e -> onFileUploadError(e));
    }

    private void onFileUploadResponse(FileUploadRes uploadRes) throws Exception {
        // Code 7 is sent only when the status contains "success". Progress 2 is set either way, so
        // a failed upload shows no result code.
        if (uploadRes.getStatus().contains("success")) {
            resultState.setValue(new Result<String>(7, uploadRes.getFileId()));
        }
        progressState.setValue(2);
    }

    private void onFileUploadError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    /**
     * Starts the restore chain: asks the server for the current backup id before anything is
     * downloaded.
     */
    public void requestBackup() {
        task = sessionStore.getChatBackup(RequestParams.buildRequestParams(true));
        loadTyped(ChatBackUpRes.class).subscribe(r -> onBackupResponse(r), e -> onBackupRequestError(e));
    }

    private void onBackupResponse(ChatBackUpRes chatBackUpRes) throws Exception {
        // The download URL is the media base URL plus the backup file id plus ".scb"; file id "b7"
        // gives MEDIA_URL + "b7.scb". Any status other than exactly "success" ends the chain
        // quietly.
        if (chatBackUpRes.getStatus().equals("success")) {
            downloadBackupFile(com.example.glooxchatapp.ChatInterface.MEDIA_URL + chatBackUpRes.getBackupFileId()
                    + ".scb");
        }
    }

    private void onBackupRequestError(Throwable e) throws Exception {
        errorState.setValue(e);
    }

    public void loadClubs() {
        // Sends the request parameters, auth data built by CryptoHelper, the device id, the app
        // version name, an empty string and "1000".
        task = sessionStore.getClubs(RequestParams.buildRequestParams(true),
                CryptoHelper.buildAuthData(false), AppUtils.getDeviceId(),
                CryptoHelper.getAppVersionName(true), "" , "1000");
        loadTyped(ClubResponse.class).subscribe(r -> onClubResponse(r), e -> onClubError(e));
    }
    public void loadContacts(String hubName) {
        Observable<ChatContactListRes> observable = null;
        try {
            // The hub name is URL-encoded as UTF-8, so "My Hub" is sent as "My+Hub". The unencoded
            // name is kept for tagging the saved contacts.
            observable = sessionStore.getContacts(RequestParams.buildRequestParams(true), URLEncoder.encode(hubName , "utf-8"), "1" , "2000");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Progress here uses postValue, while its handlers deliver on the main thread through
        // observeOn.
        progressState.postValue(0);
        observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> onContactsLoading())
                .subscribe(r -> onContactsResponse(hubName, r), e -> onContactsError(e));
    }

    public void createGroup(String groupName , String type) {
        // The reply is reported under code 3 by onNewGroupResponse.
        task = sessionStore.createGroup(RequestParams.buildRequestParams(true),
                groupName, type, "1000");
        loadTyped(NewGroupRes.class).subscribe(r -> onNewGroupResponse(r), e -> onNewGroupError(e));
    }

    public MutableLiveData<ChatLoginRes> getLoginResult() {
        return loginResult;
    }
    /**
     * The club flag is carried to the response handler, so the joined group is stored as a club or
     * a plain group.
     */
    public void joinDirectoryGroup(DirectoryGroupSet directoryGroupSet, boolean isClub){
        task = sessionStore.joinGroup(RequestParams.buildRequestParams(true),
                directoryGroupSet.getGroupName());
        loadTyped(ResponseBody.class).subscribe(r -> onJoinGroupResponse(directoryGroupSet , isClub, r), e -> onJoinGroupError(e));
    }
    public void verifyUser(VerifyUserScReq req , String smId) {
        // Reports "Network not available" and returns without a request when offline.
        if (!AppUtils.isNetworkConnected()) {
            statusMessage.setValue("Network not available");
            return;
        }
        Observable<VerifyUserRes> observable = sessionStore.verifyUser(RequestParams.getApiKeyParams(),
                req.getResUserId(),
                req.getVersion(),
                req.getImei(),
                req.getToken(),
                URLEncoder.encode(req.getResUserName()));
        progressState.setValue(0);
        observable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnComplete(() -> onVerifyLoading())
                .subscribe(r -> onVerifyUserResponse(req, smId, r),
                        e -> onVerifyUserError(e));
    }

    /**
     * Clears the table before the insert, so only this credential, with id 1, remains.
     */
    private void saveCredential(STAccountCredential credential) {
        chatDatabase.chatCredentialDao().nukeTable();
        chatDatabase.chatCredentialDao().insert(credential);
    }
    private void onVerifyUserError(Throwable e) throws Exception {
        progressState.setValue(-1);
        // Sets verifyUserResult to null so that observers of the verify result see the failure.
        verifyUserResult.setValue(null);
        errorState.setValue(e);
    }
    private void onVerifyUserResponse(VerifyUserScReq req, String smId, VerifyUserRes resp) throws Exception {
        // A null status publishes the server's message, or "error login" when there is none, and a
        // null result.
        if (resp.getStatus() == null) {
            if (resp.getMessage() != null) {
                statusMessage.setValue(resp.getMessage());
            } else {
                statusMessage.setValue("error login");
            }
            verifyUserResult.setValue(null);
        } else if (resp.getStatus().equalsIgnoreCase("success")) {
            STAccountCredential credential = new STAccountCredential(1,resp.getUsername(), resp.getPassword(),req.getSc_res_mobile(), req.getSt_sg_domain_name(), smId);
            executor.execute(()->{
                saveCredential(credential);
            });
            CredentialStore.saveCredential(resp.getUsername(), resp.getPassword());
            verifyUserResult.setValue(resp);
        } else {
            verifyUserResult.setValue(null);
        }
    }

    private void onVerifyLoading() throws Exception {
        progressState.setValue(1);
    }

    public void loadUserDetail() {
        // Asks for the details of the user currently held in ChatInterface.userName.
        task = sessionStore.getUserDetail(RequestParams.buildRequestParams(true), ChatInterface.userName);
        loadTyped(STUserDetail.class).subscribe(r -> onUserDetailResponse(r), e -> onUserDetailError(e));
    }

    private void onUserDetailResponse(STUserDetail stUserDetail) throws Exception {
        // On success the detail is cached through SessionUtils before code 10 is sent, so
        // observers can read the cached copy. Any other status sends "Fail to update" instead.
        if (stUserDetail.getStatus().equals("success")) {
            SessionUtils.saveUserDetail(stUserDetail);
            resultState.setValue(new Result<>(10, stUserDetail));
        } else {
            networkMessage.setValue("Fail to update");
        }
    }

    private void onUserDetailError(Throwable e) throws Exception {
        errorState.setValue(e);
    }
}
