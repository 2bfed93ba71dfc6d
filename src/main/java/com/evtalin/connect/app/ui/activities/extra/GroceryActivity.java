/*
 * Hosts a web shop page in a WebView and links it with native code in both directions. The page
 * can call closeActivity, sendUserData, showLoader and toggleNativeBackPress on the object
 * registered as AndroidApp. Native code sends events by loading a javascript: URL that calls
 * window.mobile.dispatchEvent with a JSON payload. Events go out only while the displayed page
 * shares scheme, host and port with the starting URL. The nativeBackEnabled flag decides whether
 * back moves through WebView history or is forwarded to the page as a back event.
 */
package com.evtalin.connect.app.ui.activities.extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PhoneUtils;
import com.evtalin.connect.app.superWrapper.SuperActivityWrapper;
import com.evtalin.connect.binding.WebViewBinding3;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import society.connect.R;

public class GroceryActivity extends SuperActivityWrapper<WebViewBinding3> {
    private String url;
    private ProgressBar progressBar;
    /**
     * Set by the page through showLoader or toggleNativeBackPress; when false, back presses go to
     * the page instead of navigating.
     */
    private boolean nativeBackEnabled = true;

    /**
     * Prepare a WebEvent of this type with empty payload data
     * @param event Event to dispatch
     */
    private void dispatchEvent(GroceryActivity.WebEvent event) {
        dispatchEventWithData(event, new HashMap<String, String>());
    }

    /**
     * Dispatch an event with a payload to the client side, when the page shown is the shop's own
     * @param event Event to dispatch
     * @param data Payload
     */
    private void dispatchEventWithData(GroceryActivity.WebEvent event, Map<String, String> data) {
        // Nothing is sent when the web view has no URL yet or shows a page outside the shop's
        // origin, so other sites never receive the payload. For USER_DATA with phone 123, the
        // loaded URL is javascript:window.mobile.dispatchEvent('userData', {"phone":"123"}). The
        // map is also passed as the extra-headers argument of loadUrl.
        if (binding.webView != null && !TextUtils.isEmpty(binding.webView.getUrl()) && isShopPage(binding.webView.getUrl())) {

            String jsonMap = new JSONObject(data).toString();
            logError("javascript:window.mobile.dispatchEvent('" + event.getEvent() + "', " + jsonMap + ")");
            if(jsonMap != null){
                binding.webView.loadUrl("javascript:window.mobile.dispatchEvent('" + event.getEvent() + "', " + jsonMap + ")", data);

            } else {
                binding.webView.loadUrl("javascript:window.mobile.dispatchEvent('" + event.getEvent() + "')", data);

            }
        }
    }

    /** Whether the address has the scheme, host and port of the page that the screen was opened with. */
    private boolean isShopPage(String address) {
        Uri shop = Uri.parse(url), page = Uri.parse(address);
        return shop.getHost() != null && shop.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(shop.getScheme(), page.getScheme()) && shop.getPort() == page.getPort();
    }

    /**
     * The URL travels as param_1 and the flag as param_2; init reads both.
     */
    public static void launch(Context activity, String url,boolean isLightSpd) {
        Intent intent = new Intent(activity, GroceryActivity.class);
        intent.putExtra("param_1", url);
        intent.putExtra("param_2", isLightSpd);
        activity.startActivity(intent);
    }

    /**
     * Callable from page JavaScript as AndroidApp.closeActivity(); it simply finishes the screen.
     */
    @JavascriptInterface
    public void closeActivity() {
        finish();
    }
    /** Web Event */
    enum WebEvent {
        BACK("back"),
        ON_START("onStart"),
        ON_RESTART("onRestart"),
        ON_RESUME("onResume"),
        ON_PAUSE("onPause"),
        ON_STOP("onStop"),
        ON_DESTROY("onDestroy"),
        ON_ACTIVITY_RESULT("onActivityResult-"),
        USER_DATA("userData"),
        DEVICE_DETAILS("deviceDetails");

        WebEvent(String event) {
            this.event = event;
        }

        public String getEvent() {
            return event;
        }

        /**
         * Text passed as the first argument of window.mobile.dispatchEvent.
         */
        String event;
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        setupView();
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // The extra takes priority; only when param_1 is missing or blank does a deep link's path
        // become the URL.
        url = intent.getStringExtra("param_1");
        // for deep linking
        if ((url == null || url.trim().length() == 0) && data != null) {
            url = data.getPath();
        }

        boolean isLightSpd = intent.getBooleanExtra("param_2", false);

        progressBar = findViewById(R.id.progress);
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript must be on for the javascript: event URLs and the AndroidApp bridge to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Location access is granted only to origins that match the shop page, and the
                // false last argument keeps WebView from remembering the decision.
                callback.invoke(origin, isShopPage(origin), false);

            }

            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden at 100 and otherwise shows the current percentage.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String urls) {
                Log.e("urls : ", urls);
                sendUserData();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel://")) {
                    PhoneUtils.dial(context, url.replace("tel://",""));
                    return true;
                } else if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adding BROWSABLE and clearing the component and selector limits the
                            // parsed intent to activities that accept browsable links, rather than
                            // a component named by the page.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();

                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            // When no activity resolves the intent, the intent's
                            // browser_fallback_url extra is loaded in the web view instead.
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                view.loadUrl(fallbackUrl);
                            }

                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // A malformed intent URI is only logged and then falls through to false,
                        // so the WebView tries the URL itself.
                        logError(e.getMessage());
                    }
                }

                return false;
            }
        });
        binding.webView.addJavascriptInterface(this, "AndroidApp");
        binding.webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // With native back enabled, back steps through web history and finishes when there is
        // none; otherwise the page receives a BACK event and decides what to do.
        if (nativeBackEnabled)
            if (binding.webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = binding.webView.copyBackForwardList();

                // When the previous history entry is about:blank, finish is requested because
                // going back would only show a blank page; goBack still runs afterwards.
                if ((mWebBackForwardList != null) && (mWebBackForwardList.getCurrentIndex() >= 1)) {
                    WebHistoryItem previousItem = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1);
                    if ((previousItem != null) && previousItem.getUrl().equalsIgnoreCase("about:blank")) {
                        finish();
                    }
                }
                binding.webView.goBack();
            } else {
                finish();
            }
        else
            dispatchEvent(GroceryActivity.WebEvent.BACK);
    }

    @JavascriptInterface
    public void sendUserData() {
        logError("sendUser");

        // Values come from selectedFlat, and appending an empty string turns a null field into the
        // text null. Underscores in the society name become spaces. Any exception, such as one
        // from a missing selected flat, is swallowed, so no event is sent.
        try {
            Map<String, String> userParams = new HashMap<>();

            userParams.put("versionCode", "60000017");
            userParams.put("versionName", "6.1.7");

            userParams.put("societyId", selectedFlat.getScSmId()+"");

            userParams.put("societyName", selectedFlat.getScSmName().replace("_"," ")+"");
            userParams.put("phone", selectedFlat.getScResMobile()+"");
            userParams.put("userId", selectedFlat.getScResId()+"");
            userParams.put("email", selectedFlat.getScResEmail()+"");
            userParams.put("userName", selectedFlat.getFullName()+"");
            userParams.put("apartmentId", selectedFlat.getFlat()+"");
            userParams.put("apartmentName", selectedFlat.getFlat()+"");
            userParams.put("blockName", selectedFlat.getScResBlock());
            userParams.put("manufacturer", Build.MANUFACTURER);
            userParams.put("model", Build.MODEL);
            userParams.put("time", System.currentTimeMillis() + "");
            userParams.put("appName","society.connect");
            dispatchEventWithData(GroceryActivity.WebEvent.USER_DATA, userParams);

        } catch (Exception ignored) {

        }
    }

    @JavascriptInterface
    public void showLoader(boolean status) {
        // Sets the same back-handling flag as toggleNativeBackPress: true keeps native back and
        // false forwards back presses to the page.
        this.nativeBackEnabled = status;
    }

    @JavascriptInterface
    public void toggleNativeBackPress(boolean isEnable) {
        this.nativeBackEnabled = isEnable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grocery;
    }
}
