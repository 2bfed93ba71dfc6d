/*
 * Shows one transaction from the "param_1" JSON and derives a text label and a coloured icon from
 * its voucher type code. init also queues the write-external-storage permission. Done does not
 * call back at once: it requests the queued permissions with request code 1, and only when they
 * are granted does confirmSelection run the VoidAction callback and close. The amount text closes
 * the dialog without calling back.
 */
package com.evtalin.connect.app.billing;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.TransDto;
import com.google.gson.Gson;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.TransactionItemBinding;

import society.connect.R;

public class VoucherDetailDialog extends FlatAwareFragmentWrapper<TransactionItemBinding> {


    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return R.layout.fragment_billing_detail_dialog;
    }

    /**
     * This only delegates to the base class, so there is no extra handling when permissions are
     * still needed.
     */
    @Override
    protected void showPermissionsRequired(int requestCode) {
        super.showPermissionsRequired(requestCode);

    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        super.onPermissionsGranted(permissions, requestCode);

        // Only code 1, issued by onDoneClicked, leads to confirmSelection; other granted requests
        // do nothing here.
        if (requestCode == 1){
            confirmSelection();
        }
    }


    @Override
    public void init() {
        if (getArguments() != null) {

            Gson gson = new Gson();
            TransDto trans = gson.fromJson(getArguments().getString("param_1"), TransDto.class);

            binding.setTrans(trans);

            // Voucher type code to display label; unknown codes and "in" show as invoice
            String type = "Invoice";
            // The code is lowercased but not trimmed, unlike the icon checks below. So " cn "
            // falls to the default "Invoice" label while still getting the red icon.
            switch (trans.getVoucherType().toLowerCase()){
                case "cn":
                    type = "Credit Note";
                    break;
                case "dn":
                    type = "Debit Note";
                    break;
                case "cr":
                    type = "Cash Receipt";
                    break;
                case "jv":
                    type = "Journal";
                    break;
                case "cp":
                    type = "Cash Payment";
                    break;
                case "bp":
                    type = "Bank Payment";
                    break;
                case "br":
                    type = "Bank Receipt";
                    break;
            }

            binding.remarksText.setText(type);

            // This adds to the inherited permission list on each init; the list is requested on
            // Done.
            permissions.add( new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));

            Drawable drawable = ImageUtils.getDrawable(context, R.drawable.placeholder_image);

            // Blue is used for "in"; red for jv, dn and cn; green for cp and bp. Every other code,
            // including cr and br, gets an orange bank icon.
            if (trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("in")){
                drawable = ImageUtils.createIconDrawable(context, IoniconsIcons.ion_record, R.color.blue);
            }else if (trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("jv")||trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("dn")||trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("cn")){
                drawable = ImageUtils.createIconDrawable(context, IoniconsIcons.ion_record, R.color.red1);
            }else if (trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("cp")||trans.getVoucherType().trim().toLowerCase().equalsIgnoreCase("bp")){
                drawable = ImageUtils.createIconDrawable(context, IoniconsIcons.ion_record, R.color.green_text_color);
            }else {
                drawable = ImageUtils.createIconDrawable(context, FontAwesomeIcons.fa_bank, R.color.md_deep_orange_300);
            }

            binding.icon.setImageDrawable(drawable);

            binding.amountText.setOnClickListener(this::onCloseClicked);

            binding.button.setOnClickListener(this::onDoneClicked);

        }
    }


    private void onDoneClicked(View view) {
        // Code 1 ties this request to the check in onPermissionsGranted.
        requestAllPermissions(1);
    }

    private void confirmSelection(){
        // If the callback is not a VoidAction, the dialog stays open even after the permission is
        // granted.
        if (callback instanceof VoidAction) {
            ((VoidAction) callback).run();
            dismiss();
        }
    }

    private void onCloseClicked(View view) {

            // This closes the dialog without calling the callback.
            dismiss();
    }
}
