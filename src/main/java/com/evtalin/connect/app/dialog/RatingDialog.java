/*
 * Collects a star rating and a comment. Submitting validates both, then passes (rating, comment)
 * to a PairConsumer callback and closes. The filled stars change colour as the rating changes, and
 * the close label dismisses without reporting anything.
 */
package com.evtalin.connect.app.dialog;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.RatingBar;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairConsumer;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.RatingFeedbackBinding;

import society.connect.R;

public class RatingDialog extends FlatAwareFragmentWrapper<RatingFeedbackBinding> {
    /**
     * Whole-star rating, where 0 means nothing is chosen yet, which submit rejects.
     */
    int rating = 0;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        String comment = binding.txtComment.getText().toString().trim();
        // The rating is checked before the comment. Because the comment is trimmed, whitespace
        // alone counts as empty.
        if(rating == 0) {
            showToastMessage("Please rate ticket with star.");
        } else if (comment.equals("")) {
            showToastMessage("Please Enter comment.");
        } else {
            submitRating(rating, comment);
        }
    }

    private void submitRating(int rating, String comment) {
        // Without a PairConsumer callback, a valid submit does nothing and the dialog stays open.
        if(callback instanceof PairConsumer) {
            ((PairConsumer) callback).accept(rating, comment);
            dismiss();
        }
    }

    // Tints the filled stars according to the chosen rating
    private void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The cast truncates, so 3.5 stars becomes 3 and a half star is dropped. A rating of 0
        // matches no case below and leaves the previous tint.
        rating = (int) v;
        // In a RatingBar's layered progress drawable, layer 2 is the progress layer, so only the
        // filled stars are tinted.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        switch (rating) {
            case 1: stars.getDrawable(2).setColorFilter(Color.parseColor("#ff4545"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 2: stars.getDrawable(2).setColorFilter(Color.parseColor("#ffa534"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 3: stars.getDrawable(2).setColorFilter(Color.parseColor("#ffe234"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 4: stars.getDrawable(2).setColorFilter(Color.parseColor("#b7dd29"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 5: stars.getDrawable(2).setColorFilter(Color.parseColor("#57e32c"), PorterDuff.Mode.SRC_ATOP);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return R.layout.fragment_helpdesk_rating_dialog;
    }

    @Override
    public void init() {
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> onRatingChanged(ratingBar, v, b));
        binding.tvQuality.setOnClickListener(this::onCloseClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }
}
