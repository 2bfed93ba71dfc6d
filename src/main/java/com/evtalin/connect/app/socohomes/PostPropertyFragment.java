/*
 * Collects a property listing for the selected flat and posts it through HomeViewModel. init picks
 * type 1 as the default, reads the prefill flag, and wires five labels to selectPropertyType, a
 * radio group that switches addressMode, and the submit button. onRetry, after super.onRetry(),
 * fills the form from selectedFlat unless the prefill flag is set, and creates the view model
 * once. submitProperty checks the inputs and builds a PostYourPropertyReq from them plus the
 * shared propertyType and addressMode. An action result of 1 hands -1 to navigator.onRemoved.
 */
package com.evtalin.connect.app.socohomes;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourPropertyReq;
import com.evtalin.connect.app.home.HomeViewModel;
import com.evtalin.connect.binding.ProfileFormBinding2;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import society.connect.R;

public class PostPropertyFragment extends FlatAwareActivityWrapper<ProfileFormBinding2> {
    /**
     * Code 1 to 5 chosen through the labels; starts at 1 from init and goes into the request as
     * the property type.
     */
    private int propertyType;
    /**
     * 1 when the flat's existing address is used, 2 when the fields are filled by hand; sent with
     * the request.
     */
    private int addressMode = 1;
    /**
     * Read from the "param_1" argument; when true, onRetry leaves the fields alone and sets
     * addressMode to 2.
     */
    private boolean hasPrefill = false;
    private HomeViewModel socoViewModel;

    @Override
    protected void onRetry() {
        super.onRetry();
        if (hasPrefill) {
            addressMode = 2;
        } else {
            // emailEditText gets the flat's address joined to its name, e.g. address "A-101" and
            // name "Tower" give "A-101, Tower"; nameEditText gets the resident email.
            binding.emailEditText.setText(selectedFlat.getScSmAddress() + ", " + selectedFlat.getScSmName());
            binding.nameEditText.setText(selectedFlat.getScResEmail());
        }
        binding.setTitle(selectedFlat.getScResMobile());

        // Created only on the first retry, so later retries don't register the observer again.
        if (socoViewModel == null) {
            socoViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
            bindViewModel(socoViewModel);
            socoViewModel.getActionResult().observe(PostPropertyFragment.this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == 1) {
                        navigator.onRemoved(-1);
                    }
                }
            });
        }
    }

    @Override
    public void init() {
        ((SearchableView) getActivity()).setTitle("POST YOUR PROPERTY");
        // Type 1 stays selected until a label is clicked.
        selectPropertyType(1);

        if (getArguments() != null) {
            hasPrefill = getArguments().getBoolean("param_1");
            binding.setSelected(hasPrefill);
        }

        // Label order differs from type order: labelThird gives 1, labelFifth 2, labelFourth 3,
        // labelSecond 4 and labelFirst 5.
        binding.labelThird.setOnClickListener(view -> {
            onPropertyTypeOneClick(view);
        });
        binding.labelFifth.setOnClickListener(view -> {
            onPropertyTypeTwoClick(view);
        });
        binding.labelFourth.setOnClickListener(view -> {
            onPropertyTypeThreeClick(view);
        });
        binding.labelSecond.setOnClickListener(view -> {
            onPropertyTypeFourClick(view);
        });
        binding.labelFirst.setOnClickListener(view -> {
            onPropertyTypeFiveClick(view);
        });

        binding.submitButton.setOnClickListener(view -> {
            submitProperty(view);
        });

        binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The existing option refills the fields from selectedFlat, with the address alone
                // rather than joined to the name as in onRetry; any other option clears both for
                // manual entry.
                if (i == R.id.rbExisting) {
                    addressMode = 1;
                    binding.emailEditText.setText(selectedFlat.getScSmAddress());
                    binding.nameEditText.setText(selectedFlat.getScResEmail());
                } else {
                    addressMode = 2;
                    binding.emailEditText.setText("");
                    binding.nameEditText.setText("");
                }
            }
        });
    }

    private void onPropertyTypeOneClick(View view) {
        selectPropertyType(1);
    }

    private void onPropertyTypeTwoClick(View view) {
        selectPropertyType(2);
    }

    private void onPropertyTypeThreeClick(View view) {
        selectPropertyType(3);
    }

    private void onPropertyTypeFourClick(View view) {
        selectPropertyType(4);
    }

    private void onPropertyTypeFiveClick(View view) {
        selectPropertyType(5);
    }

    private void submitProperty(View view) {

        // Nothing is checked or sent until the contact policy box is ticked.
        if (binding.checkBox.isChecked()) {
            String location = binding.emailEditText.getText().toString().trim();
            int amount = 0;
            // Blank, non-numeric or out-of-range text leaves amount at 0, so it fails the amount
            // check just like a typed 0.
            try {
                amount = Integer.parseInt(binding.phoneEditText.getText().toString().trim());
            } catch (Exception e) {
            }
            String email = binding.nameEditText.getText().toString().trim();

            // Checks run location, amount, email and return at the first failure, so one message
            // shows at a time.
            if (location.length() == 0) {
                createSnackbar("Please enter valid location.");
                return;
            }
            if (amount == 0) {
                createSnackbar("Please enter valid amount");
                return;
            }

            if (email.length() == 0) {
                createSnackbar("Please enter valid E-mail ID.");
                return;
            }

            PostYourPropertyReq req = new PostYourPropertyReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), location, addressMode, amount, propertyType, email);
            // The outcome comes back through the action result observed in onRetry.
            socoViewModel.postProperty(req);
        } else {
            createSnackbar("Please accept the contact policy");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soco_renting;
    }

    private void selectPropertyType(int type) {
        // Kept for the request and passed to the binding as the highlighted position.
        propertyType = type;
        binding.setPosition(type);
    }
}
