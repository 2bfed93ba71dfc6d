/*
 * Pages a flat's notifications in from the server, twenty per request, and turns each raw item
 * into a Notifications entity. Each load method builds a request from the flat's getScSmId,
 * getScResMobile and getScResId values at offset key × 20. It calls the inherited repository on an
 * IO thread and handles the reply on the main thread. The three handlers convert the items with
 * toNotification and pass them to the paging callback with the next or previous key. A failed call
 * is only logged, and its callback is not invoked.
 */
package com.evtalin.connect.app.notification;

import android.util.Log;

import com.zallalia.dhakkan.dev.dhakkandevlib.core.viewmodel.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.ServerNotificationReqDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.ServerNotificationResDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationDataSource extends BaseViewModel<Integer, Notifications> {
  /**
   * Supplies the ids sent with every request; the constructor sets it once.
   */
  private FlatTable flatTable;
  private NotificationDataSource() {

  }

  /**
   * Package-private so the factory can build one per flat; the no-argument constructor leaves
   * flatTable null, and every load method dereferences it.
   */
  NotificationDataSource(FlatTable flatTable) {
    this();
    this.flatTable = flatTable;
  }

  @Override
  public void loadInitial(LoadInitialParams<Integer> params,
      LoadInitialCallback<Integer, Notifications> callback) {
    // Offset 0, size 20; keys count in these 20-item steps, so the initial load hands back next
    // key 1.
    ServerNotificationReqDto notificationReqDto =
        new ServerNotificationReqDto(0, "" + flatTable.getScSmId(), 20, "" + flatTable.getScResMobile(), "" + flatTable.getScResId());

    repository.getServerNotifications(ApiProvider.getAuthToken(), notificationReqDto)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnComplete(() -> {

        })
        .subscribe(response -> onInitialLoaded(callback, response),
            throwable -> Log.e("paging", throwable.getMessage()));
  }

  @Override
  public void loadBefore(LoadParams<Integer> params,
      LoadCallback<Integer, Notifications> callback) {
    // Key k asks for offset k × 20, so key 3 starts at item 60.
    ServerNotificationReqDto notificationReqDto =
        new ServerNotificationReqDto(params.key * 20, "" + flatTable.getScSmId(), 20, "" + flatTable.getScResMobile(), "" + flatTable.getScResId());
    repository.getServerNotifications(ApiProvider.getAuthToken(), notificationReqDto)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnComplete(() -> {

        })
        .subscribe(response -> onBeforeLoaded(params, callback, response),
            throwable -> Log.e("paging", throwable.getMessage()));
  }

  @Override
  public void loadAfter(LoadParams<Integer> params,
      LoadCallback<Integer, Notifications> callback) {
    ServerNotificationReqDto notificationReqDto =
        new ServerNotificationReqDto(params.key * 20, "" + flatTable.getScSmId(), 20, "" + flatTable.getScResMobile(), "" + flatTable.getScResId());

    // subscribeOn runs the request on the IO scheduler, while observeOn places both handlers on
    // the Android main thread.
    repository.getServerNotifications(ApiProvider.getAuthToken(), notificationReqDto)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnComplete(() -> {

        })
        .subscribe(response -> onAfterLoaded(callback, params, response),
            throwable -> Log.e("paging", throwable.getMessage()));
  }

  private void onInitialLoaded(LoadInitialCallback<Integer, Notifications> callback, ServerNotificationResDto response)throws Exception {
    List<Notifications> items = new ArrayList<>();
    // A null response or null data still reaches the callback, as an empty list with next key 1.
    if (response != null && response.getData() != null) {
      for (ServerNotificationResDto.Datum temp : response.getData()) {
        items.add(toNotification(temp));
      }
    }

    callback.onResult(items, null, 1);
  }

  private void onAfterLoaded(LoadCallback<Integer, Notifications> callback, LoadParams<Integer> params, ServerNotificationResDto response) throws Exception {
    List<Notifications> items = new ArrayList<>();
    if (response != null && response.getData() != null) {
      for (ServerNotificationResDto.Datum temp : response.getData()) {
        items.add(toNotification(temp));
      }
    }

    // Key 1 leads to key 2, which requests offset 40 on the next call.
    callback.onResult(items, params.key + 1);
  }

  private void onBeforeLoaded(LoadParams<Integer> params, LoadCallback<Integer, Notifications> callback, ServerNotificationResDto response) throws Exception{
    List<Notifications> items = new ArrayList<>();
    if (response != null && response.getData() != null) {
      for (ServerNotificationResDto.Datum temp : response.getData()) {
        items.add(toNotification(temp));
      }
    }

    // Key 2 gives previous key 1; key 1 gives null, which stops backward paging.
    callback.onResult(items, params.key > 1 ? (params.key-1) : null);
  }

  /**
   * Splits the raw notification map into the Notifications fields. The resident approval and the
   * iOS aps block are pulled out as string maps and removed. The text comes from aps.alert or from
   * message, and whatever remains becomes extraData. The map that t carries is changed in place.
   */
  private Notifications toNotification(ServerNotificationResDto.Datum t) {
    HashMap<String,String> resApproval = null;
    if(t.getNotificationData().get("resident_approval")!=null){
       // Serialising to JSON and back turns the nested value into a HashMap<String, String>.
       resApproval = new Gson().fromJson(new Gson().toJson(t.getNotificationData().get("resident_approval")), new TypeToken<HashMap<String, String>>(){}.getType());
       t.getNotificationData().remove("resident_approval");
    }
    String message;
    // iOS payloads carry the text in aps.alert
    if (t.getIdentifier().equalsIgnoreCase("IOS") && t.getNotificationData().
          get("aps") != null) {
        HashMap<String,String> messageHash2 = new Gson().
            fromJson(new Gson().toJson(t.getNotificationData().get("aps")), new TypeToken<HashMap<String, String>>() {
            }.getType());
        message = messageHash2.get("alert");
        // Removed so the aps block does not reappear in extraData.
        t.getNotificationData().remove("aps");
    } else {
      // Non-iOS payloads, and iOS ones without aps, take the text from the message key, which must
      // be present.
      message = t.getNotificationData().get("message").toString();
    }
    HashMap<String,String> extraData;
        try {
           // Converts what remains, including pushId, message and pushFor, to a string map; if a
           // value cannot be read as a string, Gson throws and the catch logs the JSON and falls
           // back to an empty map.
           extraData= new Gson().fromJson(new Gson().toJson(t.getNotificationData()), new TypeToken<HashMap<String, String>>(){}.getType());

    }catch (Exception e){
      Log.e("json",new Gson().toJson(t.getNotificationData()));
          extraData = new HashMap<>();
    }
    t.getNotificationData().remove("resident_approval");

    // pushId, pushFor and nestedScreen are read with toString and must be present. The other
    // values go through "" +, so a missing key becomes the text "null". createdOn is parsed with
    // the yyyy-MM-dd HH:mm:ss pattern, and isRead counts as read only when it equals "1", ignoring
    // case.
    Notifications n = new Notifications(
        t.getNotificationData().get("pushId").toString(),
        DateUtils.parseMillis(t.getCreatedOn(),"yyyy-MM-dd HH:mm:ss"),
        t.getIsRead().equalsIgnoreCase("1"),
        "" + message, "" + t.getNotificationData().get("pushFor"), "" + t.getNotificationData().get("nestedScreen"),
        "" + t.getUserId(), "" + t.getNotificationData().get("sc_sm_id"),
        SocietyApplication.getApp().getNotificationTitle(t.getNotificationData().get("pushFor").toString(),t.getNotificationData().get("nestedScreen").toString()), extraData, resApproval
    );
    return n;
  }
}
