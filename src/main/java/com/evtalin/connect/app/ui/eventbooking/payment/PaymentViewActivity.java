/*
 * Hosts a WebView that posts the user's payment to a gateway and reacts to the pages it finishes
 * loading. Two launchers set "param_3": 0 for PayU, where the whole server response travels and a
 * generated form page is loaded, and 1 for HDFC, where the post fields and action URL travel
 * separately and a portal page is loaded whose form is filled by injected JavaScript. onCreate
 * reads the extras into hdfcData, actionUrl and detail before it loads anything, because
 * onPageFinished reads them. When the WebView finishes the portal's pgresponse page, the result
 * screen opens with the same PaymentDetail.
 */
package com.evtalin.connect.app.ui.eventbooking.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import society.connect.R;

public class PaymentViewActivity extends AppCompatActivity {

    private WebView mWebView;
    private ProgressBar progressBar;

    PaymentDetailResPayU payUObj;
    /**
     * Post field names to values in insertion order; this map is filled for both payment types but
     * read only on the portal webview page.
     */
    LinkedHashMap<String, String> hdfcData;
    private PaymentDetail detail;

    String actionUrl = "";
    /**
     * 0 loads the generated PayU form, and any other value loads the portal page.
     */
    int paymentType = 0;

    /**
     * With a null base URL the generated page has no origin of its own, and its form posts to the
     * action URL written into it.
     */
    private void  refreshWebView() {
        if (paymentType == 0) {
            mWebView.loadDataWithBaseURL(null, PaymentUtils.getPayUHtml(payUObj),"text/html","UTF-8", null);
        } else {
            mWebView.loadUrl("https://www.payhub-portal.example/public/index.php/payments/webview");
        }
    }

    public static void startHDFC(Context context, PaymentDetailResHDFC obj, PaymentDetail payDetail) {
        Intent intent = new Intent(context, PaymentViewActivity.class);
        intent.putExtra("param_3", 1);
        // Only the post array is passed, as JSON, with the action URL as a separate extra;
        // onCreate reads them back as a string map and a string.
        intent.putExtra("param_1", new Gson().toJson(obj.getData().getPostVariables().getPostArray()));
        intent.putExtra("param_2", obj.getData().getPostVariables().getActionUrl());
        intent.putExtra("param_4", new Gson().toJson(payDetail));
        context.startActivity(intent);
    }

    public static void startPayU(Context context, PaymentDetailResPayU obj, PaymentDetail payDetail) {
        Intent intent = new Intent(context, PaymentViewActivity.class);
        intent.putExtra("param_3", 0);
        intent.putExtra("param_1", new Gson().toJson(obj));
        // The next putExtra under "param_4" replaces this one, so that extra ends up holding
        // payDetail; no "param_2" is set for PayU.
        intent.putExtra("param_4", new Gson().toJson(obj));
        intent.putExtra("param_4", new Gson().toJson(payDetail));
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_view);

        // A missing extra gives 0, so the PayU branch runs.
        paymentType = getIntent().getIntExtra("param_3", 0);

        if (paymentType == 0) {
            payUObj = new Gson().fromJson(getIntent().getStringExtra("param_1"), PaymentDetailResPayU.class);

            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();

            // Serializing the post array and reading it back as a LinkedHashMap gives a flat
            // name-to-value map in the order Gson wrote the fields, the same shape the HDFC branch
            // receives.
            String data = new Gson().toJson(payUObj.getData().getPostVariables().getPostArray());

            hdfcData = new Gson().fromJson(data,type);
            actionUrl = payUObj.getData().getPostVariables().getActionUrl();
        } else {
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            hdfcData = new Gson().fromJson(getIntent().getStringExtra("param_1"), type);
            actionUrl = getIntent().getStringExtra("param_2");
        }
        detail = new Gson().fromJson(getIntent().getStringExtra("param_4"), PaymentDetail.class);
        mWebView = (WebView) findViewById(R.id.webview);

        progressBar = findViewById(R.id.progress);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be enabled because the form filling and submitting below run as
        // javascript: URLs.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        mWebView.setWebChromeClient(new WebChromeClient() {
            // The bar shows the percentage while the page loads and is hidden once progress
            // reaches 100.
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                Log.e("urls : ",url);
                // The match is on the exact string, so a URL with a query string or with a
                // different scheme or case reaches only the contains check below.
                switch (url) {
                    case "https://www.payhub-portal.example/public/index.php/payments/webview":
                        // Fill the page's form with the payment fields as hidden inputs, then submit it
                        Iterator<Map.Entry<String, String>> iterator = hdfcData.entrySet().iterator();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                // JSONObject.quote turns each key and value into a double-quoted,
                                // escaped JavaScript string, so a value such as a"b is written as
                                // "a\"b" and cannot end the literal early. The page must contain
                                // an element with id 'form'.
                                String sp = "var element = document.createElement('input');" +
                                        "element.setAttribute('id',"+JSONObject.quote(entry.getKey())+");" +
                                        "element.setAttribute('value', "+JSONObject.quote(entry.getValue())+" );" +
                                        "element.setAttribute('name', "+JSONObject.quote(entry.getKey())+");" +
                                        "element.setAttribute('type', 'hidden');" +
                                        "document.getElementById('form').appendChild(element);";
                                view.loadUrl("javascript: " + sp);
                            }
                            // Once all fields are appended, the form's action is set to actionUrl
                            // and the form is submitted; the scripts are queued in this order, one
                            // loadUrl each.
                            String jQuery = "document.getElementById('form').action="+JSONObject.quote(actionUrl)+";document.getElementById('form').submit()";
                            view.loadUrl("javascript: " + jQuery);
                        }
                        break;
                    case "https://www.payhub-portal.example/public/index.php/payments/pgresponse":
                        // Opens the result screen, which asks the server for the order's status;
                        // this activity is not finished and stays on the back stack.
                        PaymentResultActivity.start(PaymentViewActivity.this, detail);
                        break;
                }if (url.contains("payu_paisa")) {
                    String submit = "javascript: document.getElementById('sendParam').submit()";
                    view.loadUrl(submit);
                }
            }
        });
        refreshWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only prints a marker to standard output, and false is returned for every key
        // without calling super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            System.out.print("addasd");
        }return false;
    }
}
