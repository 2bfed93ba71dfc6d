/*
 * Shows a contact form prefilled from the selected flat, checks its fields and sends them through
 * SettingsViewModel. The title, subtitle and icon let the user email or call the society. init
 * wires up the clicks and calls onRetry, which creates and binds the view model once and then
 * fills the fields. Any event handed to onEventReceived closes the screen: the activity finishes
 * when no flat is selected, and otherwise navigator.onRemoved is called.
 */
package com.evtalin.connect.app.pages.dashboard.more;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.IntentUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.StringUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.ContactUsRequest;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.settings.SettingsViewModel;
import com.evtalin.connect.binding.FormInputBinding2;

import society.connect.R;

public class ContactUsFragment extends FlatAwareActivityWrapper<FormInputBinding2> {

    /**
     * Created lazily in onRetry, so repeated retries reuse one instance and bind it only once.
     */
    private SettingsViewModel viewModel;

    private void onSubmitClicked(View view) {
        submitContactForm();
    }

    private void onEmailClicked(View view) {
        IntentUtils.sendEmail(context, getString(R.string.society_mail), "", "");
    }

    private void onCallClicked(View view) {
        IntentUtils.dialNumber(context, getString(R.string.society_mob));
    }

    /**
     * Same action as onCallClicked, but attached to the icon instead of the subtitle.
     */
    private void onCallClickedAlt(View view) {
        IntentUtils.dialNumber(context, getString(R.string.society_mob));
    }

    /**
     * Checks the fields in order and stops at the first failure with a snackbar. The bindings
     * hold, in order: optionThree the name, nameInput the email, optionFour the society, optionOne
     * the city, optionTwo the flat, emailInput the mobile and phoneInput the remarks;
     * populateFields fills them the same way.
     */
    private void submitContactForm() {

        String name = binding.optionThree.inputField.getText().toString();

        if (TextUtils.isEmpty(name)) {
            createSnackbar(getString(R.string.enter_name));
            return;
        }

        String email = binding.nameInput.getText().toString();

        if (!StringUtils.isEmailValid(email)) {
            createSnackbar(getString(R.string.enter_valid_email));
            return;
        }

        String society = binding.optionFour.inputField.getText().toString();

        if (TextUtils.isEmpty(society)) {
            createSnackbar(getString(R.string.enter_society_name));
            return;
        }

        String city = binding.optionOne.inputField.getText().toString();

        if (TextUtils.isEmpty(city)) {
            createSnackbar(getString(R.string.enter_city_name));
            return;
        }

        String flat = binding.optionTwo.inputField.getText().toString();

        if (TextUtils.isEmpty(flat)) {
            createSnackbar("Enter flat number");
            return;
        }

        String mobile = binding.emailInput.getText().toString();

        if (!StringUtils.isPhoneValid(mobile)) {
            createSnackbar(getString(R.string.enter_valid_mobile));
            return;
        }

        String remarks = binding.phoneInput.getText().toString();

        if (TextUtils.isEmpty(remarks)) {
            createSnackbar(getString(R.string.enter_remarks));
            return;
        }

        ContactUsRequest request = new ContactUsRequest();
        request.setName(name);
        request.setEmail(email);
        request.setSociety(society);
        request.setCity(city);
        request.setMobile(mobile);
        request.setFlat(flat);
        // Below the user's remarks, the app version, flat, SDK level, manufacturer and model are
        // appended, each on its own line.
        request.setRemark(remarks + "\n\nDevice Information : " + "\nApp Version : " + AppUtils.getAppVersion() + "\nFlat No. : " + flat +  "\nOS Version : " + Build.VERSION.SDK_INT + "\nDevice Model : " + Build.MANUFACTURER + "\nDevice Model : " + Build.MODEL);

        logError(request.toString());

        viewModel.sendContactUs(request);
    }

    /**
     * Fills nothing when no flat is selected, so the form stays empty for typing. The name is the
     * first and last name joined by a space.
     */
    protected void populateFields() {
        if (selectedFlat == null) {
            return;
        }
        binding.optionThree.setValue(selectedFlat.getScResFname() + " " + selectedFlat.getScResLname());
        binding.nameInput.setText(selectedFlat.getScResEmail());
        binding.optionFour.setValue(selectedFlat.getScSmName());
        binding.optionOne.setValue(selectedFlat.getScResCity());
        binding.emailInput.setText(selectedFlat.getScResMobile());
        binding.optionTwo.setValue(selectedFlat.getFlat());
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        // onRetry can run more than once. The null check keeps a single view-model binding, but
        // the fields are filled again on every run, which replaces any edits.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
            bindViewModel(viewModel);
        }
        populateFields();
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("Contact Us");

        binding.iconView.setImageDrawable(ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_phone, R.color.colorPrimary));

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.titleText.setOnClickListener(this::onEmailClicked);
        binding.subtitleText.setOnClickListener(this::onCallClicked);
        binding.iconView.setOnClickListener(this::onCallClickedAlt);
        // This first call to onRetry does the initial view-model setup and the prefill.
        onRetry();
    }

    @Override
    protected void onEventReceived(Result result) {
        // Any received event closes the screen; the result itself is not read.
        if(selectedFlat == null) {
            activity.finish();
        } else {
            navigator.onRemoved(-1);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_us;
    }
}
