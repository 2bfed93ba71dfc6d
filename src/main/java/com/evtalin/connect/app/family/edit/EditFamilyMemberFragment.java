/*
 * Edits an existing family member of the selected flat. init rebuilds the member from a JSON
 * argument and fills the name, mobile and email fields. It also builds a birth-year list and
 * selects the stored year and relation. Whenever a birth year is chosen, isMinor is set, which
 * makes the mobile number optional. A contact picker can fill the name and number.
 * validateAndSubmit checks the form and hands the values to submitNewMember, which sends an update
 * request on an IO thread and handles the reply on the main thread.
 */
package com.evtalin.connect.app.family.edit;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.EditFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.EditFamilyResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.ProfileFormBinding3;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import society.connect.R;

public class EditFamilyMemberFragment extends FlatAwareActivityWrapper<ProfileFormBinding3> {

    /**
     * 1 when the chosen birth year is at most 18 years before the current year, else 0; drives
     * both the mobile-number rule in validation and the age status sent to the server.
     */
    int isMinor;
    int currentYear;
    /**
     * Stays 0 until the birth-year spinner's first selection callback arrives, so that one
     * callback is skipped and later ones recompute isMinor.
     */
    int ignoredFirstSelection;
    /**
     * Member being edited, parsed in init; its id and stored mobile go into the request so the
     * server can find the record.
     */
    private FamMemRes.Datum member;
    /**
     * Tags the contact-pick intent so onActivityResult handles only that result.
     */
    private int contactPickRequestCode = 1001;

    /**
     * Case-insensitive search of the spinner's items; returns position 0 when nothing matches, so
     * an unknown relation leaves the first entry selected.
     */
    private int indexOfRelation(Spinner spnr, String value) {
        int index = 0;
        for (int ix2 = 0; ix2 < spnr.getCount(); ix2++) {
            if (spnr.getItemAtPosition(ix2).toString().equalsIgnoreCase(value)) {
                index = ix2;
                break;
            }
        }
        return index;
    }

    /**
     * Same lookup as indexOfRelation, comparing item text with the year written as a number; with
     * the list built in init, year Y sits at position currentYear - Y + 1, and a year outside the
     * list gives 0, the "Select Birth Year" prompt.
     */
    private int indexOfYear(Spinner spnr, int value) {
        int index = 0;
        for (int ix2 = 0; ix2 < spnr.getCount(); ix2++) {
            if (spnr.getItemAtPosition(ix2).toString().equalsIgnoreCase(String.valueOf(value))) {
                index = ix2;
                break;
            }
        }
        return index;
    }

    /**
     * Runs only when the request stream completes, not on error, and clears any messages shown
     * while waiting.
     */
    private void hideLoader() throws Exception {
        clearMessages();
    }

    /**
     * A "success" status shows the server's description, runs permissionHelper if it is a
     * VoidAction, and closes the screen with RESULT_OK; "failure" only shows the description; a
     * null reply or any other status does nothing.
     */
    private void handleAddMemberResponse(EditFamilyResponse response) throws Exception {
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
            showDelayedSnackbar(response.getDescription(), true);
            if (permissionHelper instanceof VoidAction) {
                ((VoidAction) permissionHelper).run();
            }
            navigator.onRemoved(Activity.RESULT_OK);
        } else if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("failure")) {
            showDelayedSnackbar(response.getDescription(), true);
        }
    }

    /**
     * Every error from the request, whatever its type, shows the same generic snackbar.
     */
    private void handleAddMemberError(Throwable throwable) throws Exception {
        createSnackbar("Some error occured");
    }

    /**
     * Reads the form and checks it in a fixed order (first name, last name, mobile, email,
     * relation, birth year); the first rule that fails shows its message and nothing is sent.
     */
    public void validateAndSubmit() {
        String name = binding.firstNameEditText.getText().toString().trim();
        String mobile = null;
        String address = binding.middleNameEditText.getText().toString().trim();
        String nationality = binding.lastNameEditText.getText().toString().trim();
        try {
            // Dashes and spaces are removed and the last ten characters are kept, e.g. "+91
            // 98765-43210" becomes "+919876543210" and then "9876543210".
            String digits = binding.numberEditText.getText().toString().replace("-", "").replace(" ", "").trim();
            // With fewer than ten characters, substring throws; the exception is swallowed and
            // mobile stays null, so the required-number check below applies to adults.
            mobile = digits.substring(digits.length() - 10);
        } catch (Exception e) {
        }
        String email = binding.emailEditText.getText().toString().trim();
        String email1 = (String) binding.spinner1.getSelectedItem();
        String email2 = (String) binding.spinner2.getSelectedItem();
        if (name != null && !name.equals("")) {
            if (nationality != null && !nationality.equals("")) {
                // A missing number is accepted only for minors (isMinor 1).
                if ((mobile == null || mobile.equals("")) && isMinor == 0) {
                    createSnackbar("Please provide mobile number.");
                } else if (mobile != null && (mobile.length() < 10) && isMinor == 0) {
                    createSnackbar("Please provide valid mobile number.");
                } else if ((!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+")) && email
                        .length() > 0) {
                    // Email is optional: the pattern is checked only when the field is not empty.
                    createSnackbar("Please provide valid email address.");

                } else if (email1
                        .equalsIgnoreCase("Select Relation")) {
                    createSnackbar("Please select relation.");
                } else if (email2
                        .equalsIgnoreCase("Select Birth Year")) {
                    createSnackbar("Please select birth year.");

                } else {

                    // The arguments line up positionally with submitNewMember's parameters, so the
                    // email text arrives there as email1, the relation as email2 and the
                    // birth-year string as date.
                    submitNewMember(name, mobile, email,
                            email1, email2, address, nationality);

                }
            } else {
                createSnackbar("Please provide last name.");
            }
        } else {
            createSnackbar("Please provide name.");
        }
    }

    /**
     * Builds an "add-member" request tagged UPDATE_FAMILY_MEMBER for the selected flat, carrying
     * the member's id and old mobile number, and sends it through FamilyMemberService.
     */
    public void submitNewMember(String name, String mobile, String email1,
                                String email2, String date, String address,
                                String nationality) {
        showToast("Please wait ...");
        EditFamilyRequest req = new EditFamilyRequest();
        // Only a birth year (the spinner text) is sent as the date of birth.
        req.setMemberDob(date);
        req.setMemberFname(name);
        req.setMemberMname(address);
        req.setMemberLname(nationality);
        req.setMemberMobileNumber(mobile);
        // email2 holds the relation text and email1 the email address, as passed by
        // validateAndSubmit.
        req.setMemberRelation(email2);
        req.setMemberWorkEmail(email1);
        req.setMethod("add-member");
        req.setScResId(selectedFlat.getScResId());
        req.setScSmId(selectedFlat.getScSmId());
        req.setTower(selectedFlat.getScResBlock());
        req.setFlat(selectedFlat.getScResFlat());
        // The age status is the inverse of isMinor: adults send "1" and minors "0".
        if (isMinor == 0)
            req.setAgeStatus("1");
        else
            req.setAgeStatus("0");
        req.setMemberId(member.getScRmId());
        req.setOldMobileNo(member.getScRmMobile());
        req.setMemberDobStat(0);
        req.setIdentifier("UPDATE_FAMILY_MEMBER");

        // The call runs on the IO scheduler and its result is delivered on the Android main
        // thread, because the handlers touch views.
        FamilyMemberService.addMember(ApiProvider.getAuthToken(), req).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnComplete(() -> hideLoader()).subscribe(
                response -> handleAddMemberResponse(response),
                throwable -> handleAddMemberError(throwable));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_fam_v2;
    }

    @Override
    public void init() {
        // The member arrives as a JSON string under "param_1".
        if (getArguments() != null) {
            String str = getArguments().getString("param_1");
            member = new Gson().fromJson(str, FamMemRes.Datum.class);
            logError(member.toString());
        }

        // Tapping the contact icon opens the phone-number picker; its result comes back through
        // onActivityResult with contactPickRequestCode.
        binding.contImageView.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                Uri uri = Uri
                        .parse("content://contacts");
                Intent intent = new Intent(
                        Intent.ACTION_PICK, uri);
                intent.setType(Phone.CONTENT_TYPE);
                startActivityForResult(intent,
                        contactPickRequestCode);
            }

        });


        // The list starts with the "Select Birth Year" prompt, which validation treats as no
        // choice, followed by years counting down from the current year to 1941.
        ArrayList<String> areasList = new ArrayList<String>();

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);

        areasList.add("Select Birth Year");
        for (int ix2 = currentYear; ix2 >= 1941; ix2--) {
            areasList.add(Integer.toString(ix2));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, areasList);
        binding.spinner2.setAdapter(adapter);
        binding.spinner2
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int arg2, long arg3) {
                        // Ignores the spinner's first selection callback; init works out isMinor
                        // itself from the restored year.
                        if (ignoredFirstSelection == 0) {// ignore the first
                            // automatic selection.
                            ignoredFirstSelection = 1;
                        } else {
                            String text = (String) binding.spinner2
                                    .getSelectedItem();

                            if (!text
                                    .equals("Select Birth Year")) {
                                int array = 0;
                                try {
                                    array = Integer.parseInt(text);
                                } catch (NumberFormatException ex) {
                                }

                                // For example, with current year C, birth year C-18 counts as a
                                // minor and C-19 as an adult; text that fails to parse leaves the
                                // year at 0, which gives an adult.
                                if ((currentYear - array) <= 18) {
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

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-DD");
        Date scDeededDate = null;
        // Restores the stored birth year and relation; any exception here is printed and leaves
        // the spinners and isMinor at their defaults.
        try {
            scDeededDate = format
                    .parse(member.getScRmDob());
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(scDeededDate);
            int scSaleDeedYear = mCalendar
                    .get(Calendar.YEAR);
            // Only the year of the parsed date is used, to select the matching spinner entry.
            binding.spinner2
                    .setSelection(indexOfYear(binding.spinner2,
                            scSaleDeedYear));

            String text = (String) binding.spinner2
                    .getSelectedItem();

            // Repeats the minor check from the spinner listener, because the first selection
            // callback is skipped.
            if (!text.equals("Select Birth Year")) {
                int year = 0;
                try {
                    year = Integer.parseInt(text);
                } catch (NumberFormatException ex) {
                }

                if ((currentYear - year) <= 18) {
                    binding.numberEditText.setHint("Mobile Number (Optional)");
                    isMinor = 1;
                } else {
                    binding.numberEditText.setHint("Mobile Number");
                    isMinor = 0;
                }
            }

            // Selects the stored relation, or position 0 when it is not in the list.
            binding.spinner1
                    .setSelection(indexOfRelation(binding.spinner1,
                            member.getScRelationship()));
        } catch (Exception w) {
            w.printStackTrace();
        }

        binding.submitButton.

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        validateAndSubmit();
                    }
                });

        // Fields whose stored value is null or the text "null" are left empty.
        if (member.getScRmFname() != null
                && !member
                .getScRmFname().equals("null"))
            binding.firstNameEditText
                    .setText(member.getScRmFname());

        if (member.getScRmMname() != null
                && !member
                .getScRmMname().equals("null"))
            binding.middleNameEditText
                    .setText(member.getScRmMname());

        if (member.getScRmLname() != null
                && !member
                .getScRmLname().equals("null"))
            binding.lastNameEditText
                    .setText(member.getScRmLname());

        // When a mobile number is already stored, the number field and the contact picker are
        // disabled so the number cannot change.
        if (member.getScRmMobile() != null
                && !member
                .getScRmMobile().equals("null")) {
            binding.numberEditText
                    .setText(member.getScRmMobile());
            binding.numberEditText.setEnabled(false);
            binding.contImageView.setEnabled(false);
        }

        if (member.getScRmEmail() != null
                && !member
                .getScRmEmail().equals("null"))
            binding.emailEditText
                    .setText(member.getScRmEmail());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        // check whether the result is ok
        if (requestCode == contactPickRequestCode) {
            // Takes the first row of the picked contact and reads its number and display name from
            // the Phone projection.
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = new String[]{
                        Phone.NUMBER,
                        Phone.DISPLAY_NAME};

                Cursor c = context.getContentResolver().query(contactData,
                        projection,
                        null,
                        null,
                        null);
                c.moveToFirst();

                int column = c
                        .getColumnIndex(Phone.NUMBER);
                // Fetch the phone number

                String number = c.getString(column);

                int nameColumn = c
                        .getColumnIndex(Phone.DISPLAY_NAME);
                // Fetch the display name

                String name = c.getString(nameColumn);
                c.close();
                Log.e("contact", "ZZZ number : " + number + " , name : " + name);
                // The contact's display name overwrites the first-name field.
                binding.firstNameEditText.setText(name);


                // Keeps the last ten characters after removing dashes and spaces, e.g. "98765
                // 432-10" becomes "9876543210"; anything shorter becomes null, which clears the
                // number field.
                number = number.replace("-", "").replace(" ", "");
                if (number.length() >= 10) {
                    number = number.substring(number.length() - 10);
                } else {
                    number = null;
                }

                binding.numberEditText.setText(number);
            }

        }

    }
}
