package society.connect;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web view's engine for the gateway pages (Robolectric has none), for BillingTest and
 * BookingTest: Engine records what the app loads into a web view and browse plays the loads from
 * the stand-in backend, as a browser would.
 */
final class GatewayBrowser {
    private GatewayBrowser() {
    }

    /** Records each load as {url, page given by loadData or loadDataWithBaseURL, body given by postUrl}. */
    @Implements(WebView.class)
    public static class Engine extends ShadowWebView {
        static final List<String[]> loads = new ArrayList<>();

        @Implementation
        protected void loadUrl(String url) {
            loads.add(new String[]{url, null, null});
            super.loadUrl(url);
        }

        @Implementation
        protected void loadData(String data, String mimeType, String encoding) {
            loads.add(new String[]{"data:" + mimeType + "," + data, data, null});
            super.loadData(data, mimeType, encoding);
        }

        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            loads.add(new String[]{"data:" + mimeType + "," + data, data, null});
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            loads.add(new String[]{url, null, new String(postData, StandardCharsets.UTF_8)});
        }
    }

    private static final Pattern FORM = Pattern.compile("<form([^>]*)>(.*?)</form>", Pattern.DOTALL);
    private static final Pattern ATTR = Pattern.compile("(\\w+)=['\"]([^'\"]*)['\"]");
    private static final Pattern INPUT = Pattern.compile("<input([^>]*)/?>");
    private static final Pattern SUBMIT = Pattern.compile("getElementById\\('(\\w+)'\\)\\.submit\\(\\)");
    /** A quoted script string: 'x' or "x", with its backslash escapes. */
    private static final String QUOTED = "('(?:[^'\\\\]|\\\\.)*'|\"(?:[^\"\\\\]|\\\\.)*\")";
    private static final Pattern SET = Pattern.compile("setAttribute\\('(\\w+)', *" + QUOTED + " *\\)");
    private static final Pattern ACTION = Pattern.compile("getElementById\\('(\\w+)'\\)\\.action=" + QUOTED);
    private static final Pattern ONLOAD = Pattern.compile("<body[^>]*onload=\"([^\"]*)\"");

    private static String unquote(String quoted) {
        return quoted.substring(1, quoted.length() - 1).replaceAll("\\\\(.)", "$1");
    }

    private static Map<String, String> attrs(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        Matcher a = ATTR.matcher(s);
        while (a.find()) m.put(a.group(1), a.group(2));
        return m;
    }

    /**
     * Plays the web view's loads until none are left: a page loaded, posted or fetched from the
     * stand-in at baseUrl (the hosts resolve to it) is reported to the app's WebViewClient as
     * finished; inputs the app adds to a form by script are kept, and a form submitted by the
     * app's script or on the page's load is posted to its action (or the one the script set) with
     * the page as Referer.
     */
    static void browse(WebView view, String baseUrl) throws Exception {
        String page = "";
        String pageUrl = null;
        Map<String, String> injected = new LinkedHashMap<>();
        String scriptAction = null;
        for (int guard = 0; guard < 100; guard++) {
            Host.idle(Duration.ofMillis(300));
            if (Engine.loads.isEmpty()) return;
            String[] load = Engine.loads.remove(0);
            String url = load[0];
            if (load[1] != null) {
                page = load[1];
            } else if (load[2] != null) {
                page = fetch(baseUrl, url, load[2], null);
            } else if (url.startsWith("javascript:")) {
                Map<String, String> element = new LinkedHashMap<>();
                Matcher set = SET.matcher(url);
                while (set.find()) element.put(set.group(1), unquote(set.group(2)));
                if (element.containsKey("name")) injected.put(element.get("name"), element.getOrDefault("value", ""));
                Matcher act = ACTION.matcher(url);
                if (act.find()) scriptAction = unquote(act.group(2));
                Matcher submit = SUBMIT.matcher(url);
                if (!submit.find()) continue;
                Matcher f = FORM.matcher(page);
                String action = null;
                Map<String, String> fields = new LinkedHashMap<>();
                while (f.find()) {
                    Map<String, String> form = attrs(f.group(1));
                    if (!submit.group(1).equals(form.get("id"))) continue;
                    action = form.get("action");
                    Matcher in = INPUT.matcher(f.group(2));
                    while (in.find()) {
                        Map<String, String> input = attrs(in.group(1));
                        if (input.containsKey("name")) fields.put(input.get("name"), Html.fromHtml(input.getOrDefault("value", "")).toString());
                    }
                    if (submit.group(1).equals("form")) {
                        fields.putAll(injected);
                        if (scriptAction != null) action = scriptAction;
                    }
                }
                if (action == null) continue;
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    if (body.length() > 0) body.append('&');
                    body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                url = action;
                page = fetch(baseUrl, url, body.toString(), pageUrl);
            } else {
                page = fetch(baseUrl, url, null, null);
            }
            pageUrl = url.startsWith("data:") ? null : url;
            Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, url);
            Matcher onload = ONLOAD.matcher(page);
            if (onload.find()) Engine.loads.add(0, new String[]{"javascript:" + onload.group(1), null, null});
        }
    }

    /** GET, or POST of a form body, of a page of an outside host, from the stand-in at baseUrl. */
    private static String fetch(String baseUrl, String url, String body, String referer) throws Exception {
        URI u = URI.create(url);
        String path = u.getRawPath().replaceFirst("^/+", "") + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        if (referer != null) c.setRequestProperty("Referer", referer);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The web view of a screen. */
    static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
