/*
 * Displays parking entries handed over as JSON in the "param_1" argument, which
 * ParkingDirectoryFragment.openParkingDetail fills. init parses the JSON into parkingList, and
 * onRetry builds a new adapter over that same list each time it runs. Rows whose entry belongs to
 * the selected flat's resident, or has no user id, have their content hidden.
 */
package com.evtalin.connect.app.parking;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.EmptyListBinding2;
import com.evtalin.connect.binding.ParkingItemBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class ParkingDetailFragment extends FlatAwareActivityWrapper<EmptyListBinding2> {

    private SelectableBindingAdapter<ParkingItemBinding, ParkingResponse.Datum> parkingAdapter;
    /**
     * Filled once in init and shared with the adapter, which reads it directly.
     */
    private List<ParkingResponse.Datum> parkingList=new ArrayList<>();



    private void setupParkingList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setEmptyView(binding.container,"No Ledgers","No Ledgers available.");

        parkingAdapter = new SelectableBindingAdapter<ParkingItemBinding, ParkingResponse.Datum>(context,parkingList, R.layout.row_parking_detail) {

            @Override
            public void bindItem(ParkingItemBinding o, int position, List<ParkingResponse.Datum> list) {

                o.setParking(list.get(position));
                logError(list.get(position).toString());

                // Content is hidden when the entry has no user id or its user id equals the flat's
                // resident user id; for example a null id hides it.
                if (list.get(position).getStUserId()==null || list.get(position).getStUserId().equals(selectedFlat.getResuserid())){

                    o.contentLayout.setVisibility(View.GONE);
                }
                else {

                    o.contentLayout.setVisibility(View.VISIBLE);

                }

                // Each bind writes the row's user name and first name into the shared
                // selectedFlat, so it ends up holding the values of the last row bound.
                selectedFlat.setResusername(list.get(position).getStUserName());
                selectedFlat.setScSmName(list.get(position).getScResFname());
                o.titleText.setOnClickListener(view -> {

                });

                o.statusText.setOnClickListener(view -> {



                });


            }


        };

        binding.recyclerList.setAdapter(parkingAdapter);

    }

    @Override
    protected void onRetry() {
        super.onRetry();


        // A fresh adapter is created and attached on every retry.
        setupParkingList();

        logError(selectedFlat.toString());
    }

    @Override
    public void init() {

        ((SearchableView)getActivity()).setTitle("Parking Directory");
        // Assumes arguments exist; getArguments() returning null would throw here.
        String ledgerString=getArguments().getString("param_1");

        // A missing or empty string leaves parkingList empty, so the empty view with "No Ledgers"
        // is what the user sees.
        if (!TextUtils.isEmpty(ledgerString)){

            Gson gson=new Gson();
            ParkingResponse ledgerResponse=gson.fromJson(ledgerString, ParkingResponse.class);

            // A response without data adds nothing instead of failing on a null collection.
            if (ledgerResponse.getData()!=null){
                parkingList.addAll(ledgerResponse.getData());
            }

        }

    }


    @Override
    protected void onLoadingStateChanged(Integer state) {


        // Only states 1 and 3 change the list's loading indicator; all others are ignored.
        if (state==1){
            binding.recyclerList.showLoading();

        }else if (state==3){
            binding.recyclerList.hideLoading();
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_parking_detail;
    }
}
