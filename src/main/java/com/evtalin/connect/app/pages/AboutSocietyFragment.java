/*
 * Shows one of three text pages in a web view, picked by a numeric page code read from the
 * fragment tag. init sets the code and calls onRetry. onRetry creates the settings view model
 * once, sets the toolbar title and asks the model to load the matching page. The model's results
 * come back through onEventReceived, which loads the HTML value into the web view.
 */
package com.evtalin.connect.app.pages;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.settings.SettingsViewModel;
import com.evtalin.connect.binding.AboutSocietyBinding;

import society.connect.R;

public class AboutSocietyFragment extends FlatAwareActivityWrapper<AboutSocietyBinding> {

    private SettingsViewModel viewModel;

    /**
     * page code taken from the fragment tag
     */
    private int pageType;


    @Override
    protected void onRetry() {
        super.onRetry();
        // The null check makes view model setup, title and load run only on the first call; later
        // retries only reach super.onRetry. A code other than 211, 213 or 214 sets no title and
        // loads nothing. The host activity must implement SearchableView for the title cast.
        if(viewModel==null){
            viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
            bindViewModel(viewModel);
            switch(pageType){
                case 211:{
                    ((SearchableView) getActivity()).setTitle("About SocietyConnect");
                    viewModel.loadAboutUs();
                }break;
                case 214:{
                    ((SearchableView) getActivity()).setTitle("Terms & Conditions");
                    viewModel.loadTnc();
                }break;
                case 213:{
                    ((SearchableView) getActivity()).setTitle("Privacy Policy");
                    viewModel.loadPolicy();
                }break;
            }
        }
    }

    @Override
    public void init() {
        pageType = 211;
        try{
            // A tag of "213" selects the privacy page, while a null or non-numeric tag throws and
            // pageType stays 211.
            pageType = Integer.parseInt(getTag());
        } catch(Exception e){
            // tag is not a page code, keep the default page
        }
        onRetry();
    }

    @Override
    protected void onEventReceived(Result result) {
        // Codes 1, 2 and 3 each treat the value as an HTML string; any other code is ignored.
        switch(result.getCode()){
            case 1:{
                binding.webView.loadData((String) result.getValue(),"text/html",null);
            }break;
            case 2:{
                binding.webView.loadData((String) result.getValue(),"text/html",null);
            }break;
            case 3:{
                binding.webView.loadData((String) result.getValue(),"text/html",null);
            }break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_society;
    }
}
