/*
 * Connects the OTP screen in three stages. init parses both JSON arguments and starts the
 * six-digit watcher. onRetry shows the flat's mobile number and binds the MarketViewModel once.
 * onCodeComplete builds the OTP request from the selected flat and the two parsed objects, and
 * onEventReceived routes to the next screen by result code. viewModel is set only in onRetry, so a
 * completed code relies on onRetry having run first.
 */
package com.evtalin.connect.app.ui.fragments.marketplace.payment;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketCreateOrderReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketOtpReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketCreateOrderRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.marketplace.MarketViewModel;
import com.evtalin.connect.app.otp.SixPinWatcher;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.EditFormBinding;

import society.connect.R;

/**
 * The wallet OTP step of a prepaid market order (506). "param_1" is the create-order answer's
 * data and "param_2" the order request, both as JSON. The six-digit code goes out with
 * "process-otp"; a placed order opens the result (505), an unpaid one the payment page (507).
 */
public class MarketOtpFragment extends FlatAwareActivityWrapper<EditFormBinding> implements SixPinWatcher.SixPinCompleteListener {

    private MarketViewModel viewModel;
    private MarketCreateOrderRes.Data orderData;
    private MarketCreateOrderReq orderRequest;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_otp;
    }

    @Override
    public void init() {
        toolbarOwner.setTitle("Confirm Order");
        // Both arguments must be present. Gson returns null for a null string, and the later
        // getter calls would then fail.
        orderData = new Gson().fromJson(getArguments().getString("param_1"), MarketCreateOrderRes.Data.class);
        orderRequest = new Gson().fromJson(getArguments().getString("param_2"), MarketCreateOrderReq.class);
        // The watcher is not stored. It reports back through onCodeComplete on this fragment.
        new SixPinWatcher(activity, binding, this);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        ((android.widget.TextView) binding.getRoot().findViewById(R.id.tvMob)).setText("Enter the OTP sent to " + selectedFlat.getScResMobile());
        // The guard keeps a single view model and a single bindViewModel call across retries.
        if (viewModel == null) {
            bindViewModel(viewModel = ViewModelProviders.of(this).get(MarketViewModel.class));
        }
    }

    @Override
    public void onCodeComplete(String code) {
        // Combines the society, resident and mobile of the selected flat with the cart price from
        // the request, the order id and existing-user flag from the create-order data, and the
        // entered code.
        viewModel.requestOtp(new MarketOtpReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), selectedFlat.getScResMobile(),
                orderRequest.getCartPrice(), orderData.getOrderid(), orderData.getCheckexistinguser(), code));
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        // Codes other than 201 and 202 only get the base handling and stay on this screen.
        if (result.getCode() == 201) {
            // Status 0 shows the result value as the order id. It also passes retId so the result
            // screen can clear that retailer's cart.
            navigator.onStatus(R.id.fragContainer, 505,
                    MarketPaymentResultFragment.buildArgs(0, result.getValue() + "", orderRequest.getRetId(), ""));
        } else if (result.getCode() == 202) {
            // Status 1 keeps the order id and passes the result value as the extra, which the
            // result screen opens as the payment page.
            navigator.onStatus(R.id.fragContainer, 507,
                    MarketPaymentResultFragment.buildArgs(1, orderData.getOrderid(), orderRequest.getRetId(), result.getValue() + ""));
        }
    }
}
