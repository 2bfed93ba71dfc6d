/*
 * A form for raising a new help-desk ticket. The user picks a category in the first spinner, which
 * requests that category's sub-categories for the second spinner, then picks a sub-category, types
 * a comment, optionally attaches an image, and submits. onRetry creates the HelpDeskViewModel
 * once, asks it for the parent categories of the selected flat's sc_sm_id, and observes the
 * category lists and the submit status. The chosen ids live in selectedCategoryId and
 * selectedSubCategoryId, where empty means nothing is chosen. submitTicket will not send while
 * either id is empty, and a "success" status closes the screen through navigator.onRemoved(-1).
 */
package com.evtalin.connect.app.helpdesk;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.BindingArrayAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketNewReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.SubCatRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.ImagePickerDialog;
import com.evtalin.connect.app.helpdesk2.HelpDeskViewModel;
import com.evtalin.connect.binding.FormSpinnerBinding;
import com.evtalin.connect.binding.TextBinding;
import com.evtalin.connect.helpers.SessionFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import society.connect.R;

public class IssueAddFragment extends FlatAwareActivityWrapper<FormSpinnerBinding> {

    /**
     * Backing list shared with categoryAdapter. After each load, index 0 holds the "Select
     * Category" placeholder, so spinner positions index straight into this list.
     */
    private List<KeyVal> categories = new ArrayList<>();
    /**
     * Backing list for subCategoryAdapter, with a "Select Sub Category" placeholder at index 0
     * after each load.
     */
    private List<SubCatRes> subCategories = new ArrayList<>();
    private BindingArrayAdapter<TextBinding, KeyVal> categoryAdapter;
    private BindingArrayAdapter<TextBinding, SubCatRes> subCategoryAdapter;
    private HelpDeskViewModel helpDeskViewModel;
    /**
     * The first string the image picker returns. Empty means no attachment, and submitTicket then
     * sends an empty path and an empty file name.
     */
    private String attachPath = "";
    private String attachExt = "";
    /**
     * Empty until a real category row is chosen. It is reset to empty when the spinner goes back
     * to the placeholder at position 0.
     */
    private String selectedCategoryId = "";
    private String selectedSubCategoryId = "";

    private void submitTicket() {
        // The checks run in this order (comment text, category, sub-category), and only the first
        // one that fails is reported.
        if (binding.inputField.getText().toString().trim().length() == 0) {
            createSnackbar("Please enter comment before submit.");
            return;
        }
        if (selectedCategoryId.length() == 0) {
            createSnackbar("Please select category.");
            return;
        }
        if (selectedSubCategoryId.length() == 0) {
            createSnackbar("Please select sub-category.");
            return;
        }
        // The attachment name is the current epoch millis, then "-attachment.", then the
        // extension. For example, ext "png" gives "<millis>-attachment.png". When attachPath is
        // blank, both the path and the name are sent as empty strings.
        TicketNewReq req = new TicketNewReq("raise-ticket", "", binding.inputField.getText().toString().trim(), selectedSubCategoryId,
                selectedFlat.getScResId(), selectedFlat.getScSmId(), selectedCategoryId, "" + attachPath.trim(), "" + (attachPath.trim().equals("") ? "" : System.currentTimeMillis() + "-attachment." + attachExt));
        // The reply is not returned here. It comes back through the getStatus2 observer into
        // onSubmitResult.
        helpDeskViewModel.createTicket(req);
    }

    private void onSubmitClick(View view) {
        submitTicket();
    }

    private void pickAttachment(View view) {
        ImagePickerDialog f = new ImagePickerDialog();
        // The callback shows the picked bitmap and keeps its first string as the attachment path
        // and its third as the extension. It also reveals secondLabel, which init wires to
        // clearAttachment.
        f.setCallback(new TripleConsumer<String, Bitmap, String>() {
            @Override
            public void accept(String s, Bitmap bitmap, String name) {
                binding.photoView.setImageBitmap(bitmap);
                attachPath = s;
                attachExt = name;
                binding.secondLabel.setVisibility(View.VISIBLE);
            }
        });
        f.show(getChildFragmentManager(), "");
    }

    private void clearAttachment(View view) {
        // Restores the no-attachment state, so the next submit sends an empty path and name.
        binding.photoView.setImageDrawable(null);
        attachPath = "";
        attachExt = "";
        binding.secondLabel.setVisibility(View.GONE);
    }

    private void onCategoryClick(View view) {
        // Opens the category spinner's dropdown from code. init binds this to photoEditIcon.
        binding.firstSpinner.performClick();
    }

    private void onSubCategoryClick(View view) {
        binding.secondSpinner.performClick();
    }

    private void onCategoriesLoaded(List<KeyVal> list) {
        categories.clear();
        // The placeholder has an empty key and sits first, and the spinner listener treats
        // position 0 as no selection.
        categories.add(new KeyVal("", "Select Category"));
        categories.addAll(list);
        categoryAdapter.notifyDataSetChanged();
    }

    private void onSubCategoriesLoaded(List<SubCatRes> list) {
        subCategories.clear();
        subCategories.add(new SubCatRes("", "Select Sub Category"));
        subCategories.addAll(list);
        // A new sub-category list invalidates the previous pick, so the id is cleared and the
        // spinner is moved back to the placeholder. Without this, a sub-category from the old
        // category could still be submitted.
        selectedSubCategoryId = "";
        subCategoryAdapter.notifyDataSetChanged();
        binding.secondSpinner.setSelection(0);
    }

    private void onSubmitResult(String s) {
        // Only the exact string "success" closes the screen. Any other status leaves the form as
        // it is.
        if (s.equals("success")) {
            // The flag is set and the action run only when permissionHelper is a VoidAction.
            // Otherwise the screen just closes.
            if (permissionHelper instanceof VoidAction) {
                SessionFlags.helpDeskUpdated = true;
                ((VoidAction) permissionHelper).run();
            }
            navigator.onRemoved(-1);
        }
    }

    private void onCategorySelected(KeyVal item) {
        // Each real category pick asks for its sub-categories using the category id as
        // sc_parent_id. The reply reaches onSubCategoriesLoaded, which resets the sub-category
        // selection.
        selectedCategoryId = item.getKey();
        HashMap<String, String> req = new HashMap<>();
        req.put("method", "get-sub-categories");
        req.put("sc_parent_id", selectedCategoryId);
        req.put("sc_sm_id", selectedFlat.getScSmId());
        helpDeskViewModel.loadSubCategories(req);
    }

    private void onSubCategorySelected(SubCatRes item) {
        selectedSubCategoryId = item.getScHcId();
    }

    private void setupSpinners() {
        // Each row shows the KeyVal's value, while the key is what gets stored as the selected id.
        categoryAdapter = new BindingArrayAdapter<TextBinding, KeyVal>(context, categories, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding viewModel, int position, List<KeyVal> list) {
                viewModel.setText(list.get(position).getValue());
            }
        };
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.firstSpinner.setAdapter(categoryAdapter);
        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the placeholder, so it clears the category instead of loading
                // sub-categories.
                if (position == 0)
                    selectedCategoryId = "";
                else
                    onCategorySelected(categories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Rows show getScHcName, and selecting a row stores getScHcId.
        subCategoryAdapter = new BindingArrayAdapter<TextBinding, SubCatRes>(context, subCategories, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding viewModel, int position, List<SubCatRes> list) {
                viewModel.setText(list.get(position).getScHcName());
            }
        };
        subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.secondSpinner.setAdapter(subCategoryAdapter);
        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Sub Category" placeholder, so the sub-category id goes
                // back to empty.
                if (position == 0)
                    selectedSubCategoryId = "";
                else
                    onSubCategorySelected(subCategories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The guard makes sure the view model, the first category request and the three observers
        // are set up only once, even if onRetry runs again.
        if (helpDeskViewModel == null) {
            helpDeskViewModel = ViewModelProviders.of(this).get(HelpDeskViewModel.class);
            bindViewModel(helpDeskViewModel);
            helpDeskViewModel.loadParentCategories(selectedFlat.getScSmId());
            helpDeskViewModel.getCategories().observe(this, list -> onCategoriesLoaded(list));
            helpDeskViewModel.getSubCategories().observe(this, list -> onSubCategoriesLoaded(list));
            helpDeskViewModel.getStatus2().observe(this, s -> onSubmitResult(s));
        }
    }

    @Override
    public void init() {
        setupSpinners();
        // The layout's generic views are reused here: firstLabel picks an attachment, secondLabel
        // clears it, and the two icons open the category and sub-category spinners.
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.firstLabel.setOnClickListener(this::pickAttachment);
        binding.secondLabel.setOnClickListener(this::clearAttachment);
        binding.photoEditIcon.setOnClickListener(this::onCategoryClick);
        binding.removeIcon.setOnClickListener(this::onSubCategoryClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_issue_add;
    }
}
