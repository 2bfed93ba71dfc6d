/*
 * Exposes the cancel and update buttons and the title and message texts of an update dialog. The
 * constructor sets up ViewDataBinding and stores four of its five view arguments; the image
 * argument fills a position in the parameter list.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * tvMsg becomes message and tvTitle becomes title; UpdateDialogBindingImpl passes these from
     * slots 3 and 2.
     */
    protected UpdateDialogBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount

            , @NonNull Button btnCancle
            , @NonNull Button btnUpdate
            , @NonNull ImageView image
            , @NonNull TextView tvMsg
            , @NonNull TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancle;
        this.btnUpdate = btnUpdate;
        this.message = tvMsg;
        this.title = tvTitle;
    }

}
