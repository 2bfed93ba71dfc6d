/*
 * Declares a binding for a layout that holds a WebView. It has no bound variables and passes the
 * binding component, root view and field count to ViewDataBinding.
 */
package co.eldarix.chatui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    
    protected WebPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.webkit.WebView webView ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
