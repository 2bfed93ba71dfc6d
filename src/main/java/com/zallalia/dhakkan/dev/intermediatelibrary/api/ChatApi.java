/*
 * Declares the chat and group HTTP endpoints as a Retrofit service interface: Retrofit generates
 * the implementation, and each method returns an RxJava Observable that carries the decoded
 * response body. Nearly every method takes a header map from the caller, so headers such as
 * credentials are supplied per call rather than fixed here. Paths that start with "/" resolve
 * against the host root and ignore any path in the base URL. The three paths without a leading
 * slash resolve relative to the base URL's path.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.api;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupMembersReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.ChatLoginReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.UpdateGroupDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.ChatLoginRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.VerifyUserRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.contacts.ChatContactListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.ChatBackUpRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.FileUploadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.ClubResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.GroupDetailRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.NewGroupRes;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ChatApi {
    @POST("/tiger/rest/user/profile/getbackup")
    Observable<ChatBackUpRes> getChatBackup(@HeaderMap Map<String, String> hm);

    /**
     * Retrofit writes the boolean as the text true or false in the nameNeeded query parameter.
     */
    @GET("/tiger/rest/group/detail")
    Observable<GroupDetailRes> getGroupDetail(@HeaderMap Map<String, String> hm, @Query("groupName") String groupName, @Query("nameNeeded") boolean nameNeeded);

    @POST("/tiger/rest/user/login")
    Observable<ChatLoginRes> chatLogin(@HeaderMap Map<String, String> hm, @Body ChatLoginReq lr);

    /**
     * Query parameters passed as null are left out of the URL, so a caller can skip any of these
     * five filters.
     */
    @GET("/tiger/rest/group/clubs")
    Observable<ClubResponse> getClubs(@HeaderMap Map<String, String> hm, @Query("audata") String so, @Query("ucid") String soi, @Query("cversion") String cv, @Query("text") String t, @Query("limit") String l);

    /**
     * Sends a GET to the group search path with hub name, text and limit as query parameters, and
     * sends no body.
     */
    @GET("/tiger/rest/group/search")
    Observable<NewGroupRes> createGroup(@HeaderMap Map<String, String> hm, @Query("hubName") String hn, @Query("text") String t, @Query("limit") String l);

    @POST("/tiger/rest/group/create")
    Observable<ClubResponse> addGroup(@HeaderMap Map<String, String> hm, @Body AddGroupReq ar);

    /**
     * Shares its endpoint with updateGroupDetail, and only the body type differs. The subscriber
     * must close the raw ResponseBody after reading it.
     */
    @POST("/tiger/rest/group/update")
    Observable<ResponseBody> addGroupMembers(@HeaderMap Map<String, String> hm, @Body AddGroupMembersReq amr);

    @GET("/tiger/rest/group/leave")
    Observable<ResponseBody> leaveGroup(@HeaderMap Map<String, String> hm, @Query("groupName") String gn);

    @GET("/tiger/rest/group/join")
    Observable<ResponseBody> joinGroup(@HeaderMap Map<String, String> hm, @Query("groupName") String gn);

    @GET("/tiger/rest/user/mobileverification/verify?")
    Observable<VerifyUserRes> verifyUser(@HeaderMap Map<String, String> hm, @Query("userId") String ui, @Query("clientVersion") String cv, @Query("imei") String i, @Query("token") String t, @Query("name") String n);

    @POST("/tiger/rest/group/update")
    Observable<ResponseBody> updateGroupDetail(@HeaderMap Map<String, String> hm, @Body UpdateGroupDetailReq udr);

    @GET
    @Streaming
    Observable<ResponseBody> fetchUrl(@Url String url, @HeaderMap HashMap<String, String> headerMap);

    /**
     * Sends a multipart form with the file part and an ext part, and passes no header map.
     */
    @Multipart
    @POST("tejas/feeds/api/fileupload")
    Observable<FileUploadRes> uploadFile(@Part MultipartBody.Part file, @Part("ext") RequestBody rb);

    @GET("tiger/rest/user/profile/get")
    Observable<STUserDetail> getUserDetail(@HeaderMap Map<String, String> hm, @Query("userName") String ui);

    @GET("/tiger/rest/user/directory")
    Observable<ChatContactListRes> getContacts(@HeaderMap Map<String, String> hm, @Query("hubName") String userId, @Query("pg") String pg, @Query("limit") String limit);

    /**
     * The map is sent as the request body through whichever converter the Retrofit instance was
     * built with.
     */
    @POST("tiger/rest/user/profile/update")
    Observable<ResponseBody> updateUserDetail(@HeaderMap Map<String, String> hm, @Body Map<String, String> map);
}
