/*
 * Shows a visitor pre-alert passcode together with a QR code built from an encrypted JSON payload.
 * The action button asks for storage permission. Once it is granted, the dialog captures the card
 * layout as a bitmap, saves it to the media store and sends it through a share intent aimed at a
 * messaging app's package, along with a maps link for the selected flat. init reads the alert from
 * the arguments, and setup and refreshData rebind selectedFlat from the base wrapper.
 */
package com.evtalin.connect.app.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidmads.library.qrgenearator.QRGEncoder;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.intermediatelibrary.UserType;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.QRDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.VisitorAlertItemBinding;
import com.evtalin.connect.helpers.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import society.connect.R;

public class PasscodeShareDialog extends FlatAwareFragmentWrapper<VisitorAlertItemBinding> {

    /**
     * Set in init from "param_1", and read again at share time for the recipient's mobile number.
     */
    VisitorAlertHistoryResponse.Datum visitorAlert;

    /**
     * Turns on the view's drawing cache and builds a new bitmap from it, so the snapshot shows
     * what the container currently draws.
     */
    private Bitmap captureLayout(ConstraintLayout layout) {
        layout.setDrawingCacheEnabled(true);
        Bitmap finalBitmap = Bitmap.createBitmap(layout.getDrawingCache());
        return finalBitmap;
    }

    private void requestStoragePermission(View view) {
        // Adds write-storage access to the base class's permission list and requests it with code
        // 101. The share itself happens in onPermissionsGranted.
        permissions.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestAllPermissions(101);
    }

    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        return R.layout.fragment_passcode_share;
    }


    @Override
    protected void showPermissionsRequired(int requestCode) {
        super.showPermissionsRequired(requestCode);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        super.onPermissionsGranted(permissions, requestCode);

        Bitmap snapshot = captureLayout(binding.container);
        Uri imageU = saveBitmapToUri(context, snapshot);

        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The shared text is a maps URL that uses the flat's latitude and longitude as the start
        // address.
        String msgToSend = "http://maps.google.com/maps?saddr=" + selectedFlat.getFlatLatLong();
        String url = null;
        try {
            // Puts the country prefix 91 in front of the stored mobile number. The text is
            // URL-encoded as UTF-8 with a leading newline.
            url = "https://api.whatsapp.com/send?phone=91" + visitorAlert.getMobile() + "&text=" + URLEncoder.encode("\n" + msgToSend, "UTF-8");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, msgToSend);
            sendIntent.setType("text/plain");
            sendIntent.setData(Uri.parse(url));
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageU);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setDataAndType(imageU, "image/jpeg");
            // resolveActivity returns null when no installed activity in that package accepts the
            // intent, and then only a snackbar is shown.
            if (sendIntent.resolveActivity(pm) != null) {
                startActivity(sendIntent);
            } else {
                createSnackbar("Whatsapp not installed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void refreshData() {
        // Rebinds the flat whenever the base wrapper refreshes, so the captured card shows the
        // current selection.
        if (binding != null) binding.setFlat(selectedFlat);
    }

    @Override
    protected void setup() {
        super.setup();
        if (binding != null) {
            binding.setFlat(selectedFlat);
        }
    }

    @Override
    public void init() {
        // Without arguments there is no alert to show, so the dialog closes.
        if (getArguments() != null) {
            visitorAlert = (VisitorAlertHistoryResponse.Datum) getArguments().getSerializable("param_1");
            binding.setDatum(visitorAlert);
            binding.subtitle.setText(visitorAlert.getPass_code());
            String qrField = "";
            try {
                // The QR payload is a QRDto made from the PRE_ALERT ordinal and the passcode,
                // serialised to JSON and encrypted. If encryption throws, qrField keeps its
                // default and the QR is generated from that.
                QRDto qrDto = new QRDto(UserType.PRE_ALERT.ordinal(), visitorAlert.getPass_code());
                qrField = CryptoUtils.encrypt("YOUR_KEY", new Gson().toJson(qrDto));
            } catch (Exception e) {
                e.printStackTrace();
            }
            QRGEncoder qrGenerator = new QRGEncoder(qrField, null, "TEXT_TYPE", 10);
            try {
                Bitmap qrImage = qrGenerator.encodeAsBitmap();
                binding.image.setImageBitmap(qrImage);
            } catch (WriterException e) {
                e.toString();
            }
            binding.actionButton.setOnClickListener(this::requestStoragePermission);
            if (selectedFlat != null) binding.setFlat(selectedFlat);
        } else {
            dismiss();
        }
    }

    /**
     * MediaStore.insertImage saves the bitmap and returns the new image's content URI as a string,
     * which is parsed into the Uri that gets shared.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }
}
