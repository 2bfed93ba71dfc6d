/*
 * Drives the staff screens of a flat: designation and other-staff lists, exit passes, adding,
 * editing and unmapping staff, and staff list and detail loads. Every request method sets the
 * inherited task field to a dataSource call with the auth token, then calls loadTyped with the
 * response class and passes a success and an error handler. Each error handler sets progressState
 * to -1 and posts the Throwable. Success handlers post to a dedicated LiveData or to the shared
 * resultState and set progress to 2. On resultState the staff list uses code 0, the staff detail
 * code 1 and unmapping code 2, so an observer must switch on the code before reading the payload.
 */
package com.evtalin.connect.app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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

public class StaffViewModel extends BaseViewModel {

    // LiveData
    private MutableLiveData<EditStaffRes> existingStaffLiveData = new MutableLiveData<>();
    /**
     * Filled only when the exit-pass reply has a non-zero status.
     */
    private MutableLiveData<StaffExitPassRes> exitPassLiveData = new MutableLiveData<>();
    /**
     * Fed by editStaff, while addExistingStaff posts the same response type to
     * existingStaffLiveData, so the two outcomes reach different observers.
     */
    private MutableLiveData<EditStaffRes> editStaffLiveData = new MutableLiveData<>();
    private MutableLiveData<AddStaffRes> addStaffLiveData = new MutableLiveData<>();
    /**
     * This list and the designation list both come from the service-staff-dependencies reply, each
     * posted by its own fetch method.
     */
    private MutableLiveData<List<SocietyStaffRes.OtherStaffDatum>> otherStaffLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SocietyStaffRes.DesignationDatum>> designationLiveData = new MutableLiveData<>();

    public StaffViewModel(Application app) {
        super(app);
        // created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    // Designations & other dependencies
    public MutableLiveData<List<SocietyStaffRes.DesignationDatum>> getDesignationLiveData() {
        return designationLiveData;
    }

    // Staff CRUD
    public MutableLiveData<AddStaffRes> getAddStaffLiveData() {
        return addStaffLiveData;
    }

    // Other staff / exit pass
    public MutableLiveData<List<SocietyStaffRes.OtherStaffDatum>> getOtherStaffLiveData() {
        return otherStaffLiveData;
    }

    public MutableLiveData<StaffExitPassRes> getExitPassLiveData() {
        return exitPassLiveData;
    }

    /**
     * Loads the staff dependencies of a society and residence and posts the designation list.
     */
    public void fetchDesignations(String smId, String resId) {
        HashMap<String, String> reqMap = new HashMap<>();
        // The dependencies are requested by method name plus the sc_sm_id and sc_res_id values
        // passed in.
        reqMap.put("method", "service-staff-dependencies");
        reqMap.put("sc_sm_id", smId);
        reqMap.put("sc_res_id", resId);

        task = dataSource.getSocietyStaff(ApiProvider.getAuthToken(), reqMap);

        loadTyped(SocietyStaffRes.class)
                .subscribe(
                        this::onDesignationsLoaded,
                        this::onDependenciesError
                );
    }

    private void onDesignationsLoaded(SocietyStaffRes res) throws Exception {
        // Only status 1 posts the designations; any other status leaves the list unchanged, though
        // progress still moves to 2.
        if (res.getStatus() == 1) {
            designationLiveData.setValue(res.getData().getDesignationData());
        }
        progressState.setValue(2);
    }

    private void onDependenciesError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // Other staff list (same endpoint as the designations)
    public void fetchOtherStaff(String smId, String resId) {
        // Builds the same request as fetchDesignations and differs only in the success handler, so
        // calling both sends two identical requests, and each keeps its own part of the reply.
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("method", "service-staff-dependencies");
        reqMap.put("sc_sm_id", smId);
        reqMap.put("sc_res_id", resId);

        task = dataSource.getSocietyStaff(ApiProvider.getAuthToken(), reqMap);

        loadTyped(SocietyStaffRes.class)
                .subscribe(
                        this::onOtherStaffLoaded,
                        this::onOtherStaffError
                );
    }

    private void onOtherStaffLoaded(SocietyStaffRes res) throws Exception {
        if (res.getStatus() == 1) {
            otherStaffLiveData.setValue(res.getData().getOtherStaffData());
        }
        progressState.setValue(2);
    }

    private void onOtherStaffError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // Exit-pass request
    public void fetchExitPass(StaffExitPassReq req) {
        task = dataSource.getStaffExitPass(ApiProvider.getAuthToken(), req);
        loadTyped(StaffExitPassRes.class)
                .subscribe(
                        this::onExitPassLoaded,
                        this::onExitPassError
                );
    }

    private void onExitPassLoaded(StaffExitPassRes res) throws Exception {
        // Any non-zero status posts the reply; with status 0 only the status message below reaches
        // the screen, since statusMessage is set in both cases.
        if (res.getStatus() != 0) {
            exitPassLiveData.setValue(res);
        }
        statusMessage.setValue(res.getMsgData().getStatusMsg());
        progressState.setValue(2);
    }

    private void onExitPassError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void addExistingStaff(String staffId, String resId) {
        HashMap<String, String> m = new HashMap<>();
        // An existing staff member is attached through the updateStaff call, identified by
        // staff_id and sc_res_id, and the reply is read as an EditStaffRes.
        m.put("method", "add-existing-service-staff");
        m.put("staff_id", staffId);
        m.put("sc_res_id", resId);

        task = dataSource.updateStaff(ApiProvider.getAuthToken(), m);

        loadTyped(EditStaffRes.class)
                .subscribe(
                        this::onExistingStaffAdded,
                        this::onExistingStaffAddError
                );
    }

    private void onExistingStaffAdded(EditStaffRes res) throws Exception {
        // Goes to existingStaffLiveData, not editStaffLiveData, so an edit observer is not
        // triggered by this call.
        existingStaffLiveData.setValue(res);
        progressState.setValue(2);
    }

    private void onExistingStaffAddError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<EditStaffRes> getExistingStaffLiveData() {
        return existingStaffLiveData;
    }

    public void addStaff(AddEditStaffReq req) {
        // The reply is passed whole to addStaffLiveData with no status check.
        task = dataSource.addStaff(ApiProvider.getAuthToken(), req);

        loadTyped(AddStaffRes.class)
                .subscribe(
                        this::onStaffAdded,
                        this::onStaffAddError
                );
    }

    private void onStaffAdded(AddStaffRes res) throws Exception {
        addStaffLiveData.setValue(res);
        progressState.setValue(2);
    }

    private void onStaffAddError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void unmapStaff(String resId, String staffId) {
        HashMap<String, String> m = new HashMap<>();
        // Unmapping goes through the deleteStaff call with sc_res_id and staff_id, under the
        // method name unmap-resident-staff.
        m.put("method", "unmap-resident-staff");
        m.put("sc_res_id", resId);
        m.put("staff_id", staffId);

        task = dataSource.deleteStaff(ApiProvider.getAuthToken(), m);

        loadTyped(StaffDeleteRes.class)
                .subscribe(
                        this::onStaffUnmapped,
                        this::onStaffUnmapError
                );
    }

    private void onStaffUnmapped(StaffDeleteRes res) throws Exception {
        resultState.setValue(
                new Result<>(2, res)
        );
        progressState.setValue(2);
        // Appending an empty string turns a null status text into the string "null", so
        // statusMessage never receives null from here.
        statusMessage.setValue(res.getMsgData().getStatusMsg() + "");
    }

    private void onStaffUnmapError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void editStaff(AddEditStaffReq req) {
        task = dataSource.editStaff(ApiProvider.getAuthToken(), req);
        // Takes the same request type as addStaff but reads an EditStaffRes and posts it to
        // editStaffLiveData.
        loadTyped(EditStaffRes.class)
                .subscribe(
                        this::onStaffEdited,
                        this::onStaffEditError
                );
    }

    public void fetchStaffList(StaffLIstRequest req) {
        task = dataSource.getStaffList(
                ApiProvider.getAuthToken(),
                req
        );
        loadTyped(StaffListResponse.class)
                .subscribe(
                        this::onStaffListLoaded,
                        this::onStaffListError
                );
    }

    private void onStaffListLoaded(StaffListResponse response) throws Exception {
        // The raw dataTemp is converted into Datum objects; when convertToList gives null, no
        // result is posted and only progress changes.
        List<StaffListResponse.Datum> staffListDatas = AppUtils.convertToList(response.getDataTemp(), StaffListResponse.Datum[].class);
        if (staffListDatas != null) {
            // The converted list is stored on the response before it is posted, so observers read
            // it through the response's data rather than dataTemp.
            response.setData(staffListDatas);
            resultState.setValue(new Result<>(0, response));
        }
        progressState.setValue(2);
    }

    private void onStaffListError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void fetchStaffDetail(StaffDetailRequest req) {
        task = dataSource.getStaffDetail(ApiProvider.getAuthToken(), req);
        loadTyped(StaffDetailResponse.class)
                .subscribe(
                        this::onStaffDetailLoaded,
                        this::onStaffDetailError
                );
    }

    private void onStaffDetailLoaded(StaffDetailResponse response) throws Exception {
        List<StaffDetailResponse.Datum> staffDetailDatums = AppUtils.convertToList(response.getDataTemp(), StaffDetailResponse.Datum[].class);
        // Both branches post code 1, but with different payloads. When conversion gives null, the
        // string form of dataTemp goes to statusMessage and to resultState as a String. Otherwise
        // the StaffDetailResponse itself is posted, so the observer must check the payload's type.
        if (staffDetailDatums == null) {
            statusMessage.setValue(response.getDataTemp().toString());
            resultState.setValue(new Result<>(1, response.getDataTemp().toString()));
        } else {
            response.setData(staffDetailDatums);
            resultState.setValue(new Result<>(1, response));
        }
        progressState.setValue(2);
    }

    private void onStaffDetailError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    private void onStaffEdited(EditStaffRes res) throws Exception {
        editStaffLiveData.setValue(res);
        progressState.setValue(2);
    }

    private void onStaffEditError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    // Getters
    public MutableLiveData<EditStaffRes> getEditStaffLiveData() {
        return editStaffLiveData;
    }

}
