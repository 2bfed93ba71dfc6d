package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.AddEditStaffReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffDetailRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffExitPassReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffLIstRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.AddStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.EditStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffDeleteRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffDetailResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffExitPassRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;

/**
 * Result codes posted here are 0 for the staff list, 1 for staff detail and 2 for an unmapped
 * staff member. Every success path ends with progress 2, and every error path posts -1 before the
 * throwable.
 */
public class StaffViewModel extends BaseViewModel {

    // LiveData
    private s<EditStaffRes> existingStaffLiveData = new s<>();
    private s<StaffExitPassRes> exitPassLiveData = new s<>();
    private s<EditStaffRes> editStaffLiveData = new s<>();
    private s<AddStaffRes> addStaffLiveData = new s<>();
    private s<List<SocietyStaffRes.OtherStaffDatum>> otherStaffLiveData = new s<>();
    private s<List<SocietyStaffRes.DesignationDatum>> designationLiveData = new s<>();

    public StaffViewModel(Application app) {
        super(app);
        // created but never kept
        new s<>();
        new s<>();
    }

    // Designations & other dependencies
    public s<List<SocietyStaffRes.DesignationDatum>> getDesignationLiveData() {
        return designationLiveData;
    }

    // Staff CRUD
    public s<AddStaffRes> getAddStaffLiveData() {
        return addStaffLiveData;
    }

    // Other staff / exit pass
    public s<List<SocietyStaffRes.OtherStaffDatum>> getOtherStaffLiveData() {
        return otherStaffLiveData;
    }

    public s<StaffExitPassRes> getExitPassLiveData() {
        return exitPassLiveData;
    }

    /**
     * Loads the staff dependencies of a society and residence and posts the designation list.
     */
    public void fetchDesignations(String smId, String resId) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("method", "service-staff-dependencies");
        reqMap.put("sc_sm_id", smId);
        reqMap.put("sc_res_id", resId);

        // The request reaches loadTyped only through the shared task field, so it is assigned
        // first. Each call replaces whatever task was there before.
        task = apiService.getStaffDependencies(ApiProvider.getAuthToken(), reqMap);

        loadTyped(SocietyStaffRes.class)
                .p(
                        this::onDesignationsLoaded,
                        this::onDependenciesError
                );
    }

    private void onDesignationsLoaded(SocietyStaffRes res) throws Exception {
        // Only status 1 posts the designations. Any other status still ends with progress 2 and no
        // data.
        if (res.getStatus() == 1) {
            designationLiveData.n(res.getData().getDesignationData());
        }
        progressState.n(2);
    }

    private void onDependenciesError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    // Other staff list (same endpoint as the designations)
    public void fetchOtherStaff(String smId, String resId) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("method", "service-staff-dependencies");
        reqMap.put("sc_sm_id", smId);
        reqMap.put("sc_res_id", resId);

        task = apiService.getStaffDependencies(ApiProvider.getAuthToken(), reqMap);

        // This sends the same request as fetchDesignations. The two differ only in which list of
        // the response they post.
        loadTyped(SocietyStaffRes.class)
                .p(
                        this::onOtherStaffLoaded,
                        this::onOtherStaffError
                );
    }

    private void onOtherStaffLoaded(SocietyStaffRes res) throws Exception {
        if (res.getStatus() == 1) {
            otherStaffLiveData.n(res.getData().getOtherStaffData());
        }
        progressState.n(2);
    }

    private void onOtherStaffError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    // Exit-pass request
    public void fetchExitPass(StaffExitPassReq req) {
        task = apiService.staffExitPass(ApiProvider.getAuthToken(), req);
        loadTyped(StaffExitPassRes.class)
                .p(
                        this::onExitPassLoaded,
                        this::onExitPassError
                );
    }

    private void onExitPassLoaded(StaffExitPassRes res) throws Exception {
        // Any non-zero status, negative included, posts the response. The status message is posted
        // in every case.
        if (res.getStatus() != 0) {
            exitPassLiveData.n(res);
        }
        statusMessage.n(res.getMsgData().getStatusMsg());
        progressState.n(2);
    }

    private void onExitPassError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public void addExistingStaff(String staffId, String resId) {
        HashMap<String, String> m = new HashMap<>();
        m.put("method", "add-existing-service-staff");
        m.put("staff_id", staffId);
        m.put("sc_res_id", resId);

        task = apiService.addExistingStaff(ApiProvider.getAuthToken(), m);

        loadTyped(EditStaffRes.class)
                .p(
                        this::onExistingStaffAdded,
                        this::onExistingStaffAddError
                );
    }

    private void onExistingStaffAdded(EditStaffRes res) throws Exception {
        // This goes to its own holder, separate from the one edits use, even though both carry
        // EditStaffRes.
        existingStaffLiveData.n(res);
        progressState.n(2);
    }

    private void onExistingStaffAddError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public s<EditStaffRes> getExistingStaffLiveData() {
        return existingStaffLiveData;
    }

    public void addStaff(AddEditStaffReq req) {
        task = apiService.addStaff(ApiProvider.getAuthToken(), req);

        loadTyped(AddStaffRes.class)
                .p(
                        this::onStaffAdded,
                        this::onStaffAddError
                );
    }

    private void onStaffAdded(AddStaffRes res) throws Exception {
        addStaffLiveData.n(res);
        progressState.n(2);
    }

    private void onStaffAddError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public void unmapStaff(String resId, String staffId) {
        HashMap<String, String> m = new HashMap<>();
        m.put("method", "unmap-resident-staff");
        m.put("sc_res_id", resId);
        m.put("staff_id", staffId);

        task = apiService.unmapStaff(ApiProvider.getAuthToken(), m);

        loadTyped(StaffDeleteRes.class)
                .p(
                        this::onStaffUnmapped,
                        this::onStaffUnmapError
                );
    }

    private void onStaffUnmapped(StaffDeleteRes res) throws Exception {
        resultState.n(
                new Result<>(2, res)
        );
        progressState.n(2);
        // Appending "" turns a null status message into the text "null" rather than posting null.
        statusMessage.n(res.getMsgData().getStatusMsg() + "");
    }

    private void onStaffUnmapError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public void editStaff(AddEditStaffReq req) {
        task = apiService.editStaff(ApiProvider.getAuthToken(), req);
        loadTyped(EditStaffRes.class)
                .p(
                        this::onStaffEdited,
                        this::onStaffEditError
                );
    }

    public void fetchStaffList(StaffLIstRequest req) {
        task = apiService.getStaffList(
                ApiProvider.getAuthToken(),
                req
        );
        loadTyped(StaffListResponse.class)
                .p(
                        this::onStaffListLoaded,
                        this::onStaffListError
                );
    }

    private void onStaffListLoaded(StaffListResponse response) throws Exception {
        // A null list means the data could not be read as an array of Datum. In that case no
        // result is posted, only progress 2.
        List<StaffListResponse.Datum> staffListDatas = AppUtils.toList(response.getDataTemp(), StaffListResponse.Datum[].class);
        if (staffListDatas != null) {
            response.setData(staffListDatas);
            resultState.n(new Result<>(0, response));
        }
        progressState.n(2);
    }

    private void onStaffListError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    public void fetchStaffDetail(StaffDetailRequest req) {
        task = apiService.getStaffDetail(ApiProvider.getAuthToken(), req);
        loadTyped(StaffDetailResponse.class)
                .p(
                        this::onStaffDetailLoaded,
                        this::onStaffDetailError
                );
    }

    private void onStaffDetailLoaded(StaffDetailResponse response) throws Exception {
        List<StaffDetailResponse.Datum> staffDetailDatums = AppUtils.toList(response.getDataTemp(), StaffDetailResponse.Datum[].class);
        // Code 1 carries either the raw data text as a String or the full response. Observers of
        // code 1 must check the payload type.
        if (staffDetailDatums == null) {
            statusMessage.n(response.getDataTemp().toString());
            resultState.n(new Result<>(1, response.getDataTemp().toString()));
        } else {
            response.setData(staffDetailDatums);
            resultState.n(new Result<>(1, response));
        }
        progressState.n(2);
    }

    private void onStaffDetailError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    private void onStaffEdited(EditStaffRes res) throws Exception {
        // Edit results go to their own holder, not to the existing-staff holder.
        editStaffLiveData.n(res);
        progressState.n(2);
    }

    private void onStaffEditError(Throwable throwable) throws Exception {
        progressState.n(-1);
        errorState.n(throwable);
    }

    // Getters
    public s<EditStaffRes> getEditStaffLiveData() {
        return editStaffLiveData;
    }

}
