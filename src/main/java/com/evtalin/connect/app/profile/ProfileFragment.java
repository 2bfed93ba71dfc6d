/*
 * Shows the resident profile for the selected flat and opens an edit dialog for it. The first
 * onRetry hides the edit button for the "Family Member" resident type, creates the
 * ProfileViewModel, observes its profile LiveData and requests the profile. Responses whose status
 * is "success" are drawn by showProfile and kept in profile, which the edit and image clicks read.
 * When the edit dialog reports back, pendingPicUpdate makes the next successful response with data
 * store the profile image name in the local flat table on executor.
 */
package com.evtalin.connect.app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.GetProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.ProfileViewModel;
import com.evtalin.connect.binding.ProfileBinding3;

import java.util.Calendar;

import society.connect.R;

public class ProfileFragment extends FlatAwareActivityWrapper<ProfileBinding3> {

    private ProfileViewModel profileViewModel;
    /**
     * The last response passed to showProfile. It is null until the first load, and then the edit
     * and image clicks read it.
     */
    private GetProfileRes profile;
    private String imagePath = "";
    /**
     * Set by the edit dialog's callback and cleared by the next successful response that has data.
     */
    private boolean pendingPicUpdate = false;

    private void openEditProfile(GetProfileRes profile2) {
        // Without a loaded profile, the editor is not opened. A new fetch is started instead, and
        // the user has to tap again.
        if (profile2 == null || profile2.getData() == null) {
            loadProfile();
            return;
        }
        Bundle data = new Bundle();
        data.putString("param_1", new Gson().toJson(profile2));
        // The callback sets the flag before reloading, so the resulting response also updates the
        // stored profile picture.
        navigator.showDialog(R.id.fragContainer, 21, 21, data, new VoidAction() {
            @Override
            public void run() {
                pendingPicUpdate = true;
                loadProfile();
            }
        });
    }

    private void loadProfile() {
        FlatTable table = selectedFlat;
        // With no selected flat, nothing is requested and the screen keeps its current state.
        if (table == null) {
            return;
        }
        GetProfileReq req = new GetProfileReq("get-profile", table.getScResBlock(), table.getScResFlat(), table.getScSmId(), table.getRoleid(), table.getScResId(), table.getUserid());
        profileViewModel.fetchProfile(req);
    }

    private void onEditClick(View view) {
        openEditProfile(profile);
    }

    private void onImageClick(View view) {
        if (profile == null || profile.getData() == null || profile.getData().getProfileImage() == null || profile.getData().getProfileImage().trim().equals("")) {
            createSnackbar("Image not available");
            return;
        }
        // This local variable shadows the imagePath field.
        String imagePath = AppUtils.getGalleryUrl(selectedFlat.getScSmId(), profile.getData().getProfileImage());
        Bundle bundle = new Bundle();
        bundle.putString("param_1", imagePath);
        navigator.handleResult(2, bundle, null);
    }

    private void saveProfilePic(GetProfileRes res) {
        // Runs on executor from onProfileResponse, so the database write stays off the calling
        // thread.
        appDatabase.flatDao().updateProfilePic(selectedFlat.getUserid(), res.getData().getProfileImage());
    }

    private void onProfileResponse(GetProfileRes res) {
        // The status is trimmed and compared ignoring case. Any other status is ignored, so the
        // screen keeps what it showed before.
        if (res.getStatus().trim().equalsIgnoreCase("success")) {
            showProfile(res);
            // The flag is cleared only when data is present. A successful response without data
            // leaves it set for the next one.
            if (pendingPicUpdate && res.getData() != null) {
                pendingPicUpdate = false;
                executor.execute(() -> saveProfilePic(res));
            }
        }
    }

    private void showProfile(GetProfileRes res) {
        this.profile = res;
        // The gallery URL is loaded with a default contact icon. With no image name, only that
        // default icon is shown.
        if (res != null && res.getData() != null && res.getData().getProfileImage() != null) {
            imagePath = AppUtils.getGalleryUrl(selectedFlat.getScSmId(), res.getData().getProfileImage());
            logError(imagePath);
            ImageUtils.loadImageWithDrawable(binding.avatarImage, imagePath, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
        } else {
            binding.avatarImage.setImageDrawable(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
        }
        // Without data, only the avatar is updated and the other fields keep their current values.
        if (res == null || res.getData() == null) {
            return;
        }
        binding.setProfile(res.getData());
        // Shown as the full name with the resident type in brackets, for example "Name (Owner)".
        String name = res.getData().getFullName() + " (" + res.getData().getScResResidentType() + ")";
        binding.statusText.setText(name);
        String anni = res.getData().getScResAnniversary();
        if (anni == null || anni.trim().equals("")) {
            binding.phoneRow.setSubtitle("Not Available");
        } else {
            // Stored as yyyy-MM-dd and shown as dd-MMM-yyyy. A value that cannot be parsed falls
            // back to Calendar.getInstance(), the current date.
            Calendar cal = DateUtils.parseDateWithPattern(anni, "yyyy-MM-dd");
            if (cal == null) {
                cal = Calendar.getInstance();
            }
            String date = DateUtils.formatCalendar(cal, "dd-MMM-yyyy");
            binding.phoneRow.setSubtitle(date);
        }
        // The same variable is reused for the date of birth, which goes into blockRow with the
        // same parsing and fallback.
        anni = res.getData().getScResDob();
        if (anni == null || anni.trim().equals("")) {
            binding.blockRow.setSubtitle("Not Available");
        } else {
            Calendar cal = DateUtils.parseDateWithPattern(anni, "yyyy-MM-dd");
            if (cal == null) {
                cal = Calendar.getInstance();
            }
            String date = DateUtils.formatCalendar(cal, "dd-MMM-yyyy");
            binding.blockRow.setSubtitle(date);
        }
    }

    protected void reload() {
        loadProfile();
    }

    @Override
    protected void onRetry() {
        if (profileViewModel == null) {
            // The resident type is compared ignoring case, and only "Family Member" hides the edit
            // button.
            if (selectedFlat.getScResResidentType().equalsIgnoreCase("Family Member"))
                binding.editFab.setVisibility(View.GONE);
            else
                binding.editFab.setVisibility(View.VISIBLE);
            profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
            bindViewModel(profileViewModel);
            profileViewModel.getProfileLiveData().observe(this, res -> onProfileResponse(res));
            reload();
        }
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("My Profile");
        binding.editFab.setOnClickListener(this::onEditClick);
        binding.setAvatarUrl("Not Available");
        // Before any response, profile is still null, so this only sets the default avatar.
        showProfile(profile);
        binding.avatarImage.setOnClickListener(this::onImageClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }
}
