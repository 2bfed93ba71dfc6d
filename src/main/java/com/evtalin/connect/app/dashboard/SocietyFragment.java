/*
 * Shows the "My Society" panel: four menu cards and the society image, loaded with Picasso from a
 * public uploads URL using the flat's society image name. init sets the title and cards, and
 * onRetry loads the image again. Card taps reach onClick2, which routes on the view tag only while
 * a flat is selected.
 */
package com.evtalin.connect.app.dashboard;

import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.binding.ActionPanelBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.album.AlbumScreen;
import com.squareup.picasso.Picasso;

import society.connect.R;

public class SocietyFragment extends FlatAwareActivityWrapper<ActionPanelBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_society;
    }

    /**
     * The image is loaded only when a flat is already selected; otherwise loadSocietyImage fills
     * it in on retry.
     */
    private void bindSocietyMenu() {

        binding.thirdItem.setNavItem(new NavRecyclerDto(1, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_ios_bookmarks, R.color.md_red_600), "Parking Directory", " "));
        binding.secondItem.setNavItem(new NavRecyclerDto(2, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_calendar, R.color.colorPrimary), "Event Booking", ""));
        binding.firstItem.setNavItem(new NavRecyclerDto(3, ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_image, R.color.md_yellow_600), "Albums", " "));
        binding.fourthItem.setNavItem(new NavRecyclerDto(4, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_people, R.color.nav_header), "Active Vendors", "Coming Soon"));
        if(selectedFlat!=null){
            // The dashboard flat drawable is shown until the download finishes.
            Picasso.with(context)
                    .load("https://www.estate-portal.example/public/uploads/public/"+selectedFlat.getScSmImage())
                    .placeholder(R.drawable.dashboard_flat_image)
                    .into(binding.iconView);
        }
    }

    /**
     * Does the same image load as bindSocietyMenu, so a flat chosen after init still gets its
     * image.
     */
    protected void loadSocietyImage(){
        if(selectedFlat==null) return;
        Picasso.with(context)
                .load("https://www.estate-portal.example/public/uploads/public/"+selectedFlat.getScSmImage())
                .placeholder(R.drawable.dashboard_flat_image)
                .into(binding.iconView);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadSocietyImage();
    }

    @Override
    public void init() {
        toolbarOwner.setTitle("My Society");
        bindSocietyMenu();
    }

    /**
     * A missing or non-Integer tag leaves tag at 0, which falls to default. With no selected flat
     * it returns before the switch, so nothing happens.
     */
    @Override
    public void onClick2(View view) {
        int tag = 0;
        try {
            tag = (int) view.getTag();
        } catch (Exception ignore) {
        }

        if (selectedFlat == null) return;

        switch (tag) {
            // Tags 1 and 2 ask navigator for codes 10 and 701 in fragContainer.
            case 1: {
                navigator.onProgress(R.id.fragContainer, 10, 10, null);
                break;
            }
            case 2: {
                navigator.onProgress(R.id.fragContainer, 701, 701, null);
                break;
            }
            // Opens the album screen with the resident and society ids of the selected flat.
            case 3: {
                if (selectedFlat != null)
                    AlbumScreen.start(activity, selectedFlat.getScResId(), selectedFlat.getScSmId());
                break;
            }
            default:
                break;
        }
    }
}
