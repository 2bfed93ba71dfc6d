/*
 * Displays a document whose URL arrives in the "DocPath" extra by loading it inside Google Docs'
 * embedded viewer in a WebView, with JavaScript enabled for that viewer.
 */
package co.eldarix.chatui.activities;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.WebPageBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;

public class PdfActivity extends SuperBindingActivity<WebPageBinding> {
    private String docPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pdf;
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        if ((getIntent().getStringExtra("DocPath") != null) && (getIntent().getStringExtra("DocPath") != null)) {
            docPath = intent.getStringExtra("DocPath");
        }
        WebView mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebViewClient(new PdfActivity.PdfWebViewClient());
        // The path is URL-encoded so that its own "?" and "&" stay inside the url parameter
        // instead of splitting the viewer's query.
        mWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(docPath));
    }

    /**
     * Returning false lets the WebView load every link itself instead of handing it to another
     * app.
     */
    private class PdfWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }


}
