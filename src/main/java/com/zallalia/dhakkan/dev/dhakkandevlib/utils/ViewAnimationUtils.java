/*
 * Fades views in and out over 400 ms with each view's ViewPropertyAnimator, and hides the soft
 * keyboard. The fade-outs act only at animation end, one setting the view GONE and the other
 * removing it from its RelativeLayout, so the view stays laid out while fading. Fade-ins start
 * from alpha 0 and pass a null listener, which clears a listener left on the same animator by an
 * earlier fade-out that would otherwise hide or remove the view again.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

public class ViewAnimationUtils {

    public static void addViewFadeIn(final View view, final RelativeLayout layout){
        //animate View
        layout.addView(view);
        view.setAlpha(0);
        view.animate()
                .setDuration(400)
                .alpha(1)
                .setListener(null);
    }

    /**
     * A null view is ignored; the token comes from the view's window, so the view must be attached
     * for the keyboard to close.
     */
    public static void hideKeyboard(View view) {
        if(view != null) {
            InputMethodManager inputManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * translationY(0) returns the view to its resting position while it fades; GONE is set only
     * once the animation ends.
     */
    public static void fadeOutHide(View view){
        final View viewTemp = view;
        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewTemp.setVisibility(View.GONE);
            }
        });
    }

    public static void fadeOutRemove(final View view, final RelativeLayout layout){
        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layout.removeView(view);
            }
        });
    }

    public static void showFadeIn(View view){
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate()
                .setDuration(400)
                .alpha(1.0f)
                .setListener(null);
    }
}
