/*
 * Shows a single image button that opens navigator screen 501, made visible only when a positive
 * flat id arrives as param_1 in the arguments. init also records the market click preference.
 * onRetry splits the selected flat's latitude and longitude string and logs the parts.
 */
package com.evtalin.connect.app.dashboard;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;
import com.evtalin.connect.binding.ImageOnlyBinding2;
import com.evtalin.connect.app.directory.FlatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class HouseConnectFragment extends FlatAwareActivityWrapper<ImageOnlyBinding2> {

  /**
   * These stay empty unless getFlatLatLong has exactly one comma, so "12.9,77.6" gives "12.9" and
   * "77.6", while "1,2,3" leaves both empty.
   */
  private String flatLatitude = "";
  private String flatLongitude = "";
  int flatId = 0;

  @SuppressWarnings("ConstantConditions")
  private void onMapClick(View v)
  {
    navigator.onProgress(R.id.fragContainer, 501, 101,null);
  }

  @Override
  protected void onRetry() {
    super.onRetry();
    FlatSyncViewModel viewModel = ViewModelProviders.of(getActivity()).get(FlatSyncViewModel.class);
    loadLocation();
    String latLong = selectedFlat.getFlatLatLong();
    if(latLong!=null && latLong.contains(","))
    {
      String[] locations = latLong.split(",");
      if(locations.length==2){
        flatLatitude=locations[0];
        flatLongitude=locations[1];
      }
    }

    logError(flatLatitude +" : "+flatLongitude );

  }

  @Override
  public void init() {
    // Setting this preference also stops the dashboard's grocery hint from blinking.
    PreferenceUtils.putTrue(SettingKey.MARKET_CLICK.getValue());

    if (getArguments() != null) {
      flatId = getArguments().getInt("param_1");
    }

    if (getArguments() != null) {
      flatId = getArguments().getInt("param_1");
    }

    // Without arguments flatId stays 0, so the image keeps its layout visibility.
    if (flatId > 0) {
      binding.image.setVisibility(View.VISIBLE);
    }

    binding.image.setOnClickListener(this::onMapClick);
  }

  @Override
  public void onResume() {
    super.onResume();
      if(selectedFlat==null){ }
  }

  private void loadLocation(){
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_house_connect;
  }
}
