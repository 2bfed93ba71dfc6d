/*
 * Declares the feedback a presenter can ask of its view, from toasts and Snackbars (some built
 * from a data binding or carrying an action) to clearing shown messages and ending a loading
 * state; BasePresenter calls showMessage and clearMessages through it.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.google.android.material.snackbar.Snackbar;

public interface MessageView {


    Snackbar makeSnackbar(String title, int duration);

    void clearMessages();

    void showToast(String error);

    void showMessage(String errorMessage);

    Snackbar createSnackbar(String message);

    <V extends ViewDataBinding> Snackbar attachSnackbar(V binding, boolean titled);

    Snackbar makeActionSnackbar(String message, String text, VoidAction onClick);

    void hideLoading();
}
