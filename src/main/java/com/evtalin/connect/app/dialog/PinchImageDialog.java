/*
 * Shows a single image in a transparent dialog. The image is either a bitmap handed in through
 * setBitmap or a URL from the "param_1" argument, loaded with Picasso. Only the URL form attaches
 * the pinch-to-zoom touch handler.
 */
package com.evtalin.connect.app.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.ImageBinding;
import com.squareup.picasso.Picasso;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

import society.connect.R;

public class PinchImageDialog extends FlatAwareFragmentWrapper<ImageBinding> {
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return R.layout.dialog_pinch_image;
    }

    @Override
    public void init() {
        if (getArguments() == null) {
            // shown with a bitmap alone; after a recreate the field is gone and the image stays empty
            binding.image.setImageBitmap(this.bitmap);
            return;
        }

        String url = getArguments().getString("param_1");
        binding.image.setOnTouchListener(new ImageMatrixTouchHandler(context));

        // Picasso shows a contact icon built with the nav_header color until the image at url
        // arrives in binding.image.
        Picasso.with(context)
                .load(url)
                .placeholder(ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_contact, R.color.nav_header))
                .into(binding.image);
    }

    /**
     * Has an effect only if it is called before init runs and the dialog has no arguments.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
