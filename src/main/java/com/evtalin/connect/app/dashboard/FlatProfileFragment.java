/*
 * Shows a dashboard for the selected flat as six cards: profile, family, staff, visitors, house
 * lock and tenants. init fills the cards with placeholder text and binds them. onRetry creates the
 * ProfileViewModel once, subscribes onProfileLoaded to it, and requests the profile; onResume and
 * pull-to-refresh request it again. A successful response is stored and turned into card text by
 * updateNavDescriptions. Card taps reach onClick2, which routes on the view tag through navigator,
 * and the lock card passes the stored profile along.
 */
package com.evtalin.connect.app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.GetProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.binding.DashboardBinding3;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class FlatProfileFragment extends FlatAwareActivityWrapper<DashboardBinding3> {
    /**
     * Positions 0 to 5 are read by index in bindNavItems, updateNavDescriptions and nowhere else,
     * so the order in buildNavItems must stay in step with both.
     */
    private List<NavRecyclerDto> navItems = new ArrayList<>();
    /**
     * Set only by a success response and null until then; case 4 of onClick2 checks this before
     * building its arguments.
     */
    private GetProfileRes profile;
    /**
     * Created in onRetry, which also subscribes onProfileLoaded to its profile LiveData.
     */
    private ProfileViewModel profileViewModel;

    /**
     * Builds the request from the selected flat's block, flat, society, role, resident and user
     * ids. The result is not returned here; it arrives later through the LiveData observer set up
     * in onRetry.
     */
    private void loadProfile() {
        if(selectedFlat==null)return;
        GetProfileReq profileReq = new GetProfileReq("get-profile",selectedFlat.getScResBlock(),
                selectedFlat.getScResFlat(), selectedFlat.getScSmId(), selectedFlat.getRoleid(),
                selectedFlat.getScResId(), selectedFlat.getUserid());
        profileViewModel.fetchProfile(profileReq);

    }

    private void refreshProfile() {
        loadProfile();
    }

    /**
     * setDialogActions in init passes this and hideRefreshing as the show and hide actions, so
     * loading state drives the swipe spinner.
     */
    private void showRefreshing() {binding.swipeRefresh.setRefreshing(true);}

    private void hideRefreshing() {binding.swipeRefresh.setRefreshing(false);}

    /**
     * Wired to contentLayout clicks in init; asks navigator to handle code 201 in fragContainer.
     */
    private void openEditProfile(View view) {
        navigator.onError(R.id.fragContainer, 201);
    }

    /**
     * Wired to the menu button. It passes the gallery URL under "param_1" to
     * navigator.handleResult with code 2, or shows a snackbar when there is no image.
     */
    private void showProfileImage(View view) {
        if (selectedFlat == null) return;
        // The URL is built before the empty check but is used only after the check passes.
        String image_url = AppUtils.getGalleryUrl(selectedFlat.getScSmId(), selectedFlat.getProfileImage());

        // A null, empty or whitespace-only image name all count as missing.
        if (selectedFlat.getProfileImage() == null || selectedFlat.getProfileImage().trim().equals("")){
            createSnackbar("Image not available.");
            return;
        }
        Bundle activityArgs = new Bundle();
        activityArgs.putString("param_1", image_url);
        navigator.handleResult(2, activityArgs, null);
    }

    /**
     * The status is trimmed and compared ignoring case, so " SUCCESS " also passes. Any other
     * status keeps the previous profile and leaves the cards unchanged.
     */
    private void onProfileLoaded(GetProfileRes profileRes) {
        if (profileRes.getStatus().trim().equalsIgnoreCase("success")) {
            profile = profileRes;
            updateNavDescriptions();
        }
    }

    /**
     * Called from init. Descriptions here are placeholders such as "0 Member(s)" that stay on
     * screen until a successful profile arrives.
     */
    private void buildNavItems() {
        navItems.add(new NavRecyclerDto(0,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_person, R.color.colorPrimary),
                "Profile", "-"));
        navItems.add(new NavRecyclerDto(1,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contacts, R.color.md_red_600),
                "Family", "0 Member(s)"));
        navItems.add(new NavRecyclerDto(2,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_people, R.color.md_yellow_600),
                "Staff", "No Data Available"));
        navItems.add(new NavRecyclerDto(3,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_ios_people, R.color.nav_header),
                "Visitors", "No Data Available"));
        navItems.add(new NavRecyclerDto(4,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_lock, R.color.md_blue_800),
                "House", "Lock"));
        navItems.add(new NavRecyclerDto(5,
                ImageUtils.createIconDrawable(context, IoniconsIcons.ion_ios_personadd, R.color.nav_header),
                "Tenants", "No Tenants"));

        bindNavItems();
    }

    /**
     * List index and card do not line up in order: index 0 goes to cardThree, index 1 to cardOne,
     * and so on. This runs after every description update so the cards show the current items.
     */
    private void bindNavItems() {
        binding.cardThree.setNavItem(navItems.get(0));
        binding.cardOne.setNavItem(navItems.get(1));
        binding.cardFour.setNavItem(navItems.get(2));
        binding.cardSix.setNavItem(navItems.get(3));
        binding.cardTwo.setNavItem(navItems.get(4));
        binding.cardFive.setNavItem(navItems.get(5));

        binding.backButton.setImageDrawable(ImageUtils.getDrawable(context, R.drawable.contacts));
        binding.menuButton.setImageDrawable(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));

        if (selectedFlat != null) {
            // Replaces the "-" placeholder on the Profile card with getScResFname of the selected
            // flat.
            navItems.get(0).setDes(selectedFlat.getScResFname());
            binding.subtitleText.setText(selectedFlat.getFullName());
            binding.titleText.setText("Flat #: " + selectedFlat.getFlat());

            String url = AppUtils.getGalleryUrl(selectedFlat.getScSmId(), selectedFlat.getProfileImage());
            // The contact icon is given as the drawable to use with this URL load, matching the
            // icon set just above.
            ImageUtils.loadImageWithDrawable(binding.menuButton, url,
                    ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header));
        }
    }

    /**
     * Called from onProfileLoaded and onRetry. With no profile yet it only rebinds the current
     * items. A non-null lockFrom shows "Un-Lock" with the locked icon; otherwise the card shows
     * "Lock" with the unlocked icon.
     */
    private void updateNavDescriptions() {
        if (profile != null) {
            if (profile.getData().getLockFrom() != null) {
                navItems.get(4).setDes("Un-Lock");
                navItems.get(4).setImage(ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_lock, R.color.md_blue_800));
            } else {
                navItems.get(4).setDes("Lock");
                navItems.get(4).setImage(ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_unlock, R.color.md_blue_800));
            }


            // Null counts fall back to "0". For example, a null family count gives "0 Member(s)"
            // and "3" gives "3 Member(s)".
            String familyCount = profile.getData().getFamilymembercount() != null ? profile.getData().getFamilymembercount() : "0";
            navItems.get(1).setDes(familyCount + " Member(s)");

            String staffCount = profile.getData().getStaffcount() != null ? profile.getData().getStaffcount() : "0";
            navItems.get(2).setDes(staffCount + " Staff");
            String visitorCount = profile.getData().getVisitorcount() != null ? profile.getData().getVisitorcount() : "0";
            navItems.get(3).setDes(visitorCount + " New");

            // The tenants card shows the tenant name, not a count. A null or blank name gives "No
            // Tenant".
            String TenantCount = profile.getData().getTenantname() != null && !profile.getData().getTenantname().trim().equals("") ? profile.getData().getTenantname() : "No Tenant";
            navItems.get(5).setDes("" + TenantCount);

        }
        bindNavItems();
    }

    /**
     * The null check makes sure the view model and its observer are set up only once, even if
     * onRetry runs many times. It then redraws from any cached profile and asks for a new one.
     */
    @Override
    protected void onRetry() {
        if (profileViewModel == null) {
            bindViewModel(profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class));
            profileViewModel.getProfileLiveData().observe(this, this::onProfileLoaded);
        }
        updateNavDescriptions();
        loadProfile();
    }

    /**
     * The order matters: buildNavItems must fill navItems before any callback indexes into it.
     */
    @Override
    public void init() {
        toolbarOwner.setTitle("My Profile");
        buildNavItems();
        binding.swipeRefresh.setOnRefreshListener(this::refreshProfile);
        setDialogActions(this::showRefreshing, this::hideRefreshing);
        binding.contentLayout.setOnClickListener(this::openEditProfile);
        binding.menuButton.setOnClickListener(this::showProfileImage);
    }

    /**
     * Reloads each time the fragment comes back while a flat is selected, so the counts stay
     * current.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedFlat != null) {
            loadProfile();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flat;
    }

    /**
     * A missing or non-Integer tag throws inside the try and leaves tag at 0. For example, a view
     * with a null tag is routed as if the Profile card had been tapped.
     */
    @Override
    public void onClick2(View view) {
        super.onClick2(view);
        int tag = 0;
        try {
            tag = (int) view.getTag();
        } catch (Exception ignore) {
        }

        switch (tag) {
            case 0: {
                // Only the profile case checks connectivity; with no network it shows a snackbar
                // and does not navigate.
                if (AppUtils.isNetworkConnected()) {
                    navigator.onStatus(R.id.fragContainer, 20, null);
                } else {
                    createSnackbar("Network not available.");
                }
                break;
            }
            case 1: {
                navigator.onStatus(R.id.fragContainer, 22, null);
                break;
            }
            case 2: {
                navigator.onStatus(R.id.fragContainer, 81, null);
                break;
            }
            case 3: {
                navigator.onStatus(R.id.fragContainer, 8, null);
                break;
            }
            // If no profile has loaded yet, it starts a load and returns, so the user has to tap
            // again. Otherwise it sends 1 when lockFrom is set (0 when not) under "param_1" and
            // the whole profile as Gson JSON under "param_2". The callback reloads the profile so
            // the lock card reflects the result.
            case 4: {
                if (profile == null) {
                    loadProfile();
                    return;
                }
                boolean unlock = profile.getData().getLockFrom() != null;

                Bundle args = new Bundle();
                args.putInt("param_1", unlock ? 1 : 0);
                args.putString("param_2", new com.google.gson.Gson().toJson(profile));

                navigator.handleResult(1, args, new VoidAction() {
                    @Override
                    public void run() {
                        loadProfile();
                    }
                });
                break;
            }
            case 5: {
                navigator.onStatus(R.id.fragContainer, 61, null);
            }
            default:
                break;
        }
    }
}
