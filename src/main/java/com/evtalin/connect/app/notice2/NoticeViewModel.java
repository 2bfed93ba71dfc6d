/*
 * Loads notices, marks a notice as read and deletes a notice, publishing each outcome through
 * LiveData. fetchNotices and deleteNotice hand their call to the inherited task field and
 * subscribe through loadTyped. markNoticeRead builds its own Rx chain with explicit schedulers.
 * Every path ends by setting progressState, and every failure also posts the Throwable to
 * errorState.
 */
package com.evtalin.connect.app.notice2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReadReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeDeleteRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class NoticeViewModel extends BaseViewModel {


    /**
     * loadTyped is given the raw List class, so the elements are stored without a compile-time
     * check against NoticeResponse.
     */
    private MutableLiveData<List<NoticeResponse>> noticeList = new MutableLiveData<>();

    public MutableLiveData<String> getReadNoticeId() {
        return readNoticeId;
    }

    /**
     * Holds the id of the notice most recently marked read, as a String.
     */
    private MutableLiveData<String> readNoticeId = new MutableLiveData<>();

    /**
     * True when the delete call reports status "1000", otherwise false.
     */
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    public NoticeViewModel(Application application) {
        super(application);
    }


    public void fetchNotices(NoticeReq noticeReq) {
        task = dataSource.getNotices(ApiProvider.getAuthToken(), noticeReq);
        loadTyped(List.class)
                .subscribe(this::onNoticeListSuccess, this::onNoticeListError);
    }

    private void onNoticeListSuccess(List listResponse) throws Exception {
        noticeList.setValue(listResponse);
        // progress state: 2 = finished, -1 = failed
        progressState.setValue(2);
    }

    private void onNoticeListError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public MutableLiveData<List<NoticeResponse>> getNoticeList() {
        return noticeList;
    }


    /**
     * Work is subscribed on the io scheduler and results are observed on the Android main thread,
     * because the handlers call LiveData.setValue, which must run on the main thread. The request
     * is also kept in task.
     */
    public void markNoticeRead(NoticeReadReq noticeReadReq) {
        (task = dataSource.markNoticeRead(ApiProvider.getAuthToken(), noticeReadReq))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        o -> onNoticeReadSuccess(noticeReadReq, o),
                        e -> onNoticeReadError(e)
                );
    }

    private void onNoticeReadError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    private void onNoticeReadSuccess(NoticeReadReq noticeReadReq, Object o) throws Exception {
        // The cast assumes the call emits an OkHttp ResponseBody. string() reads the whole body,
        // which OkHttp allows only once.
        Log.e("app", ((ResponseBody) o).string());
        // The id comes from the request, not the response. Concatenating with "" turns it into a
        // String whatever its type.
        readNoticeId.setValue(""+noticeReadReq.getNoticeId());
        progressState.setValue(2);
    }

    /**
     * Sends form fields rather than a request object. The phone number travels as identifier,
     * alongside the notice, sm and res ids.
     */
    public void deleteNotice(String noticeId, String smId, String resId, String phoneNumber) {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("method", "delete-notices");
        requestBody.put("sc_notice_id", noticeId);
        requestBody.put("sc_sm_id", smId);
        requestBody.put("sc_res_id", resId);
        requestBody.put("identifier", phoneNumber);
        task = dataSource.deleteNotice(ApiProvider.getAuthToken(), requestBody);
        loadTyped(NoticeDeleteRes.class)
                .subscribe(this::onDeleteNoticeSuccess, this::onDeleteNoticeError);
    }

    private void onDeleteNoticeSuccess(NoticeDeleteRes deleteRes) throws Exception {
        // The nested status is compared as text, ignoring case. Any value other than "1000" posts
        // false.
        if (deleteRes.getMsgData().getStatus().equalsIgnoreCase("1000")) {
            deleteResult.setValue(true);
        } else {
            deleteResult.setValue(false);
        }
        progressState.setValue(2);

    }

    private void onDeleteNoticeError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }
}
