/*
 * Exit-pass form: the user must enter a remark and may attach up to two photos, each of which can
 * be picked and cleared separately. On save it builds a StaffExitPassReq from the selected flat,
 * both photo slots, the remark passed in arguments under "param_1", and the typed remark. The
 * request goes through StaffViewModel, and whatever reply arrives closes the screen.
 */
package com.evtalin.connect.app.staff;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffExitPassReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffExitPassRes;
import com.evtalin.connect.app.viewmodel.StaffViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.ImagePickerDialog;
import com.evtalin.connect.binding.ProfileCardBinding;

import society.connect.R;

public class ExitPassFragment extends FlatAwareActivityWrapper<ProfileCardBinding> {

    private StaffViewModel staffViewModel;
    private String visitorRemark;
    /**
     * An empty path or name means that photo slot is unused. labelThird and labelFourth act as
     * clear buttons and are visible only while their slot holds a photo.
     */
    private String photoPath = "", photoName = "", secondPhotoPath = "", secondPhotoName = "";

    private void onSubmitClick(View view) {
        submitExitPass();
    }

    private void pickPhoto(View view) {
        ImagePickerDialog imagePickerDialog = new ImagePickerDialog();
        imagePickerDialog.setSaveMode(2);
        imagePickerDialog.setCallback(new TripleConsumer<String, Bitmap, String>() {
            @Override
            public void accept(String path, Bitmap bitmap, String imageName) {
                binding.imageLeft.setImageBitmap(bitmap);
                photoPath = path;
                photoName = imageName;
                // Shows the clear control for the first photo.
                binding.labelThird.setVisibility(View.VISIBLE);
            }
        });
        imagePickerDialog.show(getChildFragmentManager(), "");
    }

    private void clearPhoto(View view) {
        // Resetting both strings makes submit send an empty name and path for this slot.
        binding.imageLeft.setImageDrawable(null);
        photoPath = "";
        photoName = "";

        binding.labelThird.setVisibility(View.GONE);
    }

    private void pickSecondPhoto(View view) {
        ImagePickerDialog imagePickerDialog = new ImagePickerDialog();
        imagePickerDialog.setSaveMode(2);
        imagePickerDialog.setCallback(new TripleConsumer<String, Bitmap, String>() {
            @Override
            public void accept(String path, Bitmap bitmap, String imageName) {
                binding.imageRight.setImageBitmap(bitmap);
                secondPhotoPath = path;
                secondPhotoName = imageName;
                binding.labelFourth.setVisibility(View.VISIBLE);
            }
        });
        imagePickerDialog.show(getChildFragmentManager(), "");
    }

    private void clearSecondPhoto(View view) {
        binding.imageRight.setImageDrawable(null);
        secondPhotoPath = "";
        secondPhotoName = "";

        binding.labelFourth.setVisibility(View.GONE);
    }

    private void handleExitPassResult(StaffExitPassRes staffExitPassRes) {
        // The response body is not inspected; any reply closes the screen and runs
        // permissionHelper when it is a VoidAction.
        navigator.onRemoved(-1);
        if (permissionHelper instanceof VoidAction) ((VoidAction) permissionHelper).run();
    }

    private void submitExitPass() {
        String strRemark = binding.inputField.getText().toString().trim();
        // A remark of only spaces counts as empty, so no request is sent.
        if (strRemark.length() == 0) {
            createSnackbar("Please enter remark before submit.");
            return;
        }
        // Without a selected flat, nothing is sent and no message is shown.
        if (selectedFlat != null) {
            // A filled slot gets the name "<current millis>-pass.<picked name>". Each slot reads
            // the clock separately, so the two timestamps can differ. A null visitorRemark is sent
            // as the text "null".
            StaffExitPassReq req = new StaffExitPassReq("" + selectedFlat.getScResId(),
                    "" + selectedFlat.getScSmId(),
                    "" + (photoPath.trim().equals("") ? "" : (System.currentTimeMillis() + "-pass." + photoName)),
                    "" + photoPath.trim(),
                    "" + (secondPhotoPath.trim().equals("") ? "" : (System.currentTimeMillis() + "-pass." + secondPhotoName)),
                    "" + secondPhotoPath.trim(),
                    "" + visitorRemark,
                    "" + strRemark);
            staffViewModel.fetchExitPass(req);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The ViewModel and observer are set up only once even if loadData runs again.
        if (staffViewModel == null) {
            staffViewModel = ViewModelProviders.of(this).get(StaffViewModel.class);
            bindViewModel(staffViewModel);

            staffViewModel.getExitPassLiveData().observe(this, staffExitPassRes ->
                    handleExitPassResult(staffExitPassRes));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_exitpass;
    }

    @Override
    public void init() {
        setToolbarTitle("Exit Pass");
        // visitorRemark stays null when there are no arguments.
        if (getArguments() != null) visitorRemark = getArguments().getString("param_1");

        binding.saveButton.setOnClickListener(v -> onSubmitClick(v));
        binding.labelFirst.setOnClickListener(v -> pickPhoto(v));
        binding.labelThird.setOnClickListener(v -> clearPhoto(v));
        binding.labelSecond.setOnClickListener(v -> pickSecondPhoto(v));
        binding.labelFourth.setOnClickListener(v -> clearSecondPhoto(v));
    }
}
