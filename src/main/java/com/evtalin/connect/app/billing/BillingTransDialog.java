/*
 * Shows one bill in a dialog and lets the user pick a payment gateway. init reads two JSON
 * arguments: "param_1" is the bill entry bound to the layout, and "param_2" is a full bill
 * response whose active-gateway list sets three flags on the binding. The bill's config key picks
 * the header icon. Pay maps the checked radio button to a gateway code and hands it to the
 * callback if that is a ValueConsumer, then closes; the due label only closes.
 */
package com.evtalin.connect.app.billing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.BillingMyBillBinding;

import java.util.List;

import society.connect.R;

public class BillingTransDialog extends FlatAwareFragmentWrapper<BillingMyBillBinding> {

    @Override
    public int getLayoutId() {
        // getDialog() is used without a check, so this only works while the fragment is shown as a
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return R.layout.fragment_billing_trans_dialog;
    }



    @Override
    public void init() {
        if (getArguments() != null) {

            Gson gson = new Gson();
            BillingMyBillRes.Datum res = gson.fromJson(getArguments().getString("param_1"), BillingMyBillRes.Datum.class);
            // Here "param_2" is parsed as a whole BillingMyBillRes, not as a Datum, and only its
            // active-gateway list is used.
            List<BillingMyBillRes.ActivePg> activePgs = gson.fromJson(getArguments().getString("param_2"), BillingMyBillRes.class).getActivePg();

            binding.setBill(res);

            // Each flag stays false unless a gateway with that id is listed. If an id appears
            // twice, the later entry wins: [{id "1", "active"}, {id "1", "off"}] leaves p1 false.
            boolean p1 = false;
            boolean p2 = false;
            boolean p3 = false;

            // Each gateway id is enabled when its status is "active"
            for (BillingMyBillRes.ActivePg activePg: activePgs){
               boolean active = activePg.getStatus().equalsIgnoreCase("active");
               if (activePg.getId().equals("1")){
                   p1 = active;
               }else if (activePg.getId().equals("2")){
                   p2 = active;
               }else if (activePg.getId().equalsIgnoreCase("3")){
                   p3 = active;
               }
            }

            // The flags are bound crosswise: gateway 2 sets selectedFlag, 1 sets enabledFlag and 3
            // sets paidFlag.
            binding.setSelectedFlag(p2);
            binding.setEnabledFlag(p1);
            binding.setPaidFlag(p3);


            Drawable drawable = ImageUtils.getDrawable(context, R.drawable.placeholder_image);

            // Any key other than MAINTENANCE or ELECTRICITY keeps the placeholder; the
            // empty-string case changes nothing either.
            switch (res.getConfigKey()){
                case "MAINTENANCE":
                    drawable = ImageUtils.createIconDrawable(context, IoniconsIcons.ion_settings, R.color.blue);
                    break;
                case "ELECTRICITY":
                    drawable = ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_bulb, R.color.md_deep_orange_300);
                    break;
                case "":
                    break;
            }

            binding.iconView.setImageDrawable(drawable);

            binding.labelDue.setOnClickListener(this::onCancelClicked);

            binding.payButton.setOnClickListener(this::onConfirmPayment);

        }
    }

    private void onConfirmPayment(View view) {
        // Codes 0, 1 and 3 are sent, never 2. Any other id, including -1 when nothing is checked,
        // sends nothing, yet the dialog still closes.
        int id = binding.radioGroup.getCheckedRadioButtonId();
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
