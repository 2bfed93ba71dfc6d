/*
 * Shows the outcome of a payment described by PaymentDetail JSON and records it. init binds the
 * detail and marks it paid for the two meter integration types. onRetry creates the view model,
 * fetches the payment status by transaction id and sends each result to updateStatus. updateStatus
 * picks loading-layout visibility and passes a success flag to PaymentHelper. For those meter
 * types the retry button sends a token request, and the bill token label and icon copy the token
 * to the clipboard.
 */
package com.evtalin.connect.app.payment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.TokenReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentStatusRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.PaymentBinding3;
import com.evtalin.connect.app.billing3.PaymentViewModel;
import com.evtalin.connect.helpers.PaymentHelper;

import society.connect.R;

public class PaymentResultFragment extends FlatAwareActivityWrapper<PaymentBinding3> {
    /**
     * Built fresh on each token tap and stays null until a supported meter type is seen.
     */
    private TokenReq tokenReq = null;
    PaymentViewModel statusViewModel;
    private PaymentDetail paymentDetail;

    private void onRechargeClick(View view) {
        navigator.onRemoved(101);
    }

    private void openHomeFragment(View view) {
        navigator.onProgress(R.id.fragContainer, 73, -1, null);
    }

    private void onGenerateToken(View view) {
        // A null or unrecognised meter type returns before any request is made, so requestToken
        // only ever gets a fully built TokenReq.
        if (paymentDetail.getMeterType() != null) {
            switch (paymentDetail.getMeterType()) {
                case "SECURE_METER_INTEGRATION":
                    tokenReq = new TokenReq(
                            paymentDetail.getTxnid() + "",
                            selectedFlat.getScSmId() + "",
                            selectedFlat.getScResId() + ""
                    );
                    break;
                // The HPL form takes an extra leading argument, passed here as an empty string,
                // ahead of the same transaction, SM and resident ids.
                case "HPL_METER_INTEGRATION":
                    tokenReq = new TokenReq(
                            "",
                            paymentDetail.getTxnid() + "",
                            selectedFlat.getScSmId() + "",
                            selectedFlat.getScResId() + ""
                    );
                    break;
                default:
                    return;
            }
        } else {
            return;
        }
        statusViewModel.requestToken(tokenReq);
    }

    private void copyBillToken(View view) {
        // Copies whatever text the label shows at tap time and echoes it in the snackbar.
        AppUtils.copyToClipboard(context, "Bill Token", binding.labelText.getText().toString());
        createSnackbar("Bill Token copied \n" + binding.labelText.getText().toString());
    }

    /**
     * Same action as copyBillToken, wired to the icon so the label and the icon behave alike.
     */
    private void copyBillTokenAlt(View view) {
        AppUtils.copyToClipboard(context, "Bill Token", binding.labelText.getText().toString());
        createSnackbar("Bill Token copied \n" + binding.labelText.getText().toString());
    }

    private void updateStatus(PaymentStatusRes res) {
        // The progress bar is hidden as soon as any status response arrives.
        binding.progressBar.setVisibility(View.GONE);
        try {
            if (res.getData() != null) {
                // The loading layout is hidden when data is null or its status is "NO_DATA_FOUND"
                // (any case). Otherwise it is shown, including when the status is null.
                if (res.getData().getStatus() == null)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                else if (res.getData().getStatus().equalsIgnoreCase("NO_DATA_FOUND"))
                    binding.loadingLayout.setVisibility(View.GONE);
                else
                    binding.loadingLayout.setVisibility(View.VISIBLE);
            } else
                binding.loadingLayout.setVisibility(View.GONE);
            // Only a top-level status equal to "success", ignoring case, is recorded as
            // successful. Any other value, including null, is recorded as a failure, along with
            // the bound paid flag and meter type.
            if ("success".equalsIgnoreCase(res.getStatus()))
                PaymentHelper.recordPayment(selectedFlat.getScSmId(), selectedFlat.getScResId(), paymentDetail.getAmount(),
                        true, binding.getPaid(), paymentDetail.getMeterType());
            else
                PaymentHelper.recordPayment(selectedFlat.getScSmId(), selectedFlat.getScResId(), paymentDetail.getAmount(),
                        false, binding.getPaid(), paymentDetail.getMeterType());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // The view model is reused on later retries, so only the first retry creates it.
        if (statusViewModel == null)
            statusViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        // Binds the view model again here because init may have bound it while it was still null.
        binding.setOrder(statusViewModel);
        statusViewModel.fetchPaymentStatus(paymentDetail.getTxnid());
        // Each retry adds another observer to the same LiveData, tied to this fragment's
        // lifecycle.
        statusViewModel.getPaymentStatusData().observe(this, res -> {
            updateStatus(res);
        });
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            String data = getArguments().getString("param_1");
            paymentDetail = new Gson().fromJson(data, PaymentDetail.class);
        }
        // The payment-mode row is hidden for both a real null and the literal string "null".
        if (paymentDetail.getPaymentMode() == null || paymentDetail.getPaymentMode().equalsIgnoreCase("null"))
            binding.itemFive.rootLayout.setVisibility(View.GONE);
        binding.payButton.setOnClickListener(this::onRechargeClick);
        binding.cancelButton.setOnClickListener(this::openHomeFragment);
        binding.setLifecycleOwner(this);
        binding.setOrder(statusViewModel);
        binding.setPayment(paymentDetail);
        // A null meter type skips this switch, so the paid flag is never set.
        if (paymentDetail.getMeterType() != null) {
            switch (paymentDetail.getMeterType()) {
                case "HPL_METER_INTEGRATION":
                case "SECURE_METER_INTEGRATION":
                    binding.setPaid(true);
                    break;
                default:
                    binding.setPaid(false);
                    break;
            }
        }
        // The retry button sends the token request rather than refetching the status.
        binding.retryButton.setOnClickListener(this::onGenerateToken);
        binding.labelText.setOnClickListener(this::copyBillToken);
        binding.iconView.setOnClickListener(this::copyBillTokenAlt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_result;
    }
}
