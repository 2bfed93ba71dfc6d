package com.evtalin.connect.app.notice2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReadReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeDeleteRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;
import com.evtalin.connect.helpers.ApiProvider;

import h.b.z.a;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class NoticeViewModel extends BaseViewModel {


    private s<List<NoticeResponse>> noticeList = new s<>();

    public s<String> getReadNoticeId() {
        return readNoticeId;
    }

    private s<String> readNoticeId = new s<>();

    s<Boolean> deleteResult = new s<>();

    public NoticeViewModel(Application application) {
        super(application);
    }


    public void fetchNotices(NoticeReq noticeReq) {
        task = api.getNotices(ApiProvider.getAuthToken(), noticeReq);
        // List.class carries no element type, so the list is stored unchecked into noticeList,
        // which is declared as List<NoticeResponse>.
        loadTyped(List.class)
                .p(this::onNoticeListSuccess, this::onNoticeListError);
    }

    private void onNoticeListSuccess(List listResponse) throws Exception {
        noticeList.n(listResponse);
        // progress state: 2 = finished, -1 = failed
        progressState.n(2);
    }

    private void onNoticeListError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public s<List<NoticeResponse>> getNoticeList() {
        return noticeList;
    }


    /**
     * This request builds its own chain instead of using loadTyped, and the lambda captures
     * noticeReadReq so the success handler knows which notice was read.
     */
    public void markNoticeRead(NoticeReadReq noticeReadReq) {
        (task = api.readNotice(ApiProvider.getAuthToken(), noticeReadReq))
                .k(h.b.t.b.a.a())
                .s(a.b())
                .p(
                        o -> onNoticeReadSuccess(noticeReadReq, o),
                        e -> onNoticeReadError(e)
                );
    }

    private void onNoticeReadError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    private void onNoticeReadSuccess(NoticeReadReq noticeReadReq, Object o) throws Exception {
        // The result is cast to ResponseBody; string() consumes the body, so it cannot be read a
        // second time after this log call.
        Log.e("app", ((ResponseBody) o).string());
        // The id is published as text, so notice id 42 becomes "42".
        readNoticeId.n(""+noticeReadReq.getNoticeId());
        progressState.n(2);
    }

    /**
     * Keys are sent exactly as named; phoneNumber goes under "identifier" and resId under
     * "sc_res_id".
     */
    public void deleteNotice(String noticeId, String smId, String resId, String phoneNumber) {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("method", "delete-notices");
        requestBody.put("sc_notice_id", noticeId);
        requestBody.put("sc_sm_id", smId);
        requestBody.put("sc_res_id", resId);
        requestBody.put("identifier", phoneNumber);
        task = api.deleteNotice(ApiProvider.getAuthToken(), requestBody);
        loadTyped(NoticeDeleteRes.class)
                .p(this::onDeleteNoticeSuccess, this::onDeleteNoticeError);
    }

    private void onDeleteNoticeSuccess(NoticeDeleteRes deleteRes) throws Exception {
        // Only status "1000" counts as deleted; any other status gives false. A null msgData or
        // status throws here before any result or progress is set.
        if (deleteRes.getMsgData().getStatus().equalsIgnoreCase("1000")) {
            deleteResult.n(true);
        } else {
            deleteResult.n(false);
        }
        progressState.n(2);

    }

    private void onDeleteNoticeError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public s<Boolean> getDeleteResult() {
        return deleteResult;
    }
}
