/*
 * Runs a payment gateway flow inside a WebView, with the gateway chosen by the integer param_3.
 * Mode 0 renders a PayU form built from the response. Mode 1 loads a server page and injects
 * hidden inputs into its form before submitting it. Any other mode RSA-encrypts the amount and
 * currency on the executor and posts the result to actionUrl. In every mode onPageFinished logs
 * the page HTML through a JavaScript bridge and sends the user to the result screen when a gateway
 * response page loads.
 */
package com.evtalin.connect.app.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailCCAvenue;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.ProgressWebBinding;
import com.evtalin.connect.app.ui.activities.payment.PaymentFormBuilder;
import com.evtalin.connect.helpers.PaymentHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import society.connect.R;

public class PaymentWebViewFragment extends FlatAwareActivityWrapper<ProgressWebBinding> {

    /**
     * Kept as a LinkedHashMap so the injected form fields follow the key order of the parsed JSON.
     */
    LinkedHashMap<String, String> postParams;
    PaymentDetailResPayU payuResponse;
    PaymentDetailCCAvenue.PostArray ccAvenuePost;
    private String encryptedValue;
    private WebView webView;
    private ProgressBar progressBar;
    String actionUrl = "";
    /**
     * 0 means PayU, 1 means the hosted form page, and any other value means the encrypted CCAvenue
     * flow.
     */
    int paymentMode = 0;

    private void submitPaymentForm() {
        clearMessages();
        // encryptWithRsa returns null on any failure; the merchant id is then recorded and an
        // error page is shown instead of posting.
        if (encryptedValue == null) {
            createSnackbar("CCAvenue down.\nContact support team");
            PaymentHelper.recordMerchantId(ccAvenuePost.getMerchant_id());
            webView.loadData("<html><head></head><body>CCAvenue down. Contact support team " +
                    "</body></html>", "text/html", "utf-8");
        } else {
            String encPostString = null;
            try {
                // Every value is URL-encoded, so the enc_val Base64 with its '+', '/' and line
                // breaks survives the form post.
                encPostString = "access_code=" + URLEncoder.encode(ccAvenuePost.getAccessCode(), "UTF-8")
                        + "&merchant_id=" + URLEncoder.encode(ccAvenuePost.getMerchant_id(), "UTF-8")
                        + "&order_id=" + URLEncoder.encode(ccAvenuePost.getOrder_id(), "UTF-8")
                        + "&redirect_url=" + URLEncoder.encode(ccAvenuePost.getRedirect_url(), "UTF-8")
                        + "&cancel_url=" + URLEncoder.encode(ccAvenuePost.getCancel_url(), "UTF-8")
                        + "&enc_val=" + URLEncoder.encode(encryptedValue, "UTF-8");

                logError(encPostString);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // After URL-encoding the body is ASCII, so the default-charset bytes match what the
            // server decodes.
            webView.postUrl(actionUrl, encPostString.getBytes());
        }
    }

    private void encryptRequest() {
        StringBuffer tobeEncrypted = new StringBuffer("");
        tobeEncrypted.append(PaymentCrypto.buildFormParam("amount", ccAvenuePost.getAmount()));
        tobeEncrypted.append(PaymentCrypto.buildFormParam("currency", ccAvenuePost.getCurrency()));
        // Removes line breaks from the key text before it is decoded as Base64 inside
        // encryptWithRsa.
        String newSKey = ccAvenuePost.getRsa().replaceAll("\\n", "");
        logError(newSKey + "\n" + ccAvenuePost.getRsa());
        // Drops the trailing '&': "amount=100&currency=INR&" becomes "amount=100&currency=INR"
        // before encryption.
        encryptedValue = PaymentCrypto.encryptWithRsa(tobeEncrypted.substring(0, tobeEncrypted.length() - 1), newSKey);
        // encryptRequest runs on the executor, so the WebView call is moved back to the UI thread.
        activity.runOnUiThread(this::submitPaymentForm);
    }

    private void startEncryption() {
        showToast("Please Wait");
        // RSA work is done off the UI thread; submitPaymentForm runs once encryption finishes.
        executor.execute(this::encryptRequest);
    }

    private void loadPaymentPage() {
        // Mode 0 loads generated HTML with a null base URL, mode 1 loads the page whose
        // onPageFinished injects the form, and other modes post directly once encryption is done.
        if (paymentMode == 0)
            webView.loadDataWithBaseURL(null, PaymentFormBuilder.buildPaymentForm(payuResponse), "text/html", "UTF-8", null);
        else if (paymentMode == 1)
            webView.loadUrl("https://www.residents.example/public/index.php/payments/webview");
        else
            startEncryption();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        // The mode must be read first because the parsing below depends on it.
        paymentMode = getArguments().getInt("param_3", 0);
        if (paymentMode == 0) {
            payuResponse = new Gson().fromJson(getArguments().getString("param_1"),
                    PaymentDetailResPayU.class);
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // The PayU post array is serialised and parsed again to turn the typed object into an
            // ordered string map.
            String json = new Gson().toJson(payuResponse.getData()
                    .getPostVariables().getPostArray());
            postParams = new Gson().fromJson(json, type);
            actionUrl=payuResponse.getData().getPostVariables().getActionUrl();
        } else if (paymentMode == 1) {
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // param_1 is parsed twice: once as a generic map for form injection and once as the
            // gateway's typed post array.
            postParams = new Gson().fromJson(getArguments().getString("param_1"),
                    type);
            PaymentDetailResHDFC.PostArray pa = new Gson().fromJson(getArguments().getString("param_1"),
                    PaymentDetailResHDFC.PostArray.class);
            actionUrl = getArguments().getString("param_2");
        } else {
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            postParams = new Gson().fromJson(getArguments().getString("param_1"),
                    type);
            ccAvenuePost = new Gson().fromJson(getArguments().getString("param_1"),
                    PaymentDetailCCAvenue.PostArray.class);
            actionUrl = getArguments().getString("param_2");
        }
        webView = binding.webview;
        progressBar = binding.progress;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposes showHTML to page scripts as window.HtmlViewer, which onPageFinished calls.
        webView.addJavascriptInterface(new HtmlViewerBridge(), "HtmlViewer");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100; every lower value shows it with that progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("urls : ", url);
                // Sends the full page HTML into the bridge on every finished page, for logging.
                view.loadUrl("javascript:window.HtmlViewer.showHTML(" +
                        "'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                switch (url) {
                    case "https://www.residents.example/public/index.php/payments/webview":
                        // Each pair becomes a hidden input with the same id and name, appended to
                        // the page element with id 'form'. Keys and values are escaped for
                        // single-quoted JavaScript strings.
                        Iterator iterator = postParams.entrySet().iterator();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                Map.Entry pair = (Map.Entry) iterator.next();
                                String script = "var element = document.createElement('input');" +
                                        "element.setAttribute('id','" + escapeJsString(pair.getKey()) + "');" +
                                        "element.setAttribute('value', '" + escapeJsString(pair.getValue()) + "' );" +
                                        "element.setAttribute('name', '" + escapeJsString(pair.getKey()) + "');" +
                                        "element.setAttribute('type', 'hidden');" +
                                        "document.getElementById('form').appendChild(element);";
                                view.loadUrl("javascript: " + script);
                            }
                            // Points the form at the gateway URL and submits it after all the
                            // hidden inputs have been added.
                            String script = "document.getElementById('form').action='" + actionUrl + "';" +
                                    "document.getElementById('form').submit()";
                            view.loadUrl("javascript: " + script);
                        }
                        break;
                    // Both response hosts lead to result destination 402, with the "detail"
                    // argument passed on as param_1.
                    case "https://www.residents.example/public/index.php/payments/pgresponse":
                    case "https://www.residenthub.example/public/index.php/payments/pgresponse":
                        Bundle bundle = new Bundle();
                        bundle.putString("param_1", getArguments().getString("detail"));
                        navigator.onProgress(R.id.fragContainer, 402, -1, bundle);
                        break;
                    case "https://www.residents.example/public/index.php/user/mydues":
                        break;
                }
                // Runs after the switch for any URL containing "payu_paisa" and submits the
                // element with id 'sendParam'.
                if (url.contains("payu_paisa")) {
                    String js = "javascript: document.getElementById('sendParam').submit()";
                    view.loadUrl(js);
                }
            }
        });
        loadPaymentPage();
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJsString(Object value) {
        // Backslashes are escaped first so that the backslashes added before quotes are not
        // doubled. Example: O'Br\ien becomes O\'Br\\ien.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Handles the showHTML calls made from the page scripts injected in onPageFinished.
     */
    class HtmlViewerBridge {

        @JavascriptInterface
        public void showHTML(String html) {
            logError(html);
        }

    }

    @Override
    public void onPause() {
        // Pausing hides the toolbar and bottom navigation, and resuming shows them again.
        toolbarOwner.hideToolbar();
        toolbarOwner.hideBottomNavigation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarOwner.showToolbar();
        toolbarOwner.showBottomNavigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_view;
    }


}
