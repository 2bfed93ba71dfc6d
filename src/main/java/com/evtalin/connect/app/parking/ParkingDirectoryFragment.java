/*
 * Offers a four-field parking search and lists the user's own vehicles. onRetry obtains
 * VehicleViewModel once, sends my-vehicle results to showVehicles and parking search results to
 * openParkingDetail, and fetches the vehicle list on the first retry only. Search results are
 * never shown here: each one is serialised and passed to screen 11 as "param_1", which
 * ParkingDetailFragment reads. init wires the search button and builds the vehicle adapter that
 * showVehicles refreshes.
 */
package com.evtalin.connect.app.parking;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.MyVehicleListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.ParkingListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.vehicle.VehicleViewModel;
import com.evtalin.connect.binding.RecyclerCardBinding;
import com.evtalin.connect.binding.VehicleItemBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class ParkingDirectoryFragment extends FlatAwareActivityWrapper<RecyclerCardBinding> {


    private List<MyVehicleListResponse.Datum> vehicles=new ArrayList<>();
    private SelectableBindingAdapter<VehicleItemBinding, MyVehicleListResponse.Datum> vehicleAdapter;
    private VehicleViewModel parkingViewModel;
    /**
     * Package-private flag, false until the first onRetry has run.
     */
    boolean loaded;



    /**
     * Without a selected flat nothing happens; otherwise at least one field must be non-blank
     * after trimming, e.g. four blank fields give the snackbar and no request.
     */
    private void searchParking() {
        if (selectedFlat==null){
            return;
        }

        if (binding.secondCard.inputField.getText().toString().trim().equals("") &&
                binding.fourthCard.inputField.getText().toString().trim().equals("") &&
                binding.thirdCard.inputField.getText().toString().trim().equals("") &&
                binding.firstCard.inputField.getText().toString().trim().equals("")){


            createSnackbar("Fill at least one field.");
            return;
        }

        // Fields are sent untrimmed, in second, fourth, third, first card order.
        ParkingListReq parkingReq=new ParkingListReq("get-parking",selectedFlat.getScSmId(),
                binding.secondCard.inputField.getText().toString(),
                binding.fourthCard.inputField.getText().toString(),
                binding.thirdCard.inputField.getText().toString(),
                binding.firstCard.inputField.getText().toString());

        parkingViewModel.fetchParkingList(parkingReq);

    }

    private void loadMyVehicles(){
        // Reads selectedFlat without a null check, so a flat must already be selected when onRetry
        // first runs.
        MyVehicleListReq myVehicleListReq=new MyVehicleListReq("get-my-vehicles",selectedFlat.getScSmId(),selectedFlat.getScResId());
        parkingViewModel.fetchMyVehicleList(myVehicleListReq);
     }


    @Override
    protected void onRetry() {
        
        // Registering inside the null check keeps each LiveData to a single observer across
        // repeated retries.
        if (parkingViewModel==null) {
            parkingViewModel = ViewModelProviders.of(this).get(VehicleViewModel.class);
            bindViewModel(parkingViewModel);

            parkingViewModel.getMyVehicleList().observe(this,myVehicleListResponse -> showVehicles(myVehicleListResponse));
            // Every parking response, including an empty one, navigates to the detail screen.
            parkingViewModel.getParkingList().observe(this,parkingResponse ->openParkingDetail(parkingResponse));
        }


        // The own vehicle list is fetched only once
        if (!loaded){
            loadMyVehicles();
        }
        loaded=true;

    }

    @Override
    public void init() {

        ((SearchableView)getActivity()).setTitle("Parking Directory");
        binding.actionButton.setOnClickListener(this::onSearchClicked);

        setupVehicleList();



    }

    private void onVehicleSelected(MyVehicleListResponse.Datum vehicle){

    }









    private void onSearchClicked(View view) {
        searchParking();
    }

    /**
     * A response with null data shows titleLabel and leaves the list empty; otherwise the label is
     * hidden and the vehicles are copied in before the adapter is notified.
     */
    private void showVehicles(MyVehicleListResponse vehicleResponse) {
        vehicles.clear();
        if (vehicleResponse.getData()==null) binding.titleLabel.setVisibility(View.VISIBLE);

        else {
            binding.titleLabel.setVisibility(View.GONE);
            vehicles.addAll(vehicleResponse.getData());
        }
        vehicleAdapter.notifyDataSetChanged();

    }

    /**
     * The whole response goes as JSON under "param_1" to navigator.onProgress with 11 as both ids.
     */
    private void openParkingDetail(ParkingResponse parkingResponse){


        Gson gson=new Gson();
        Bundle bundle=new Bundle();
        bundle.putString("param_1",gson.toJson(parkingResponse));

        navigator.onProgress(R.id.fragContainer, 11, 11,bundle);

    }




    private void setupVehicleList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.recyclerList.setLayoutManager(layoutManager);

        vehicleAdapter = new SelectableBindingAdapter<VehicleItemBinding, MyVehicleListResponse.Datum>(context, vehicles, R.layout.row_vehicle_detail) {

            @Override
            public void bindItem(VehicleItemBinding o, int position, List<MyVehicleListResponse.Datum> list) {
                o.setVehicle(list.get(position));
                // The listener is reset on each bind and captures that bind's position, so a
                // recycled row reports its current item.
                o.getRoot().setOnClickListener(view -> selectVehicle(list,position,view));
            }

            private void selectVehicle(List<MyVehicleListResponse.Datum> list, int position, View view) {
                onVehicleSelected(list.get(position));
            }

            @Override
            public void onEmptyChanged(boolean empty) {
            }
        };

        binding.recyclerList.setAdapter(vehicleAdapter);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_parking_directory;
    }

    
}
