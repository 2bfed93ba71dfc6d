/*
 * Collects a new family member's details from a form, checks them, and posts an add-member request
 * for the selected flat. init wires up the contact picker, the birth-year spinner and the submit
 * button. The spinner listener sets isMinor, which validateAndSubmit and submitAddFamily both
 * read: it decides whether a mobile number is required and which age status is sent. A picked
 * contact comes back through onActivityResult, which fills the first name and the last ten
 * characters of the number. The request runs on an IO thread, and onAddResponse gets the reply on
 * the main thread; on success it runs permissionHelper when that is a VoidAction and calls
 * navigator.onRemoved.
 */
package com.evtalin.connect.app.family.edit;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.AddFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.AddFamilyResponse;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.RegistrationFormBinding;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

import society.connect.R;

public class AddFamilyMemberFragment extends FlatAwareActivityWrapper<RegistrationFormBinding> {

    /**
     * Request code that ties the picker started in init to the matching branch in
     * onActivityResult; both places must use this same value.
     */
    private int contactPickRequestCode = 1001;

    /**
     * Starts at 0 so that the spinner's first selection callback is skipped instead of being
     * treated as a user choice.
     */
    private int spinnerInitialized;
    /**
     * Read once in init; it is both the first year in the spinner and the base for the age
     * computed when a year is picked.
     */
    private int currentYear;
    /**
     * Set to 1 when the chosen birth year makes the member 18 or younger, and 0 otherwise. It
     * stays 0 until a year is picked, so a mobile number is required by default.
     */
    private int isMinor;

    /**
     * Checks the fields in a fixed order and shows only the first failing message; only a form
     * that passes every check reaches submitAddFamily.
     */
    private void validateAndSubmit() {
        String fName = binding.firstNameEditText.getText().toString().trim();
        String mName = binding.middleNameEditText.getText().toString().trim();
        String lName = binding.lastNameEditText.getText().toString().trim();
        // Dashes and spaces are removed before the length rules run, so a 13-character value, such
        // as a country code plus ten digits, is then cut to its last 10 characters below.
        String mobile = binding.numberEditText.getText().toString().trim().replace("-", "").replace(" ", "");

        // keep only the last 10 digits
        if (mobile.length() > 10) {
            mobile = mobile.substring(mobile.length() - 10);
        }

        String email = binding.emailEditText.getText().toString().trim();
        String relation = (String) binding.spinner1.getSelectedItem();
        String year = (String) binding.spinner2.getSelectedItem();

        if (fName.trim().equals("")) {
            createSnackbar("Please provide name.");
        } else if (lName.trim().equals("")) {
            createSnackbar("Please provide last name.");
        } else if (mobile.trim().equals("") && isMinor == 0) {
            createSnackbar("Please provide mobile number.");
        } else if ((mobile.trim().length() < 10 && isMinor == 0)) {
            createSnackbar("Please provide valid mobile number.");
        } else if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+") && email.length() > 0) {
            createSnackbar("Please provide valid email address.");
        } else if (relation.equalsIgnoreCase("Select Relation")) {
            createSnackbar("Please select relation.");
        } else if (year.equalsIgnoreCase("Select Birth Year")) {
            createSnackbar("Please select birth year.");
        } else {
            submitAddFamily(fName, mobile, email, relation, year, mName, lName);
        }
    }

    /**
     * Builds the request from the checked fields and from the selected flat's ids, tower and flat.
     * Only the birth year is sent as the date of birth.
     */
    private void submitAddFamily(String fName, String mobile, String email, String relation, String year, String mName, String lName) {

        AddFamilyRequest req = new AddFamilyRequest();
        req.setMemberDob(year);
        req.setMemberFname(fName);
        req.setMemberMname(mName);
        req.setMemberLname(lName);
        req.setMemberMobileNumber(mobile + "");
        req.setMemberRelation(relation);
        req.setMemberWorkEmail(email);

        req.setMethod("add-member");
        req.setScResId(selectedFlat.getScResId());
        req.setScSmId(selectedFlat.getScSmId());
        req.setTower(selectedFlat.getScResBlock());
        req.setFlat(selectedFlat.getScResFlat());

        // Age status is the inverse of isMinor: "1" for an adult and "0" for a minor.
        if (isMinor == 0) {
            req.setAgeStatus("1");
        } else {
            req.setAgeStatus("0");
        }
        req.setMemberId("");

        req.setIdentifier("ADD_FAMILY_MEMBER");
        req.setMemberDobStat(0);

        // hideProgress calls clearMessages when the stream completes. The error path calls
        // clearMessages itself and then shows its own snackbar.
        showToast("Please wait");
        // The call is subscribed on the IO scheduler and observed on the Android main thread, so
        // onAddResponse and the error handler can touch views.
        FamilyMemberService.addFamilyMember(ApiProvider.getAuthToken(), req)
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                           .subscribeOn(Schedulers.io())
                           .doOnComplete(this::hideProgress)
                           .subscribe(this::onAddResponse, throwable -> {
                               clearMessages();
                               createSnackbar("Unable to add member. Please try again.");
                           });

    }

    /**
     * Completion callback; it is declared to throw Exception so it fits the RxJava Action that
     * doOnComplete takes.
     */
    private void hideProgress() throws Exception {
        clearMessages();
    }

    /**
     * Only a status of "success" or "failure", in any case, shows the server description. A null
     * response, a null status or any other status leaves the screen unchanged.
     */
    private void onAddResponse(AddFamilyResponse res) throws Exception {
        if (res != null && res.getStatus() != null && res.getStatus().equalsIgnoreCase("success")) {
            clearMessages();
            showDelayedSnackbar(res.getDescription(), true);

            // permissionHelper is run only when it is a VoidAction; navigator.onRemoved(-1) is
            // then called in every success case.
            if (permissionHelper instanceof VoidAction) {
                ((VoidAction) permissionHelper).run();
            }
            navigator.onRemoved(-1);

        } else if (res != null && res.getStatus() != null && res.getStatus().equalsIgnoreCase("failure")) {
            clearMessages();

            showDelayedSnackbar(res.getDescription(), true);
        }
    }

    @Override
    public void init() {
        setToolbarTitle("Add Family Member");

        binding.contImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the system picker for phone entries; the chosen row comes back to
                // onActivityResult under contactPickRequestCode.
                Uri uri = Uri.parse("content://contacts");
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, contactPickRequestCode);
            }
        });

        // The list holds the placeholder first, then every year from the current one down to 1900,
        // newest first, so position 0 is never a year.
        ArrayList<String> list = new ArrayList<>();
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        list.add("Select Birth Year");
        for (int year = currentYear; year >= 1900; year--) {
            list.add(Integer.toString(year));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        binding.spinner2.setAdapter(adapter);

        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // the first call comes from the initial selection, not from the user
                if (spinnerInitialized == 0) {
                    spinnerInitialized = 1;
                } else {
                    String year = binding.spinner2.getSelectedItem().toString();

                    // Choosing the placeholder again leaves isMinor and the hint as they were.
                    if (!year.equals("Select Birth Year")) {
                        int enteredYear = Integer.parseInt(year);
                        // For example, a year 18 below currentYear gives actualAge 18, which
                        // counts as a minor because the test is <=. Month and day are not
                        // considered.
                        int actualAge = currentYear - enteredYear;

                        if (actualAge <= 18) { // means minor
                            binding.numberEditText.setHint("Mobile Number (Optional)");
                            isMinor = 1;
                        } else {
                            binding.numberEditText.setHint("Mobile Number");
                            isMinor = 0;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Other request codes and cancelled picks are ignored; the intent data is the URI of the
        // picked phone row.
        if (requestCode == contactPickRequestCode && resultCode == Activity.RESULT_OK) {

            Uri result_uri = intent.getData();

            String phoneNumberProjection[] = new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME

            };

            // Asks only for the number and display name of the picked row; a null cursor ends the
            // handling with the form unchanged.
            Cursor cursor = context.getContentResolver().query(result_uri, phoneNumberProjection, null, null, null);
            if (cursor == null) {
                return;
            } else {
                cursor.moveToFirst();
            }

            int in_phone_number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String some_number = cursor.getString(in_phone_number);

            int in_contact_name = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String contact_name = cursor.getString(in_contact_name);
            cursor.close();

            Log.e("contact", "ZZZ number : " + some_number + " , name : " + contact_name);

            // The whole display name goes into the first-name field; the middle-name and last-name
            // fields are left as they are.
            binding.firstNameEditText.setText(contact_name);
            String clearedNum = some_number.replace("-", "").replace(" ", "");

            // After dashes and spaces are stripped, a number shorter than 10 characters is
            // rejected with a snackbar. The name above has already been filled in by then.
            if (clearedNum.trim().length() < 10) {
                createSnackbar("Invalid number selected");
                return;
            }

            // Keeps the last 10 characters, the same cut validateAndSubmit makes, so a number with
            // a country-code prefix loses the prefix.
            String trimNum = clearedNum.substring(clearedNum.length() - 10);
            binding.numberEditText.setText(trimNum);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_fam_mem_v2;
    }
}
