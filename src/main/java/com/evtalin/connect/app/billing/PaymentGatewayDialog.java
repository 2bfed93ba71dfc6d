/*
 * Lets the user choose a payment gateway after a payment has been started. "param_1" holds a
 * PaymentInitRes in JSON, and the active gateways in its data set three flags on the binding. Pay
 * sends 0, 1 or 3, depending on the checked radio button, to a ValueConsumer callback and then
 * closes; statusText only closes.
 */
package com.evtalin.connect.app.billing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.BillingPayBinding;

import society.connect.R;

public class PaymentGatewayDialog extends FlatAwareFragmentWrapper<BillingPayBinding> {

    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return R.layout.fragment_billing_trans_common_dialog;
    }



    @Override
    public void init() {
        if (getArguments() != null) {

            Gson gson = new Gson();
            // Unlike BillingTransDialog, the gateway list comes from res.getData() of a single
            // payload.
            PaymentInitRes res = gson.fromJson(getArguments().getString("param_1"), PaymentInitRes.class);

            // A flag stays false unless its id is listed; with duplicate ids, the last entry
            // decides.
            boolean p1 = false;
            boolean p2 = false;
            boolean p3 = false;

            // Each gateway id is enabled when its status is "active"
            for (BillingMyBillRes.ActivePg activePg: res.getData().getActivePg()){
               boolean active = activePg.getStatus().equalsIgnoreCase("active");

               if (activePg.getId().equals("1")){
                   p1 = active;
               }else if (activePg.getId().equals("2")){
                   p2 = active;
               }else if (activePg.getId().equalsIgnoreCase("3")){
                   p3 = active;
               }
            }

            // Gateway 2 drives isOverdue, gateway 1 drives isPartial and gateway 3 drives isPaid.
            binding.setIsOverdue(p2);
            binding.setIsPartial(p1);
            binding.setIsPaid(p3);

            binding.statusText.setOnClickListener(this::onCancelClicked);

            binding.payButton.setOnClickListener(this::onConfirmPayment);

        }
    }

    private void onConfirmPayment(View view) {
        // These are the same codes as in BillingTransDialog (0, 1, 3). If nothing is checked,
        // nothing is sent, but the dialog still closes.
        int id = binding.optionGroup.getCheckedRadioButtonId();
        if (id == R.id.rbPayU){
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer<Integer>) callback).accept(0);
            }
        }else if (id == R.id.rbHdfc){
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer<Integer>) callback).accept(1);
            }
        }else if (id == R.id.rbCCAvenue){
            if (callback instanceof ValueConsumer) {
                ((ValueConsumer<Integer>) callback).accept(3);
            }
        }

        dismiss();

    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
