/*
 * Edit form for a staff member, used both to add a new one to the selected flat and to edit an
 * existing one passed as a Serializable under "param_1". init fills the designation spinner's
 * adapter and, in edit mode, prefills name, mobile and photo. loadData requests designations and,
 * in edit mode, updateDesignations selects the staff member's current designation once they
 * arrive. On submit, the presence of existingStaff decides between the add and edit requests; both
 * check the form and the spinner selection first. Replies come back through LiveData observers,
 * and a success runs permissionHelper and closes the screen.
 */
package com.evtalin.connect.app.staff;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.BindingArrayAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.ViewItem;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FormValidator;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.AddEditStaffReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.AddStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.EditStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes.DesignationDatum;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse.Datum;
import com.evtalin.connect.app.viewmodel.StaffViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.ImagePickerDialog;
import com.evtalin.connect.binding.EditProfileBinding;
import com.evtalin.connect.binding.TextBinding;
import com.evtalin.connect.helpers.SessionFlags;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class AddStaffFragment extends FlatAwareActivityWrapper<EditProfileBinding> {
    /**
     * photoPath and photoName are set by the image picker; an empty photoPath means no new photo
     * was chosen. existingImagePath holds the stored image of the staff member being edited.
     */
    private String photoPath = "", photoName = "", existingImagePath = "";
    private StaffViewModel staffViewModel;
    private BindingArrayAdapter<TextBinding, DesignationDatum> designationAdapter;
    private List<DesignationDatum> designations = new ArrayList<>();
    /**
     * Set only by the spinner's selection listener; while it is null, both submit paths stop with
     * "Designation not available".
     */
    private DesignationDatum selectedDesignation = null;
    /**
     * Non-null means edit mode; it is read from the arguments in init.
     */
    private Datum existingStaff = null;

    private void submitNewStaff() {
        String strFName = binding.includedEdit.input.getText().toString().trim();
        String strVisitorPhone = binding.edValue.getText().toString().trim();

        List<ViewItem> viewItemList = new ArrayList<>();
        viewItemList.add(new ViewItem(binding.includedEdit.input, "Enter valid Name.", true));
        viewItemList.add(new ViewItem(binding.edValue, 2, true));

        // Returns null when both fields pass, otherwise an error message.
        String errorMessage = FormValidator.validateFields(viewItemList);

        // Checked after field validation and overrides its message: with an empty name and no
        // designation, the user sees "Designation not available".
        if (selectedDesignation == null) errorMessage = "Designation not available";

        if (errorMessage != null) {
            showDelayedSnackbar(errorMessage, true);
            return;
        }

        String cat = selectedDesignation.getScSmCat().trim();

        AddEditStaffReq req;

        String guestPhoto = "";
        // A picked photo named "a.jpg" is sent as "-staff.a.jpg"; with no new photo the name stays
        // empty.
        if (!photoPath.trim().equals("")) {
            guestPhoto = "-staff." + photoName;
        }

        // Arguments are positional. Each "" + turns a value into a String, so a null getter result
        // is sent as the text "null". The photo path falls back to existingImagePath when no new
        // photo was picked.
        req = new AddEditStaffReq("" + selectedFlat.getScResId(), "" + selectedFlat.getScSmId(),
                "", "" + strFName, "" + strVisitorPhone,
                "" + cat, "", "8:00", "8:00", "0", "" + guestPhoto,
                "" + (photoPath.trim().equals("") ? existingImagePath : photoPath),
                "",
                "",
                "");
        staffViewModel.addStaff(req);
    }

    private void submitStaffUpdate() {
        String strFName = binding.includedEdit.input.getText().toString().trim();
        String strVisitorPhone = binding.edValue.getText().toString().trim();

        List<ViewItem> viewItemList = new ArrayList<>();
        viewItemList.add(new ViewItem(binding.includedEdit.input, "Enter valid Name.", true));
        viewItemList.add(new ViewItem(binding.edValue, 2, true));

        String errorMessage = FormValidator.validateFields(viewItemList);

        if (selectedDesignation == null) errorMessage = "Designation not available";

        if (errorMessage != null) {
            showDelayedSnackbar(errorMessage, true);
            return;
        }

        String cat = selectedDesignation.getScSmCat().trim();

        AddEditStaffReq req;

        String guestPhoto = "";
        if (!photoPath.trim().equals("")) {
            guestPhoto = "-staff." + photoName;
        }

        // Edit keeps the stored card number, vendor, start and end times, police-verification flag
        // and service staff id from existingStaff. It sends an empty photo path unless a new photo
        // was picked.
        req = new AddEditStaffReq("" + selectedFlat.getScResId(), "" + existingStaff.getCardNo(),
                "" + strFName, "" + strVisitorPhone, "" + cat,
                "" + existingStaff.getVendor(), "" + existingStaff.getStartTime(),
                "" + existingStaff.getEndTime(), "" + existingStaff.getIsPoliceVerified(),
                "" + guestPhoto,
                "" + (photoPath.trim().equals("") ? "" : photoPath),
                "",
                "",
                "" + existingStaff.getTblServiceStaffId());

        staffViewModel.editStaff(req);
    }

    private void pickPhoto(View view) {
        ImagePickerDialog imagePickerDialog = new ImagePickerDialog();
        imagePickerDialog.setSaveMode(2);
        imagePickerDialog.setCallback(new TripleConsumer<String, Bitmap, String>() {
            @Override
            public void accept(String path, Bitmap bitmap, String imageName) {
                // Shows the picked image at once and keeps its path and name for the next submit.
                binding.imgProfile.setImageBitmap(bitmap);
                photoPath = path;
                photoName = imageName;
            }
        });
        imagePickerDialog.show(getChildFragmentManager(), "");
    }

    private void onSubmitClick(View view) {
        if (existingStaff != null) submitStaffUpdate();
        else submitNewStaff();
    }

    private void triggerSubmit(View view) {
        // Tapping the drop icon opens the designation spinner by clicking it.
        binding.spDes.performClick();
    }

    private void handleAddResult(AddStaffRes addStaffRes) {
        // Status 1 is success; other statuses show the server's message and keep the form open.
        if (addStaffRes.getStatus() == 1) {
            if (permissionHelper instanceof VoidAction) ((VoidAction) permissionHelper).run();
            navigator.onRemoved(-1);
        } else createSnackbar(addStaffRes.getMsgData().getStatusMsg());
    }

    private void handleEditResult(EditStaffRes editStaffRes) {
        if (editStaffRes.getStatus() == 1) {
            if (permissionHelper instanceof VoidAction) ((VoidAction) permissionHelper).run();
            // Unlike handleAddResult, an edit success also sets SessionFlags.staffChanged before
            // closing.
            SessionFlags.staffChanged = true;
            navigator.onRemoved(-1);
        } else createSnackbar(editStaffRes.getMsgData().getStatusMsg());
    }

    private void updateDesignations(List<DesignationDatum> designations) {
        // Refills the adapter's own backing list in place. In edit mode it then finds the entry
        // whose getScSmCat equals the stored designation, ignoring case, and selects it. With no
        // match it selects index 0. Example: stored "Maid" against [Cook, maid] selects index 1.
        this.designations.clear();
        this.designations.addAll(designations);
        designationAdapter.notifyDataSetChanged();
        if (existingStaff != null) {
            String desc = existingStaff.getDesignation() == null ? "" : existingStaff.getDesignation().trim();
            int pos = 0;
            for (int index1 = 0; index1 < this.designations.size(); index1++) {
                DesignationDatum des = this.designations.get(index1);
                // Entries with a null getCatName are never matched, even when the category code
                // matches.
                if (existingStaff.getDesignation() != null && des.getCatName() != null
                        && desc.equalsIgnoreCase(des.getScSmCat())) {
                    pos = index1;
                    break;
                }
            }
            // Only the selection listener sets selectedDesignation, so submit depends on this
            // selection being reported.
            binding.spDes.setSelection(pos);
        }
    }

    private void setupDesignationSpinner() {
        designationAdapter = new BindingArrayAdapter<TextBinding, DesignationDatum>(context, designations, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<DesignationDatum> list) {
                binding.setText(list.get(position).getCatName());
            }
        };
        designationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDes.setAdapter(designationAdapter);
        binding.spDes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same designations list the adapter shows.
                selectedDesignation = designations.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The ViewModel is created and the three observers are registered only once.
        if (staffViewModel == null) {
            staffViewModel = ViewModelProviders.of(this).get(StaffViewModel.class);
            bindViewModel(staffViewModel);

            staffViewModel.getAddStaffLiveData().observe(this, addStaffRes ->
                    handleAddResult(addStaffRes));
            staffViewModel.getEditStaffLiveData().observe(this, editStaffRes ->
                    handleEditResult(editStaffRes));
            staffViewModel.getDesignationLiveData().observe(this, designationList ->
                    updateDesignations(designationList));
        }
        // Designations are requested on every loadData, and each reply refills the spinner.
        staffViewModel.fetchDesignations(selectedFlat.getScSmId(), selectedFlat.getScResId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_staff;
    }

    @Override
    public void init() {
        setToolbarTitle("Add New Staff");
        setupDesignationSpinner();

        // Without arguments, or with no "param_1", existingStaff stays null and the form adds a
        // new staff member.
        if (getArguments() != null) {
            existingStaff = (Datum) getArguments().getSerializable("param_1");
            if (existingStaff != null) {
                binding.edValue.setText(existingStaff.getStaffMobile());
                binding.includedEdit.setValue(existingStaff.getStaffName());
                existingImagePath = existingStaff.getStaffImg();
                ImageUtils.loadImageWithDrawable(binding.imgProfile, existingStaff.getStaffImg(),
                        ImageUtils.getDrawable(context, R.drawable.ic_user));
            }
        }

        binding.imgProfile.setOnClickListener(v -> pickPhoto(v));
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
        binding.ivDrop.setOnClickListener(v -> triggerSubmit(v));
    }
}
