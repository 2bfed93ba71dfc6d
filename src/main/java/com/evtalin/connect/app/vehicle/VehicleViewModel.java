/*
 * Fetches the user's vehicle list and the parking list and publishes them through LiveData. Each
 * fetch stores its call in the inherited task field and subscribes through loadTyped. On success,
 * the raw getDataTemp payload is converted with AppUtils.convertToList into typed Datum records
 * and written back with setData before publishing. A null conversion is treated as a message
 * payload, and its toString() goes to statusMessage.
 */
package com.evtalin.connect.app.vehicle;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.MyVehicleListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.ParkingListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.List;

public class VehicleViewModel extends BaseViewModel {
    private MutableLiveData<MyVehicleListResponse> myVehicleList = new MutableLiveData<>();
    private MutableLiveData<ParkingResponse> parkingList = new MutableLiveData<>();

    public VehicleViewModel(Application application) {
        super(application);
    }

    public void fetchMyVehicleList(MyVehicleListReq vehicleListReq) {
        task = dataSource.getMyVehicleList(ApiProvider.getAuthToken(), vehicleListReq);
        loadTyped(MyVehicleListResponse.class)
                .subscribe(this::onMyVehicleListSuccess, this::onMyVehicleListError);
    }

    private void onMyVehicleListSuccess(MyVehicleListResponse listResponse) throws Exception {
        // Turns the untyped payload into a list of Datum by way of a Datum array class.
        final List<MyVehicleListResponse.Datum> data = AppUtils.convertToList(
                listResponse.getDataTemp(),
                MyVehicleListResponse.Datum[].class
        );
        if ( data==null) {
            statusMessage.setValue(listResponse.getDataTemp().toString());
        } else {
            listResponse.setData(data);
        }
        // Posted on both branches, so when conversion fails observers still get the response with
        // its data left unset.
        myVehicleList.setValue(listResponse);
        // progress state: 2 = finished, -1 = failed
        progressState.setValue(2);
    }

    private void onMyVehicleListError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }


    public MutableLiveData<MyVehicleListResponse> getMyVehicleList() {
        return myVehicleList;
    }


    public void fetchParkingList(ParkingListReq vehicleListReq) {
        task = dataSource.getParkingList(ApiProvider.getAuthToken(), vehicleListReq);
        loadTyped(ParkingResponse.class)
                .subscribe(this::onParkingSuccess, this::onParkingError);
    }

    private void onParkingSuccess(ParkingResponse listResponse) throws Exception {
        final List<ParkingResponse.Datum> data = AppUtils.convertToList(
                listResponse.getDataTemp(),
                ParkingResponse.Datum[].class
        );
        if ( data==null) {
            statusMessage.setValue(listResponse.getDataTemp().toString());
        } else {
            listResponse.setData(data);
            // Posted only when conversion succeeds, so after a failed conversion observers keep
            // the previous parking list.
            parkingList.setValue(listResponse);
        }
        progressState.setValue(2);
    }

    private void onParkingError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }


    public MutableLiveData<ParkingResponse> getParkingList() {
        return parkingList;
    }
}
