/*
 * Edits the signed-in resident's own profile. init parses the profile from a JSON argument,
 * restores the birth and anniversary dates, and calls setupViews to bind the fields and date
 * pickers. A Save button is added to the toolbar on each resume and removed on pause. Saving
 * checks the email and phone, builds a SaveProfileReq and hands it to ProfileViewModel. onRetry
 * creates that view model once and observes the result map, which handleSaveResult turns into a
 * message and, on success, closes the screen.
 */
package com.evtalin.connect.app.profile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.DateTimeSnapshot;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.StringUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.SaveProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.ImagePickerDialog;
import com.evtalin.connect.app.viewmodel.ProfileViewModel;
import com.evtalin.connect.binding.CompatTextBinding;
import com.evtalin.connect.binding.ProfileBinding;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import society.connect.R;

public class EditProfileFragment extends FlatAwareActivityWrapper<ProfileBinding> {
    /**
     * Empty until the image picker returns; while empty, saving sends the gallery URL of the
     * current image instead of a local path.
     */
    private String profileImagePath = "";
    private String profileImageExtension = "";
    /**
     * Both dates stay null until parsed in init or picked in a dialog; each one bounds the other's
     * picker.
     */
    private Calendar dateOfBirth = null;
    private Calendar anniversaryDate = null;
    private GetProfileRes profile;
    private List<String> bloodGroups;
    private ProfileViewModel profileViewModel;
    /**
     * Save button view, inflated on resume and removed from the toolbar on pause.
     */
    private CompatTextBinding toolbarButton;

    /**
     * The picker's callback shows the chosen bitmap at once and keeps its path and extension for
     * the next save.
     */
    private void showPhotoPicker(View v) {
        ImagePickerDialog pickerDialog = new ImagePickerDialog();
        pickerDialog.setCallback((TripleConsumer<String, Bitmap, String>) (path, bitmap, extension) -> {
            binding.imgProfile.setImageBitmap(bitmap);
            this.profileImagePath = path;
            this.profileImageExtension = extension;
        });
        pickerDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Reads the view model's result map; a "success" status shows the description, runs
     * permissionHelper if it is a VoidAction and closes with RESULT_OK; any other status shows
     * "Update Fail".
     */
    private void handleSaveResult(HashMap hashMap) {
        if (((String) hashMap.get("status")).equalsIgnoreCase("success")) {
            createSnackbar((String) hashMap.get("description"));
            if (permissionHelper instanceof VoidAction)
                ((VoidAction) permissionHelper).run();
            navigator.onRemoved(Activity.RESULT_OK);
        } else {
            createSnackbar("Update Fail");
        }
    }

    private void onSaveClicked(View v) {
        saveProfile();
        ViewAnimationUtils.hideKeyboard(v);
    }

    /**
     * The default date is the stored birth date, or the passed snapshot if none is stored; the
     * latest selectable date is the anniversary if one is set, else today, so a birth date after
     * the anniversary cannot be picked.
     */
    private void showDobPicker(DateTimeSnapshot snapshot, View view) {
        if (dateOfBirth != null) {
            snapshot = new DateTimeSnapshot(dateOfBirth);
        }
        DateTimeSnapshot snapshot1;
        if (anniversaryDate != null) {
            snapshot1 = new DateTimeSnapshot(anniversaryDate);
        } else {
            Calendar calendar = Calendar.getInstance();
            snapshot1 = new DateTimeSnapshot(calendar);
        }
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context(context);
        builder.callback((datePicker, i, i2, i3) -> {
            dateOfBirth = DateUtils.calendarFromDate(i, i2, i3);
            String formattedDate = DateUtils.formatCalendar(dateOfBirth, "dd-MMM-yyyy");
            binding.cardTwo.valueText.setText(formattedDate);
        });
        builder.showTitle(true);
        builder.showDaysOfMonth(true);
        // default date
        builder.defaultDate(snapshot.getYear(), snapshot.getMonth(), snapshot.getDay());
        // latest selectable date
        builder.maxDate(snapshot1.getYear(), snapshot1.getMonth(), snapshot1.getDay());
        builder.build().show();
    }

    /**
     * Sets the earliest selectable date to the birth date when known; otherwise it uses the
     * snapshot's date with the year set to 1970. The default is the stored anniversary or, failing
     * that, the earliest date, and the latest is today.
     */
    private void showAnniversaryPicker(DateTimeSnapshot snapshot, View view) {
        int ad = 0;
        if (dateOfBirth != null) {
            Calendar calendar = Calendar.getInstance();
            ad = DateUtils.compareDates(calendar, dateOfBirth);
        }
        DateTimeSnapshot snapshot1 = new DateTimeSnapshot();
        Calendar calendar = snapshot.toCalendar();
        snapshot1.setFromCalendar(calendar);
        if (ad < 0) {
            snapshot1 = new DateTimeSnapshot(dateOfBirth);
        }
        if (dateOfBirth != null) {
            snapshot1.setFromCalendar(dateOfBirth);
        } else {
            calendar.set(Calendar.YEAR, 1970);
            snapshot1.setFromCalendar(calendar);
        }
        DateTimeSnapshot snapshot2;
        if (anniversaryDate != null) {
            snapshot2 = new DateTimeSnapshot(anniversaryDate);
        } else {
            snapshot2 = snapshot1;
        }
        Calendar calendar1 = Calendar.getInstance();
        DateTimeSnapshot snapshot3 = new DateTimeSnapshot(calendar1);
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context(context);
        builder.callback((datePicker, i, i2, i3) -> {
            anniversaryDate = DateUtils.calendarFromDate(i, i2, i3);
            String formattedDate = DateUtils.formatCalendar(anniversaryDate, "dd-MMM-yyyy");
            binding.cardOne.valueText.setText(formattedDate);
        });
        builder.showTitle(true);
        builder.showDaysOfMonth(true);
        // default, earliest and latest selectable dates
        builder.defaultDate(snapshot2.getYear(), snapshot2.getMonth(), snapshot2.getDay());
        builder.minDate(snapshot1.getYear(), snapshot1.getMonth(), snapshot1.getDay());
        builder.maxDate(snapshot3.getYear(), snapshot3.getMonth(), snapshot3.getDay());
        builder.build().show();
    }

    /**
     * Email and phone are optional and are validated only when not blank; the first invalid one
     * shows a message and stops the save.
     */
    private void saveProfile() {
        //Validating inputs
        if (!binding.includedFirst.input.getText().toString().trim().equals("")) {
            if (!StringUtils.isEmailValid(binding.includedFirst.input.getText().toString())) {
                createSnackbar("Enter valid Email Id");
                return;
            }
        }
        if (!binding.includedSecond.input.getText().toString().trim().equals("")) {
            if (!StringUtils.isPhoneValid(binding.includedSecond.input.getText().toString())) {
                createSnackbar("Enter valid mobile number");
                return;
            }
        }

        logError(dateOfBirth == null ? "" : DateUtils.formatIsoDate(dateOfBirth));
        // Fields are positional: method, resident and society ids, email, cardThree's text, phone,
        // landline, anniversary, date of birth, image, image suffix and blood group. With no new
        // photo, the image is the gallery URL of the current one and the suffix is empty;
        // otherwise the local path and "-profile." plus the extension are sent.
        SaveProfileReq req = new SaveProfileReq(
                "save-profile",
                profile.getData().getScResId() + "",
                profile.getData().getScSmId() + "",
                binding.includedFirst.input.getText().toString() + "",
                binding.cardThree.valueText.getText().toString() + "",
                binding.includedSecond.input.getText().toString() + "",
                binding.includedThird.input.getText().toString() + "",
                DateUtils.formatIsoDate(anniversaryDate) + "",
                DateUtils.formatIsoDate(dateOfBirth) + "",
                (profileImagePath.trim().equals("") ?
                        AppUtils.getGalleryUrl(selectedFlat.getScSmId(), profile.getData().getProfileImage()) : profileImagePath) + "",
                (profileImagePath.trim().equals("") ? "" : ("-profile." + profileImageExtension)) + "",
                getResources().getStringArray(R.array.blood_group)[binding.spinner.getSelectedItemPosition()] + "");
        profileViewModel.saveProfile(req);
    }

    /**
     * The user name falls back to "Not Available" unless the profile's data can be bound. Both
     * date cards share one default snapshot.
     */
    private void setupViews() {
        binding.setUserName("Not Available");
        if (profile != null && profile.getData() != null) {
            binding.setProfile(profile.getData());
        }
        binding.includedThird.label.setText(R.string.landLine);
        binding.includedThird.input.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.includedThird.input.setMaxEms(10);
        DateTimeSnapshot snapshot = new DateTimeSnapshot();

        binding.cardTwo.rootLayout.setOnClickListener(view -> showDobPicker(snapshot, view));
        binding.cardOne.rootLayout.setOnClickListener(view -> showAnniversaryPicker(snapshot, view));

        if (profile != null && !TextUtils.isEmpty(profile.getData().getScResBloodGroup())) {
            // The stored blood group is trimmed before lookup so it matches the resource array
            // entries.
            int pos = bloodGroups.indexOf(profile.getData().getScResBloodGroup().trim());
            binding.spinner.setSelection(pos, true);

        }
    }

    /**
     * The view model is created and observed only once, so repeated retries do not add duplicate
     * observers on the save result.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (profileViewModel == null) {
            profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
            bindViewModel(profileViewModel);
            profileViewModel.getProfileMapLiveData().observe(this, this::handleSaveResult);
            loadProfileImage();
        }
    }

    /**
     * Builds the gallery URL from the society id and image name, and shows a contact icon until
     * the image loads.
     */
    protected void loadProfileImage() {
        if (profile != null && !TextUtils.isEmpty(profile.getData().getProfileImage())) {
            final String url = "https://www.residentapp.example//public/society-uploads/"
                    + selectedFlat.getScSmId() + "/gallery/" + profile.getData().getProfileImage();
            logError(url);
            ImageUtils.loadImageWithDrawable(binding.imgProfile, url, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
        }
    }

    /**
     * The profile comes as JSON under "param_1"; if it is empty, the profile stays null and
     * setupViews only sets defaults.
     */
    @Override
    public void init() {
        String str = getArguments().getString("param_1");
        if (!TextUtils.isEmpty(str)) {
            profile = new Gson().fromJson(str, GetProfileRes.class);
            if (profile != null) {
                String aniDateStr = (profile.getData().getScResAnniversary());
                if (aniDateStr != null && !aniDateStr.trim().equals("")) {
                    // Stored dates use the yyyy-MM-dd pattern and are shown on the cards as day,
                    // month and year.
                    anniversaryDate = DateUtils.parseDateWithPattern(aniDateStr, "yyyy-MM-dd");
                    binding.cardOne.setSubtitle(DateUtils.formatDayMonthYearOf(anniversaryDate));
                }
                String dobStr = (profile.getData().getScResDob());
                if (dobStr != null && !dobStr.trim().equals("")) {
                    dateOfBirth = DateUtils.parseDateWithPattern(dobStr, "yyyy-MM-dd");
                    binding.cardTwo.setSubtitle(DateUtils.formatDayMonthYearOf(dateOfBirth));
                }
                Log.e("Date", aniDateStr + " :  " + dobStr);
            }
        }
        ((SearchableView) getActivity()).setTitle("My Profile");
        binding.imgProfile.setImageDrawable(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
        binding.includedFirst.input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.includedSecond.input.setInputType(InputType.TYPE_CLASS_PHONE);
        // The blood-group list is loaded once and used to map the stored value to a spinner
        // position.
        if (bloodGroups == null) {
            bloodGroups = Arrays.asList(getResources().getStringArray(R.array.blood_group));
        }
        binding.imgProfile.setOnClickListener(this::showPhotoPicker);
        setupViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the button added in onResume, so each resume and pause pair leaves at most one
        // Save button in the toolbar.
        toolbarOwner.getToolbarBinding().layout.removeView(toolbarButton.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        addSaveToolbarButton();

    }

    /**
     * Inflates a fresh Save button with a done icon and white text, and wires it to onSaveClicked.
     */
    void addSaveToolbarButton() {
        toolbarButton
                = (CompatTextBinding) inflateBinding(R.layout.addintional_tool_image_layout,
                null, false);
        toolbarOwner.getToolbarBinding().layout.addView(toolbarButton.getRoot());
        toolbarButton.text.setText("Save");
        toolbarButton.text.setCompoundDrawablesWithIntrinsicBounds(null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_done), null, null);
        toolbarButton.text.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        toolbarButton.text.setOnClickListener(this::onSaveClicked);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }
}
