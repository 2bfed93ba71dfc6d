/*
 * Collects a rental requirement (city, location, amount, email) for the selected flat and posts it
 * through HomeViewModel. init sets the title, loads the city autocomplete from a JSON list in a
 * raw resource, and wires the submit button. onRetry shows the resident's mobile on the form and
 * creates the view model once, observing its action result so a value of 1 hands -1 to
 * navigator.onRemoved. submitRequirement checks the inputs and builds a PostYourRequirementReq
 * from them plus the flat's ids.
 */
package com.evtalin.connect.app.socohomes;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourRequirementReq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtalin.connect.app.home.HomeViewModel;
import com.evtalin.connect.binding.FormInputBinding;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class PostRequirementFragment extends FlatAwareActivityWrapper<FormInputBinding> {
    /**
     * City names parsed from the raw resource, backing the autocomplete adapter.
     */
    ArrayList<String> cityList;
    ArrayAdapter cityAdapter;
    private HomeViewModel socoViewModel;

    @Override
    protected void onRetry() {
        super.onRetry();
        binding.setInputValue(selectedFlat.getScResMobile());
        // Guarded so the observer is registered only once across retries.
        if (socoViewModel == null) {
            socoViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
            bindViewModel(socoViewModel);
            socoViewModel.getActionResult().observe(PostRequirementFragment.this, new Observer<Integer>() {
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
        ((SearchableView) getActivity()).setTitle("POST YOUR REQUIREMENT");
        setupCityAutocomplete();
        binding.submitButton.setOnClickListener(view -> {
            submitRequirement(view);
        });
    }

    private void submitRequirement(View view) {

        // Nothing is checked or sent until the contact policy box is ticked.
        if (binding.checkBox.isChecked()) {
            String city = binding.suggestionInput.getText().toString().trim();
            String location = binding.inputSecond.getText().toString().trim();
            int amount = 0;
            // Blank, non-numeric or out-of-range text leaves amount at 0 and is reported as an
            // invalid amount, the same as typing 0.
            try {
                amount = Integer.parseInt(binding.inputThird.getText().toString().trim());
            } catch (Exception e) {
            }
            String email = binding.inputFirst.getText().toString().trim();

            // Checks run city, location, amount, email and return at the first failure, showing
            // one message.
            if (city.length() == 0) {
                createSnackbar("Please enter valid City name");
                return;
            }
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
            PostYourRequirementReq req = new PostYourRequirementReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), city, location, amount, email);
            // The result arrives through the action result observer set up in onRetry.
            socoViewModel.postRequirement(req);
        } else {
            createSnackbar("Please accept the contact policy");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soco_looking_for_living;
    }

    private void setupCityAutocomplete() {
        // The raw file must hold a JSON array of strings, e.g. ["A","B"], which Gson turns into a
        // list of two names.
        cityList =new Gson().fromJson(loadCityList(), new TypeToken<List<String>>(){}.getType());
        cityAdapter = new ArrayAdapter(context, android.R.layout.select_dialog_item, cityList);
        // Suggestions appear after one typed character.
        binding.suggestionInput.setThreshold(1);
        binding.suggestionInput.setAdapter(cityAdapter);
    }

    private String loadCityList() {

        // Reads the whole resource as UTF-8 text, 1024 chars at a time, into a StringWriter.
        InputStream inputStream = getResources().openRawResource(R.raw.city_list);

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            // read returns -1 at end of stream; n can be smaller than the buffer, so only the
            // first n chars are copied.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether reading succeeded or not.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // If reading failed partway, whatever was copied so far is returned.
        return writer.toString();
    }
}
