/*
 * Edits the flat's IVR settings: a primary and a secondary phone number picked from the flat's
 * family members, each with an ON/OFF switch. onRetry creates the family view model once and
 * requests the stored IVR detail. That observer sets the switches, keeps the detail and then asks
 * for the family list. populateMembers turns the list into the data behind both spinners and
 * preselects the stored numbers. Spinner selections land in primaryMember and secondaryMember, and
 * the save button builds a SetIVRReq from them and the switches.
 */
package com.evtalin.connect.app.pages;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.BindingArrayAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.FamilyDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.SetIVRReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.IvrDetailRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.FamilyViewModel;
import com.evtalin.connect.binding.ScheduleFormBinding;
import com.evtalin.connect.binding.TextBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class IvrFragment extends FlatAwareActivityWrapper<ScheduleFormBinding> {
    /**
     * Family members for this flat
     */
    private List<FamMemRes.Datum> familyMembers = new ArrayList<>();
    /**
     * Spinner adapter for the primary IVR number
     */
    private BindingArrayAdapter<TextBinding, FamMemRes.Datum> primarySpinnerAdapter;
    /**
     * Spinner adapter for the secondary IVR number
     */
    private BindingArrayAdapter<TextBinding, FamMemRes.Datum> secondarySpinnerAdapter;
    /**
     * view model
     */
    private FamilyViewModel viewModel;
    private FamMemRes.Datum primaryMember;
    private FamMemRes.Datum secondaryMember;
    /**
     * Stored IVR settings from the last fetch. It stays null when the fetch delivers nothing, and
     * then no spinner is preselected.
     */
    private IvrDetailRes.Data ivrDetail;

    /**
     * submit the IVR settings through the view model
     */

    private void saveIvrSettings(){
        // primaryMember is read without a check, so a primary selection must already have been
        // made. With no secondary member, the number is sent empty and its status OFF whatever
        // activeSwitch shows; otherwise each status is ON or OFF from its switch.
        SetIVRReq request;
        request = new SetIVRReq(selectedFlat.getScSmId(),
                selectedFlat.getScResId(),
                selectedFlat.getUserid(),
                primaryMember.getScRmMobile(),
                binding.enabledSwitch.isChecked()?"ON":"OFF",
                secondaryMember==null?"":secondaryMember.getScRmMobile(),
                secondaryMember==null?"OFF":(binding.activeSwitch.isChecked()?"ON":"OFF"));
        viewModel.setIvr(request);
    }


    /**
     * fetch family members of the flat
     */
    private void loadFamilyMembers(){
        FamilyDetailReq request = new FamilyDetailReq("get-members",selectedFlat.getScResId(),selectedFlat.getScSmId());
        viewModel.fetchFamilyDetail(request);
    }

    /**
     * save button clicked
     */
    private void onSaveClicked(View v) {
        saveIvrSettings();
    }


    private void triggerPrimarySpinner(View v){
        binding.startSpinner.performClick();
    }

    private void triggerSecondarySpinner(View v){
        binding.endSpinner.performClick();
    }

    private void toggleProgress(Boolean state) {
        // Only a true state acts; false from the IVR setup live data is ignored.
        if(state) navigator.onRemoved(-1);
    }

    /**
     * populate family list
     */
    private void populateMembers(FamMemRes famMemRes) {
        familyMembers.clear();
        // Entry 0 is built from the flat's own resident fields, so the list is never empty and the
        // resident comes first even when the response has no members.
        familyMembers.add(new FamMemRes.Datum(selectedFlat.getScResId(),selectedFlat.getScResFname(),selectedFlat.getScResMname(),selectedFlat.getScResLname(),selectedFlat.getScResMobile(),selectedFlat.getUserid()));
        for(FamMemRes.Datum datum:famMemRes.getData()) {
            // Members with a null or blank mobile are dropped, so every entry after the first has
            // a non-blank number.
            if(datum.getScRmMobile()!=null&&datum.getScRmMobile().trim().length()>0)
            familyMembers.add(datum);
        }
        // Both adapters must already exist here; setupSpinners creates them.
        primarySpinnerAdapter.notifyDataSetChanged();
        secondarySpinnerAdapter.notifyDataSetChanged();
        if(ivrDetail!=null){
            // Selection goes by index into the refreshed list. With entries resident, A, B and
            // ivrNumber2 equal to B's mobile, endSpinner is set to 2. A number matching no entry
            // leaves that spinner where it was.
            for(int i=0;i<familyMembers.size();i++){
                if(ivrDetail.getIvrNumber1().equalsIgnoreCase(familyMembers.get(i).getScRmMobile()))
                    binding.startSpinner.setSelection(i);
                if(ivrDetail.getIvrNumber2().equalsIgnoreCase(familyMembers.get(i).getScRmMobile()))
                    binding.endSpinner.setSelection(i);
            }
        }

    }

    private void setPrimaryMember(FamMemRes.Datum datum){
        this.primaryMember = datum;
    }

    private void setSecondaryMember(FamMemRes.Datum datum){
        this.secondaryMember = datum;
    }


    /**
     * setup all spinners
     */
    private void setupSpinners() {
        primarySpinnerAdapter = new BindingArrayAdapter<TextBinding, FamMemRes.Datum>(context, familyMembers,R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<FamMemRes.Datum> objects) {
                binding.setText(objects.get(position).getFullName());
            }
        };
        primarySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.startSpinner.setAdapter(primarySpinnerAdapter);
        binding.startSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes familyMembers directly, which holds because the adapter was
                // built over the same list.
                setPrimaryMember(familyMembers.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        secondarySpinnerAdapter = new BindingArrayAdapter<TextBinding, FamMemRes.Datum>(context, familyMembers,R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<FamMemRes.Datum> objects) {
                binding.setText(objects.get(position).getFullName());
            }
        };
        secondarySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.endSpinner.setAdapter(secondarySpinnerAdapter);
        binding.endSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSecondaryMember(familyMembers.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        /**
         * initialize viewmodel
         */
        if(viewModel==null){
            viewModel = ViewModelProviders.of(this).get(FamilyViewModel.class);
            bindViewModel(viewModel);
            // The observer calls loadFamilyMembers only after storing ivrDetail, so
            // populateMembers can already preselect the stored numbers. It loads members even when
            // data is null.
            viewModel.fetchIvrDetail(selectedFlat.getScResId(),selectedFlat.getScSmId()).observe(this, new Observer<IvrDetailRes.Data>() {
                @Override
                public void onChanged(IvrDetailRes.Data data) {
                    if(data!=null){
                        binding.enabledSwitch.setChecked(data.getIvrNumberStatus1().equalsIgnoreCase("ON")? true : false);
                        binding.activeSwitch.setChecked(data.getIvrNumberStatus2().equalsIgnoreCase("ON")? true : false);
                        ivrDetail = data;
                    }
                    loadFamilyMembers();
                }
            });
            viewModel.getIvrSetupLiveData().observe(this, state -> toggleProgress(state));
            viewModel.getFamilyLiveData().observe(this, result -> populateMembers(result));

        }


    }

    @Override
    public void init() {
        /**
         * setup all input elements
         */
        setToolbarTitle("IVR Setting");
        setupSpinners();
        binding.saveButton.setOnClickListener(v -> onSaveClicked(v));
        // The icon clicks open the matching spinner's dropdown through performClick.
        binding.startIcon.setOnClickListener(v -> triggerPrimarySpinner(v));
        binding.endIcon.setOnClickListener(v -> triggerSecondarySpinner(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ivr;
    }
}
