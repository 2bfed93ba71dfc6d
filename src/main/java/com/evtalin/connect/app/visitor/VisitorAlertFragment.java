/*
 * A form screen where a resident adds, edits or repeats a visitor alert for the currently selected
 * flat. `init` wires the listeners and reads the fragment arguments. Those arguments choose the
 * save mode in `visitorType` (1 add, 2 edit, 3 re-visit) and prefill the fields. The toolbar Save
 * button, added in `onResume`, sends the tap to `addVisitAlert`, `editVisitAlert` or
 * `reVisitAlert`. Each of these validates the input, builds a request from the views and the
 * shared fields, and passes it to the view model. `onRetry` creates the view model once and
 * requests categories. `onEventReceived` sorts the returned categories into cab, delivery and
 * service lists, which the radio tabs swap into a sectioned grid.
 */
package com.evtalin.connect.app.visitor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.EditTextHolder;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FormValidator;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.AddVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.EditVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.ReVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCategoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.otp.FourPinWatcher;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.ImagePickerDialog;
import com.evtalin.connect.app.visitor.category.VisitorCategoryAdapter;
import com.evtalin.connect.app.visitor2.VisitorViewModel;
import com.evtalin.connect.binding.CompatTextBinding;
import com.evtalin.connect.binding.SettingsFormBinding;
import com.evtalin.connect.helpers.SessionFlags;

import androidx.appcompat.content.res.AppCompatResources;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import society.connect.R;

/**
 * Receives sub-category taps from the grid sections built in `setupCategoryGrid`. The fields below
 * hold the form state that the three request builders read when Save is pressed.
 */
public class VisitorAlertFragment extends FlatAwareActivityWrapper<SettingsFormBinding> implements VisitorCategoryAdapter.OnSubCategoryClickListener {
    /**
     * Inflated on every `onResume` and removed again in `onPause`, so `onPause` depends on
     * `onResume` having set it first.
     */
    private CompatTextBinding saveButtonBinding;
    /**
     * Stays null until `onRetry` creates it; `onRetry` checks that null to run its setup only
     * once, and every save request is sent through it.
     */
    private VisitorViewModel viewModel34;
    /**
     * Set to 1 or 0 by the enable switch in `init`. It is sent as the vehicle flag and also
     * decides whether the type spinner updates `visitorRing`.
     */
    private int vehicleFlag;
    /**
     * Written only by the type spinner listener, and only while `vehicleFlag` is 1: the first item
     * gives "4" and any other item gives "2".
     */
    private String visitorRing = null;
    // 1 = add, 2 = edit, 3 = re-visit
    private int visitorType;
    /**
     * Filled from the argument JSON in edit and re-visit modes, and sent as the visitor id in both
     * of those requests.
     */
    private String visitorId = "";
    /**
     * Set only when `param_1` is 53, and read only by `editVisitAlert`.
     */
    private String prebookedVisitorId = "";
    /**
     * Path returned by the image picker. An empty or blank value means no new photo was chosen,
     * and each builder checks exactly that.
     */
    private String imagePath = "";
    /**
     * Extension from the same picker callback, appended to the generated image name.
     */
    private String imageExtension = "";
    /**
     * Existing image URL taken from the arguments. Edit and re-visit send it as the path when no
     * new photo was picked.
     */
    private String imageUrl = "";
    /**
     * Set by the date picker (only for now or a future time), by the argument prefill, or by the
     * cab and quick-link branches of the builders.
     */
    private Calendar visitDate = null;
    /**
     * Request code for the contact picker; `onActivityResult` accepts only results carrying this
     * code.
     */
    private int contactRequestCode = 1001;
    // 0 = guest, 1 = cab, 2 = delivery, 3 = service provider
    private int categoryMode = 0;
    /**
     * Filled by the `FourPinWatcher` callback. Cab validation requires at least four characters.
     */
    private String vehicleNumber = "";
    /**
     * Replaced by each `setupCategoryGrid` call. `onSubCategoryClick` notifies the current
     * instance so the highlight change is redrawn.
     */
    private SectionedRecyclerViewAdapter categoryAdapter;
    /**
     * Cleared whenever a non-guest tab is chosen. Validation blocks saving in modes 1 to 3 while
     * it is null, so the builders can read it directly.
     */
    private VisitorCategoryRes.SubCategory selectedCategory;

    /**
     * Filled when event code 7 arrives. New categories are appended to the end of each list rather
     * than replacing it.
     */
    List<VisitorCategoryRes.Category> cabCategories = new ArrayList<>();
    List<VisitorCategoryRes.Category> serviceCategories = new ArrayList<>();
    List<VisitorCategoryRes.Category> deliveryCategories = new ArrayList<>();
    /**
     * The category lists the grid currently shows. Its contents are copied from one of the three
     * lists above on a tab change or when categories load.
     */
    List<VisitorCategoryRes.Category> visibleCategories = new ArrayList<>();

    /**
     * Builds and sends an add request. Guest mode reads the typed fields and uses the `visitDate`
     * chosen in the picker. Cab and quick-link modes take the name and purpose from the chosen
     * sub-category and set `visitDate` to now or to tomorrow.
     */
    private void addVisitAlert() {
        if (!validateInput())
            return;

        AddVisitAlertReq req;
        String phone;
        String name;
        String vehicle;
        String visitorPurpose;
        String vistingCount;
        String vehicleFlag;
        String recurring;
        Calendar selectedDay = Calendar.getInstance();
        String attachmentTitle = "";
        String refImg;
        String imagePath;
        String visitorTime = "0";
        String serviceCategoryId = "";
        String visitorType = "";

        // Position 1 moves the date forward one day; any other position keeps the current time.
        int citySpinner = binding.citySpinner.getSelectedItemPosition();

        // The second option schedules the visit for the next day
        if (citySpinner == 1) {
            selectedDay.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Each branch fills name, phone, vehicle, purpose, category id and type for the current
        // tab. `validateInput` has already checked the fields this branch reads.
        switch (categoryMode) {
            case 0:
                name = binding.headerItem.inputField.getText().toString().trim();
                phone = binding.searchInput.getText().toString().trim();
                vehicle = binding.sectionItem.inputField.getText().toString().trim();
                // Index 0 sends type GUEST with an empty `visitorTime`. Indexes 1 to 5 send
                // REGULAR_VISITOR with 7, 14, 30, 60 or 90. Any other index leaves `visitorTime`
                // as "0" and the type empty.
                int recurringIndex = this.binding.regionSpinner.getSelectedItemPosition();
                switch (recurringIndex) {
                    case 0:
                        visitorType = "GUEST";
                        visitorTime = "";
                        break;
                    case 1:
                        visitorTime = "7";
                        visitorType = "REGULAR_VISITOR";
                        break;
                    case 2:
                        visitorTime = "14";
                        visitorType = "REGULAR_VISITOR";
                        break;
                    case 3:
                        visitorTime = "30";
                        visitorType = "REGULAR_VISITOR";
                        break;
                    case 4:
                        visitorTime = "60";
                        visitorType = "REGULAR_VISITOR";
                        break;
                    case 5:
                        visitorTime = "90";
                        visitorType = "REGULAR_VISITOR";
                        break;
                }
                serviceCategoryId = "";
                visitorPurpose = "Guest";
                break;

            // Cab mode sends no phone and uses the digits entered through the pin watcher as the
            // vehicle. `validateInput` has already made sure `selectedCategory` is set.
            case 1:
                phone = "";
                name = selectedCategory.getCat_name();
                this.visitDate = selectedDay;
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = vehicleNumber;
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "CAB";
                break;

            // Delivery (2) and service provider (3) share one request shape, typed QUICK_LINK, and
            // read the vehicle from the text field.
            case 2:
            case 3:
                name = selectedCategory.getCat_name();
                phone = "";
                this.visitDate = selectedDay;
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = binding.sectionItem.inputField.getText().toString().trim();
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "QUICK_LINK";
                break;


            // Clears every field so the request is still built if the mode is outside 0 to 3.
            default:
                name = "";
                phone = "";
                visitorPurpose = "";
                vehicle = "";
                serviceCategoryId = "";
                visitorType = "";
        }
        // The head count is the text of the `headCount` entry at the spinner position; position 2,
        // for example, sends the third string in that array.
        vistingCount = getResources().getStringArray(R.array.headCount)[binding.countrySpinner.getSelectedItemPosition()];
        // Cab mode always sends "1". Other modes send the switch state, so cab with the switch off
        // still sends "1".
        vehicleFlag = (this.categoryMode == 1 ? "1" : this.vehicleFlag) + "";
        recurring = this.visitorRing;

        // A path that is blank after trimming counts as no photo.
        boolean hasImage = !this.imagePath.trim().equals("");
        // With a photo, the name is the current milliseconds plus "-visitor." and the extension,
        // for example "<millis>-visitor.jpg". Without a photo it is the empty `attachmentTitle`.
        refImg = hasImage ? System.currentTimeMillis() + "-visitor." + imageExtension : attachmentTitle;
        imagePath = this.imagePath;
        // The `"" +` prefixes turn each value into a string. The society and resident ids come
        // from `selectedFlat`, which the wrapper class supplies.
        req = new AddVisitAlertReq("add-prebooked-visitor", "" + name, "" + phone,
                "" + DateUtils.formatIsoDateTime(this.visitDate),
                "" + vistingCount, "" + visitorPurpose, "" + vehicleFlag, "" + recurring, "" + vehicle,
                "add_prebooked_visitor", "" + selectedFlat.getScSmId(),
                "" + selectedFlat.getScResId(), refImg, imagePath, visitorTime, serviceCategoryId, visitorType);
        viewModel34.addVisitAlert(req);
    }

    /**
     * Checks only what the current mode needs, shows a snackbar for the first failed check and
     * returns false after it. Any mode outside 0 to 3 passes without checks.
     */
    private boolean validateInput() {
        switch (categoryMode) {
            case 0:
                if (binding.headerItem.inputField.getText().toString().trim().equals("")) {
                    createSnackbar("Please enter a valid name.");
                } else if (binding.searchInput.getText().toString().trim().length() < 10) {
                    createSnackbar("Please enter a valid mobile number.");
                } else if (binding.footerItem.labelText.getText().toString().trim().equalsIgnoreCase(getString(R.string.visitor_schedule))) {
                    createSnackbar("Please set a valid timing.");
                } else if (this.vehicleFlag == 1 && binding.sectionItem.inputField.getText().toString().trim().length() == 0) {
                    createSnackbar("Enter your vehicle detail.");
                } else
                    return true;
                break;
            case 1:
                // At least four characters from the pin watcher are needed before the category
                // check runs.
                if (vehicleNumber.trim().length() < 4) {
                    createSnackbar("Enter last four digits of vehicle.");
                } else if (selectedCategory == null) {
                    createSnackbar("Please choose valid category.");
                } else
                    return true;
                break;
            case 3:
            case 2:
                if (selectedCategory == null) {
                    createSnackbar("Please select valid category.");
                } else
                    return true;
                break;
            default:
                return true;
        }

        return false;
    }


    /**
     * Builds an edit request the same way as `addVisitAlert`, with these differences: the image
     * fields can keep the existing URL, `prebookedVisitorId` is sent, and `visitDate` is used as
     * stored.
     */
    private void editVisitAlert() {
        if (!validateInput())
            return;

        EditVisitAlertReq req;
        String phone;
        String name;
        String vehicle;
        String visitorPurpose;
        String vistingCount;
        String vehicleFlag;
        String recurring;
        String tblVisitorId;
        String attachmentTitle;
        String refImg;
        String imagePath;
        String visitorImgChanged;
        String visitorTime = "0";
        String serviceCategoryId = "";
        String visitorType = "";

        switch (categoryMode) {
            case 0:
                name = this.binding.headerItem.inputField.getText().toString().trim();
                phone = this.binding.searchInput.getText().toString().trim();
                vehicle = this.binding.sectionItem.inputField.getText().toString().trim();
                // REGULAR_VISITOR is the starting value. Recurrence index 0 changes it to GUEST,
                // and an index outside 0 to 5 clears it.
                visitorType = "REGULAR_VISITOR";
                int recurringIndex = this.binding.regionSpinner.getSelectedItemPosition();
                switch (recurringIndex) {
                    case 0:
                        visitorType = "GUEST";
                        visitorTime = "";
                        break;
                    case 1:
                        visitorTime = "7";
                        break;
                    case 2:
                        visitorTime = "14";
                        break;
                    case 3:
                        visitorTime = "30";
                        break;
                    case 4:
                        visitorTime = "60";
                        break;
                    case 5:
                        visitorTime = "90";
                        break;
                    default:
                        visitorType = "";
                        break;
                }
                serviceCategoryId = "";
                visitorPurpose = "Guest";
                break;
            case 1:
                phone = "";
                name = selectedCategory.getCat_name();
                // Cab mode replaces `visitDate` with the current time. The field keeps that value
                // for any later save.
                visitDate = Calendar.getInstance();
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = vehicleNumber;
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "CAB";
                break;
            case 2:
            case 3:
                name = selectedCategory.getCat_name();
                phone = "";
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = this.binding.sectionItem.inputField.getText().toString().trim();
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "QUICK_LINK";
                break;
            default:
                name = "";
                phone = "";
                visitorPurpose = "";
                vehicle = "";
                serviceCategoryId = "";
                visitorType = "";
        }
        vistingCount = this.getResources().getStringArray(R.array.headCount)[this.binding.countrySpinner.getSelectedItemPosition()];
        // Unlike add, cab mode here sends the actual switch state rather than forcing "1".
        vehicleFlag = this.vehicleFlag + "";
        recurring = this.visitorRing;
        tblVisitorId = this.visitorId;
        attachmentTitle = "";

        boolean hasImage = !this.imagePath.trim().equals("");
        // `attachmentTitle` is empty, so the prefix adds nothing. The result is
        // "<millis>-visitor.png" for a new photo and "" otherwise.
        refImg = attachmentTitle + (hasImage ? System.currentTimeMillis() + "-visitor." + this.imageExtension : attachmentTitle);
        // With no new photo the path falls back to `imageUrl`, which the arguments filled.
        imagePath = attachmentTitle + (hasImage ? this.imagePath : this.imageUrl);
        // "1" marks a newly picked image, and "2" marks that the existing one is kept.
        visitorImgChanged = attachmentTitle + (hasImage ? "1" : "2");
        req = new EditVisitAlertReq(name, phone, "" + DateUtils.formatIsoDateTime(visitDate),
                vistingCount, visitorPurpose, "" + vehicleFlag, "" + recurring, "" + vehicle, "edit_prebooked_visitor",
                this.selectedFlat.getScSmId(), this.selectedFlat.getScResId(), "" + tblVisitorId,
                "" + this.prebookedVisitorId,
                refImg, imagePath,
                visitorImgChanged, visitorTime, serviceCategoryId, visitorType);
        this.viewModel34.editVisitAlert(req);
    }

    /**
     * Opens the picker dialog in save mode 2. The callback shows the bitmap in the preview and
     * stores the path and extension for the next save.
     */
    private void showImagePicker(View view) {
        ImagePickerDialog dialog = new ImagePickerDialog();
        dialog.setSaveMode(2);
        dialog.setCallback(new TripleConsumer<String, Bitmap, String>() {
            @Override
            public void accept(String s, Bitmap bitmap, String s2) {
                VisitorAlertFragment.this.binding.iconImage.setImageBitmap(bitmap);
                VisitorAlertFragment.this.imagePath = s;
                VisitorAlertFragment.this.imageExtension = s2;
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Sends the picked calendar to `onDateSelected`, which decides whether to accept it.
     */
    private void showDatePicker(View view) {
        DateUtils.showDatePicker(this.context, (calendar) -> {
            this.onDateSelected(calendar);
        });
    }


    /**
     * Callback target for `FourPinWatcher`; it stores the text without checking it.
     */
    private void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Maps the checked radio id to `categoryMode`: delivery 2, cab 1, service provider 3, guest 0.
     * For the three non-guest tabs it loads the matching list, clears any selection and rebuilds
     * the grid. An unknown id leaves the mode unchanged, and the binding is told the final mode
     * either way.
     */
    private void updateTabColorsForType(RadioGroup group, int checkedId) {
        this.updateTabColors(checkedId);

        switch (checkedId) {
            case R.id.rbDelivery:
                this.categoryMode = 2;
                visibleCategories.clear();
                visibleCategories.addAll(deliveryCategories);
                // Clearing the choice makes the user pick again in the new tab, because validation
                // fails while it is null.
                selectedCategory = null;
                // The highlight flags live on `SubCategory` objects that stay in the source lists,
                // so they are reset to stop an earlier pick from showing as selected.
                for (VisitorCategoryRes.Category category : visibleCategories) {
                    for (VisitorCategoryRes.SubCategory category2 : category.getSubCat()) {
                        category2.setSelected(false);
                    }
                }

                setupCategoryGrid();


                break;
            case R.id.rbCab:
                this.categoryMode = 1;
                visibleCategories.clear();
                visibleCategories.addAll(cabCategories);
                selectedCategory = null;
                for (VisitorCategoryRes.Category category : visibleCategories) {
                    for (VisitorCategoryRes.SubCategory category2 : category.getSubCat()) {
                        category2.setSelected(false);
                    }
                }
                setupCategoryGrid();


                break;
            case R.id.rbServProv:
                this.categoryMode = 3;
                visibleCategories.clear();
                visibleCategories.addAll(serviceCategories);
                selectedCategory = null;
                for (VisitorCategoryRes.Category category : visibleCategories) {
                    for (VisitorCategoryRes.SubCategory category2 : category.getSubCat()) {
                        category2.setSelected(false);
                    }
                }
                setupCategoryGrid();


                break;
            case R.id.rbGuest:
                // Guest mode leaves `visibleCategories`, the grid and `selectedCategory` as they
                // were, and the guest builders ignore them.
                this.categoryMode = 0;

                break;
        }
        binding.setSelectedPosition(this.categoryMode);
    }

    /**
     * A result of -1 from `compareToNow` is rejected with a snackbar. A result of 0 or 1 stores
     * the calendar and shows it as dd-MMM-yyyy. Any other result does nothing.
     */
    private void onDateSelected(Calendar calendar) {
        switch (DateUtils.compareToNow(calendar)) {
            case -1:
                createSnackbar("Please select future date and time");
                break;
            case 0:
            case 1:
                this.visitDate = calendar;
                binding.footerItem.labelText.setText(DateUtils.formatCalendar(calendar, "dd-MMM-yyyy"));
                break;
        }
    }


    /**
     * Hides the keyboard, then runs the builder for the mode that `init` set. A `visitorType`
     * outside 1 to 3 saves nothing.
     */
    private void onSaveClicked(View view) {
        ViewAnimationUtils.hideKeyboard(view);
        switch (visitorType) {
            case 1:
                addVisitAlert();
                break;
            case 2:
                editVisitAlert();
                break;
            case 3:
                reVisitAlert();
                break;
        }
    }

    /**
     * Builds a re-visit request with the same field logic as `editVisitAlert`. It sends no action
     * strings and no prebooked id, and it passes the vehicle without a string prefix.
     */
    private void reVisitAlert() {
        if (!validateInput())
            return;

        ReVisitAlertReq req;
        String phone;
        String name;
        String vehicle;
        String visitorPurpose;
        String vistingCount;
        String vehicleFlag;
        String recurring;
        String tblVisitorId;
        String attachmentTitle;
        String refImg;
        String imagePath;
        String visitorImgChanged;
        String visitorTime = "0";
        String serviceCategoryId = "";
        String visitorType = "";

        switch (categoryMode) {
            case 0:
                name = binding.headerItem.inputField.getText().toString().trim();
                phone = binding.searchInput.getText().toString().trim();
                vehicle = binding.sectionItem.inputField.getText().toString().trim();
                // Starts as REGULAR_VISITOR; index 0 switches it to GUEST and unknown indexes
                // clear it, as in edit.
                visitorType = "REGULAR_VISITOR";
                int recurringIndex = this.binding.regionSpinner.getSelectedItemPosition();
                switch (recurringIndex) {
                    case 0:
                        visitorType = "GUEST";
                        visitorTime = "";
                        break;
                    case 1:
                        visitorTime = "7";
                        break;
                    case 2:
                        visitorTime = "14";
                        break;
                    case 3:
                        visitorTime = "30";
                        break;
                    case 4:
                        visitorTime = "60";
                        break;
                    case 5:
                        visitorTime = "90";
                        break;
                    default:
                        visitorType = "";
                        break;
                }
                serviceCategoryId = "";
                visitorPurpose = "Guest";
                break;

            case 1:
                phone = "";
                name = selectedCategory.getCat_name();
                // Cab re-visits are stamped with the current time and keep it in `visitDate`.
                visitDate = Calendar.getInstance();
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = vehicleNumber;
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "CAB";
                break;

            case 2:
            case 3:
                name = selectedCategory.getCat_name();
                phone = "";
                visitorPurpose = selectedCategory.getCat_name();
                vehicle = binding.sectionItem.inputField.getText().toString().trim();
                serviceCategoryId = selectedCategory.getSc_sm_cat();
                visitorType = "QUICK_LINK";
                break;
            default:
                name = "";
                phone = "";
                visitorPurpose = "";
                vehicle = "";
                serviceCategoryId = "";
                visitorType = "";
        }
        // Head count text comes from the spinner position, the same way as in the other builders.
        vistingCount = this.getResources().getStringArray(R.array.headCount)[this.binding.countrySpinner.getSelectedItemPosition()];
        vehicleFlag = this.vehicleFlag + "";
        recurring = this.visitorRing;
        tblVisitorId = this.visitorId;
        attachmentTitle = "";

        // The photo is treated as changed only when the picker returned a non-blank path;
        // otherwise the stored URL is sent with flag "2".
        boolean hasImage = !this.imagePath.trim().equals("");
        refImg = attachmentTitle + (hasImage ? System.currentTimeMillis() + "-visitor." + this.imageExtension
                : attachmentTitle);
        imagePath = attachmentTitle + (hasImage ? this.imagePath : this.imageUrl);
        visitorImgChanged = attachmentTitle + (hasImage ? "1" : "2");
        req = new ReVisitAlertReq(name, phone, "" + DateUtils.formatIsoDateTime(visitDate),
                vistingCount,
                visitorPurpose, "" + vehicleFlag, "" + recurring, vehicle, this.selectedFlat.getScSmId(),
                this.selectedFlat.getScResId(), "" + tblVisitorId,
                refImg, imagePath,
                visitorImgChanged, visitorTime, serviceCategoryId, visitorType);
        this.viewModel34.reVisitAlert(req);
    }


    /**
     * Creates a new sectioned adapter with one section per visible category and puts it on a
     * three-column grid. A category with four sub-categories fills a full-width header row, then a
     * row of three tiles, then one tile.
     */
    private void setupCategoryGrid() {
        categoryAdapter = new SectionedRecyclerViewAdapter();
        for (VisitorCategoryRes.Category category : visibleCategories) {
            categoryAdapter.addSection(new VisitorCategoryAdapter(category.getCatName(), category.getSubCat(), this));
        }

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The sectioned adapter reports view type 0 for section headers here, so a header
                // takes all three columns.
                if (categoryAdapter.getSectionItemViewType(position) == 0) {
                    //if header, return 3 spaces (full row)
                    return 3;
                } else {
                    //else return 1 space (1/3 row)
                    return 1;
                }
            }
        });
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(categoryAdapter);
    }

    /**
     * Inflates the Save view and appends it to the toolbar layout owned by the host. `onPause`
     * removes it, so each resume adds a single new copy.
     */
    private void addSaveButton() {
        saveButtonBinding = (CompatTextBinding) inflateBinding(R.layout.addintional_tool_image_layout, null, false);
        this.toolbarOwner.getToolbarBinding().layout.addView(saveButtonBinding.getRoot());
        saveButtonBinding.text.setText("Save");
        saveButtonBinding.text.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.ic_done), null, null);
        saveButtonBinding.text.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // Every tap passes the clicked view to `onSaveClicked`, which uses it to hide the
        // keyboard.
        saveButtonBinding.text.setOnClickListener(view -> onSaveClicked(view));
    }

    /**
     * Resets all four tab labels to the primary color, then whitens the checked one: `optionThree`
     * for guest, `optionOne` for cab, `optionTwo` for delivery, `optionFour` for service provider.
     */
    private void updateTabColors(int checkedId) {
        this.binding.optionThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        this.binding.optionOne.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        this.binding.optionTwo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        this.binding.optionFour.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        switch (checkedId) {
            case R.id.rbGuest:
                this.binding.optionThree.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                break;
            case R.id.rbCab:
                this.binding.optionOne.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                break;
            case R.id.rbDelivery:
                this.binding.optionTwo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                break;
            case R.id.rbServProv:
                this.binding.optionFour.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                break;
        }
    }

    @Override
    public void onSubCategoryClick(String action, VisitorCategoryRes.SubCategory subCategory) {
        selectedCategory = subCategory;


        for (VisitorCategoryRes.Category category : visibleCategories) {
            for (VisitorCategoryRes.SubCategory category2 : category.getSubCat()) {
                if (subCategory.getSc_sm_cat().equalsIgnoreCase(category2.getSc_sm_cat())) {
                    category2.setSelected(true);
                } else {
                    category2.setSelected(false);
                }
            }
        }

        // Redraws the whole grid so both the new highlight and the cleared ones show.
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (viewModel34 == null) {
            viewModel34 = ViewModelProviders.of(this).get(VisitorViewModel.class);
            bindViewModel(viewModel34);

            viewModel34.fetchVisitorCategories(selectedFlat.getScSmId());
        }
    }

    @Override
    public void init() {
        binding.iconImage.setImageDrawable(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
        binding.iconImage.setOnClickListener((view) -> showImagePicker(view));
        binding.footerItem.labelText.setOnClickListener(view -> showDatePicker(view));
        // Turning the switch on sets the flag to 1 and fades in the vehicle panel; turning it off
        // sets 0 and hides it.
        binding.enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    vehicleFlag = 1;
                    ViewAnimationUtils.showFadeIn(binding.leftPanel);
                } else {
                    vehicleFlag = 0;
                    ViewAnimationUtils.fadeOutHide(binding.leftPanel);
                }
            }
        });

        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changes to the type spinner made while the switch is off do not touch
                // `visitorRing`.
                if (vehicleFlag == 1) {
                    if (i == 0) {
                        visitorRing = "4";
                    } else {
                        visitorRing = "2";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Passes the entered vehicle digits to `setVehicleNumber`.
        new FourPinWatcher(getActivity(), binding, (vehicleNumber) -> setVehicleNumber(vehicleNumber));

        this.binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event is checked. A tap whose raw x falls within the width of
                // the right-hand compound drawable (index 2 is the right side in Android's left,
                // top, right, bottom order) opens the contact picker.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Tap on the trailing drawable opens the contact picker
                    if (motionEvent.getRawX() >= binding.searchInput.getRight() - binding.searchInput.getCompoundDrawables()[2].getBounds().width()) {
                        Uri uri = Uri.parse("content://contacts");
                        Intent pickContact = new Intent(Intent.ACTION_PICK, uri);
                        pickContact.setType(Phone.CONTENT_TYPE);
                        // The result comes back in `onActivityResult` with `contactRequestCode`.
                        startActivityForResult(pickContact, contactRequestCode);
                        // Returning true consumes the icon tap, while other touches return false
                        // and reach the field as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        // The default prompt shown here is the same text `validateInput` compares against to
        // detect that no date was picked.
        this.binding.footerItem.setSubtitle(getString(R.string.visitor_schedule));
        List<EditTextHolder> holders = new ArrayList<>();
        // Code 2 is the input type that `FormValidator` applies to the mobile field.
        holders.add(new EditTextHolder(binding.searchInput, 2));
        FormValidator.applyInputTypes(holders);
        // `param_1` decides which model the JSON in `param_2` is read as. With 53, `param_3` true
        // means edit and false means re-visit. With 52 or 54 the mode is re-visit. Other values
        // leave `visitorType` at 0. With no arguments the mode is add.
        if (getArguments() != null) {
            Bundle bundle;
            if (((bundle = getArguments()).getInt("param_1")) == 53) {
                boolean pickDate = getArguments().getBoolean("param_3");
                visitorType = pickDate ? 2 : 3;
                binding.setEditable(true);
                VisitorAlertHistoryResponse.Datum info = new Gson().fromJson(getArguments().getString("param_2"), VisitorAlertHistoryResponse.Datum.class);

                logError(info.getVisitingTime());

                if (pickDate) {
                    // The stored visiting time is read with the pattern "dd-MMM-yyyy hh:mm:ss aa"
                    // and shown with the time of day in the subtitle.
                    visitDate = DateUtils.parseCalendarOrNow(info.getVisitingTime(), "dd-MMM-yyyy hh:mm:ss aa");
                    binding.footerItem.setSubtitle(DateUtils.formatCalendar(visitDate, "dd-MMM-yyyy 'at' hh:mm a"));
                }
                imageUrl = info.getUsrImage();
                // The stored photo is loaded only when a URL exists, with the contact icon as the
                // placeholder.
                if (imageUrl != null) {
                    ImageUtils.loadImageWithDrawable(binding.iconImage, imageUrl, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                }
                binding.headerItem.setValue(info.getName());
                binding.searchInput.setText(info.getMobile());
                // The spinner positions are found by matching the saved text against the string
                // arrays with `indexOf`.
                binding.countrySpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.headCount)).indexOf(info.getNoOfVisitor()));
                binding.regionSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.recurring)).indexOf(info.getPurpose()));
                binding.sectionItem.setValue(info.getVehicleNumber());
                visitorId = info.getVisitorId();
                prebookedVisitorId = info.getTblPrebookedVisitorId();
                // A vehicle type of "2" selects the second spinner item. Toggling the switch,
                // which starts off, fires its listener, which sets `vehicleFlag` to 1 and shows
                // the panel.
                if (info.getIsVehicle().equalsIgnoreCase("1")) {
                    if (info.getVehicleType().equalsIgnoreCase("2")) {
                        binding.typeSpinner.setSelection(1);
                    }
                    binding.enableSwitch.toggle();
                }

            } else if (bundle.getInt("param_1") == 52) {
                // This path reads the Sc-prefixed getters of the checkout model and skips the
                // vehicle-type check when that value is null.
                visitorType = 3;
                binding.setEditable(true);
                VisitorCheckOutResponse.Datum info = new Gson().fromJson(getArguments().getString("param_2"), VisitorCheckOutResponse.Datum.class);

                imageUrl = info.getVisitorImg();
                if (imageUrl != null) {
                    ImageUtils.loadImageWithDrawable(binding.iconImage, imageUrl, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                }
                binding.headerItem.setValue(info.getScVisitorName());
                binding.searchInput.setText(info.getScVisitorMobile());
                binding.countrySpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.headCount)).indexOf(info.getScNoOfVisitor()));
                binding.regionSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.recurring)).indexOf(info.getScVisitorPurpose()));
                binding.sectionItem.setValue(info.getScVehicleNo());
                visitorId = info.getVisitorId();
                if (info.getScIsVehicle().equalsIgnoreCase("1")) {
                    if (info.getScVehicleType() != null && info.getScVehicleType().equalsIgnoreCase("2")) {
                        binding.typeSpinner.setSelection(1);
                    }
                    binding.enableSwitch.toggle();
                }


            } else if (bundle.getInt("param_1") == 54) {
                // This path reads the same checkout model as the one above, but takes the image,
                // name, mobile, count and vehicle from the unprefixed getters.
                visitorType = 3;
                binding.setEditable(true);
                VisitorCheckOutResponse.Datum info = new Gson().fromJson(getArguments().getString("param_2"), VisitorCheckOutResponse.Datum.class);

                imageUrl = info.getUsrImage();
                if (imageUrl != null) {
                    ImageUtils.loadImageWithDrawable(binding.iconImage, imageUrl, ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.visitor_per));
                }
                binding.headerItem.setValue(info.getName());
                binding.searchInput.setText(info.getMobile());
                binding.countrySpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.headCount)).indexOf(info.getVisitingCount()));
                binding.regionSpinner.setSelection(Arrays.asList(getResources().getStringArray(R.array.recurring)).indexOf(info.getScVisitorPurpose()));
                binding.sectionItem.setValue(info.getVehicleNumber());
                visitorId = info.getVisitorId();
                if (info.getIsVehicle().equalsIgnoreCase("1")) {
                    if (info.getVehicleType().equalsIgnoreCase("2")) {
                        binding.typeSpinner.setSelection(1);
                    }
                    binding.enableSwitch.toggle();
                }


            }
        } else {
            // Add mode starts with an empty mobile field.
            visitorType = 1;
            binding.searchInput.setText("");
        }

        // The tab listener is registered after the prefill, so the selections made above do not
        // trigger it.
        this.binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            this.updateTabColorsForType(group, checkedId);
        });

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == contactRequestCode && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            String[] projection = {(Phone.NUMBER), (Phone.DISPLAY_NAME)};
            Cursor c = context.getContentResolver().query(contactData, projection, null, null, null);
            // If the query returns no cursor, the method returns and the form stays as it was.
            if (c == null) return;

            // Only the first row of the query is read.
            c.moveToFirst();
            String number = c.getString(c.getColumnIndex(Phone.NUMBER));
            String name = c.getString(c.getColumnIndex(Phone.DISPLAY_NAME));
            c.close();
            Log.e("contact", "ZZZ number : " + number + " , name : " + name);
            this.binding.headerItem.inputField.setText(name);
            number = number.replace("-", "").replace(" ", "");
            if (number.trim().length() < 10) {
                createSnackbar("Invalid number selected");
            } else {
                // Keep only the last ten digits
                number = number.substring(number.length() - 10);
                this.binding.searchInput.setText(number);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the button that `onResume` added, so pausing and resuming does not stack Save
        // buttons.
        toolbarOwner.getToolbarBinding().layout.removeView(saveButtonBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds the Save button again each time the screen returns to the foreground.
        addSaveButton();
    }

    @Override
    protected void onEventReceived(Result result) {
        switch (result.getCode()) {
            case 0:
                navigator.onRemoved(-1);
                break;
            case 1:
                navigator.onRemoved(-1);
                break;
            case 2:
                navigator.onRemoved(-1);
                break;
            case 7:
                // Categories are sorted by name, ignoring case: "Cab", "Delivery", and everything
                // else under service. The grid is then rebuilt for the current tab; guest mode has
                // no grid to refresh.
                VisitorCategoryRes res = (VisitorCategoryRes) result.getValue();
                for (VisitorCategoryRes.Category category : res.getData()) {
                    if (category.getCatName().equalsIgnoreCase("Cab"))
                        cabCategories.add(category);
                    else if (category.getCatName().equalsIgnoreCase("Delivery"))
                        deliveryCategories.add(category);
                    else
                        serviceCategories.add(category);
                }
                if (categoryMode == 1) {
                    visibleCategories.clear();
                    visibleCategories.addAll(cabCategories);
                    setupCategoryGrid();
                } else if (categoryMode == 2) {
                    visibleCategories.clear();
                    visibleCategories.addAll(deliveryCategories);
                    setupCategoryGrid();
                } else if (categoryMode == 3) {
                    visibleCategories.clear();
                    visibleCategories.addAll(serviceCategories);
                    setupCategoryGrid();
                }
                break;
        }
        // Runs after the switch, so the close step above happens before these flags are set.
        if (result.getCode() == 0 || result.getCode() == 1 || result.getCode() == 2) {
            SessionFlags.loaded = true;
            if (this.permissionHelper instanceof VoidAction) {
                ((VoidAction) permissionHelper).run();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_visitor_alert;
    }
}
