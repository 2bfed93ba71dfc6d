/*
 * Runs a payment flow inside a WebView. onCreate reads a mode from the param_3 extra. In mode 0 it
 * parses a PaymentDetailResPayU from the param_1 JSON and takes the post fields and action URL
 * from it; in any other mode param_1 already holds the field map and param_2 the action URL.
 * refreshWebView then loads either the form built by PaymentFormBuilder or a remote page. When
 * that remote page finishes loading, the client injects one hidden input per field into its
 * element with id form and submits it to actionUrl.
 */
package com.evtalin.connect.app.ui.activities.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import society.connect.R;

public class PaymentViewActivity extends AppCompatActivity {

    /**
     * @ATTRIBUTES
     */
    private WebView webView;

  private ProgressBar progressBar;
    /**
     * Ordered map of field name to value; LinkedHashMap keeps the JSON order, which is the order
     * in which the inputs are appended.
     */
    LinkedHashMap<String, String> postParams;
    String actionUrl="";
    PaymentDetailResPayU paymentDetail;
    /**
     * 0 selects the generated form; any other value selects the remote page.
     */
    int sourceMode = 0;

    /**
     * loads the generated payment form, or the payment web page when the post data came from the intent
     */
    private void refreshWebView() {
        if (sourceMode == 0) {

            // The generated HTML is loaded directly as a string, so no request is made until the
            // form is submitted.
            webView.loadDataWithBaseURL(null, PaymentFormBuilder.buildPaymentForm(paymentDetail), "text/html", "UTF-8", null);
        } else {
            webView.loadUrl("https://www.residenthub.example/public/index.php/payments/webview");
        }
    }

    /**
     * escapes a value for use inside a single-quoted javascript string
     */
    private static String escapeJs(Object value) {
        // Backslashes are doubled before quotes are escaped, because the reverse order would
        // double the backslash added for each quote. Example: a'b\c becomes a\'b\\c.
        // String.valueOf turns null into the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_view);
        // A missing extra yields 0, which selects the generated-form path.
        sourceMode = getIntent().getIntExtra("param_3", 0);

        if (sourceMode == 0) {
            paymentDetail = new Gson().fromJson(getIntent().getStringExtra("param_1"), PaymentDetailResPayU.class);
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // Round-trips the post array through Gson to flatten it into a string map keyed by its
            // JSON field names; Gson leaves out null fields by default.
            String str = new Gson().toJson(paymentDetail.getData().getPostVariables().getPostArray());
            postParams = new Gson().fromJson(str, type);
            actionUrl = paymentDetail.getData().getPostVariables().getActionUrl();
        } else {
            Type type1 = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            postParams = new Gson().fromJson(getIntent().getStringExtra("param_1"), type1);
            actionUrl = getIntent().getStringExtra("param_2");
        }

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {

               // Progress 100 hides the bar, and every lower value shows it at that percentage.
               if (i == 100) {
                   progressBar.setVisibility(View.GONE);
               } else {
                   progressBar.setVisibility(View.VISIBLE);
                   progressBar.setProgress(i);
               }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            /**
             * on the payment web page, fills the form with the post parameters and submits it to the action url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("urls : ",url);
                switch(url)
                {
                    case "https://www.residenthub.example/public/index.php/payments/webview":
                        Iterator it;
                        if ((it = postParams.entrySet().iterator()) != null) {
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                // Each entry becomes its own javascript: load that creates a
                                // hidden input with matching id and name. Key and value are
                                // escaped because they sit inside single-quoted script strings.
                                String jsFormSubmission = "var element = document.createElement('input');"
                                        + "element.setAttribute('id','" + escapeJs(pair.getKey()) + "');"
                                        + "element.setAttribute('value', '" + escapeJs(pair.getValue()) + "' );"
                                        + "element.setAttribute('name', '" + escapeJs(pair.getKey()) + "');"
                                        + "element.setAttribute('type', 'hidden');"
                                        + "document.getElementById('form').appendChild(element);";
                                view.loadUrl("javascript: " + jsFormSubmission);
                            }
                            // Runs after the loop, so the form is submitted with every injected
                            // input; its action is replaced with actionUrl first.
                            String jsFormSubmission = "document.getElementById('form').action='" + escapeJs(actionUrl) + "';" + "document.getElementById('form').submit()";
                            view.loadUrl("javascript: " + jsFormSubmission);
                        }
                        break;
                    case "https://www.residenthub.example/public/index.php/payments/pgresponse":
                        break;
                    case "https://www.residenthub.example/public/index.php/user/mydues":
                }


                // Independent of the switch: a URL containing payu_paisa triggers submission of
                // the form with id sendParam, the id PaymentFormBuilder gives its form.
                if (url.contains("payu_paisa")) {
                   view.loadUrl("javascript: document.getElementById('sendParam').submit()");

               }
            }

        });

        refreshWebView();
    }
}
