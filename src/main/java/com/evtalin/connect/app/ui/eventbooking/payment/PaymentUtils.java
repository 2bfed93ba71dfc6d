/*
 * Helpers for building the data posted to a payment gateway. getPayUHtml turns a PayU payment
 * response into a self-contained HTML page holding one form, with every server-supplied value
 * escaped by attr. PaymentViewActivity loads that page into its WebView and submits the form with
 * id 'sendParam' through JavaScript. getFormEncString is a separate helper that URL-encodes a
 * single value.
 */
package com.evtalin.connect.app.ui.eventbooking.payment;

import android.text.TextUtils;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentUtils {


    /**
     * URL-encodes in form style, so "a b&c" becomes "a+b%26c". If the encoding throws, the
     * exception is printed and the input is returned unchanged.
     */
    public static String getFormEncString(String str) {
        try {
            str = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }

    // Escapes a value for use inside a single-quoted HTML attribute
    public static String attr(Object value) {
        // String.valueOf turns null into the text "null", which is then posted as the field value.
        // With the quote escaped, "O'Brien" becomes "O&#39;Brien".
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Reads the action URL and the post fields from response.getData().getPostVariables(); the
     * hash is passed through as received, and nothing here computes or checks it. The success and
     * failure return URLs are the same fixed pgresponse address that PaymentViewActivity watches
     * for before it opens the result screen. The submit button is moved far off-screen, so the
     * form stays out of view and is sent by script.
     */
    public static String getPayUHtml(PaymentDetailResPayU response){

        // Every variable field in the form below comes from this one post array.
        PaymentDetailResPayU.PostArray obj =  response.getData().getPostVariables().getPostArray();

        // Each server value goes through attr because it sits inside a single-quoted value
        // attribute; the fixed surl, furl, curl and service_provider values are literals and are
        // not escaped. The form id 'sendParam' is the one PaymentViewActivity submits.
        String html = "<head></head>" +
                "<body>" +
                "<form id='sendParam' name='sendParam' method='post' action='"+attr(response.getData().getPostVariables().getActionUrl())+"'>\n" +
                "            <input type='hidden' id='key'  name='key' value='"+attr(obj.getKey()) +"' />\n" +
                "            <input type='hidden' id='txnid'  name='txnid' value='"+attr(obj.getTxnid())+"' />\n" +
                "            <input type='hidden' id='amount' name='amount' value='"+attr(obj.getAmount())+"' />\n" +
                "            <input type='hidden' id='actualAmount' name='actualAmount' value='"+attr(obj.getActualamount())+"' />\n"+
                "            <input type='hidden' id='productinfo' name='productinfo' value='"+ attr(obj.getProductinfo())+"' />\n"+
                "            <input type='hidden' id='commission' name='commission' value='"+ attr(obj.getCommission())+"' />\n"+
                "            <input type='hidden' id='finalConvfeetxt' name='finalConvfeetxt' value='"+attr(obj.getFinalConvfeetxt())+"' />\n"+
                "            <input type='hidden' id='firstname' name='firstname' value='"+attr(obj.getFirstname())+"' />\n" +
                "            <input type='hidden' id='lastname' name='lastname' value='" + attr(obj.getLastname())+"' />\n" +
                "            <input type='hidden' id='email' name='email' value='" + attr(obj.getEmail())+"' />\n" +
                "            <input type='hidden' id='phone' name='phone' value='"+ attr(obj.getPhone())+"' />\n" +
                "            <input type='hidden' id='address1' name='address1' value='"+attr(obj.getAddress1())+"'/>\n" +
                "            <input type='hidden' id='address2' name='address2' value='"+attr(obj.getAddress2())+"'/>\n" +
                "            <input type='hidden' id='city' name='city' value='"+attr(obj.getCity())+"' />\n" +
                "            <input type='hidden' id='state' name='state' value='"+attr(obj.getState())+"'/>\n" +
                "            <input type='hidden' id='postal_code' name='postal_code' value='"+attr(obj.getPostalCode())+"'/>\n" +

                "            <input type='hidden' id='udf1' name='udf1' value='"+attr(obj.getUdf1())+"'/>\n" +
                "            <input type='hidden' id='udf2' name='udf2' value='"+attr(obj.getUdf2())+"'/>\n" +
                "            <input type='hidden' id='udf3' name='udf3' value='"+attr(obj.getUdf3())+"'/>\n" +
                "            <input type='hidden' id='udf4' name='udf4' value='"+attr(obj.getUdf4())+"'/>\n" +
                "            <input type='hidden' id='udf5' name='udf5' value='"+attr(obj.getUdf5())+"'/>\n" +
                "            <input type='hidden' id='pg' name='pg' value='"+attr(obj.getPg())+"'/>\n" +
                "            <input type='hidden' id='enforce_paymethod' name='enforce_paymethod' value='"+attr(obj.getEnforcePaymethod())+"'/>\n" +
                "            <input type='hidden' name='surl' value='https://www.payhub-portal.example/public/index.php/payments/pgresponse' />\n" +
                "            <input type='hidden' name='furl' value='https://www.payhub-portal.example/public/index.php/payments/pgresponse' />\n" +
                "            <input type='hidden' name='curl' value='https://www.payhub-portal.example//public/index.php/user/mydues' />\n" +
                "            <input type='hidden' id='hash' name='hash' value='"+attr(obj.getHash())+"'/>\n" +
                "            <input type='hidden' name='service_provider' size='64' value='payu_paisa' />\n" +
                "            <input type='submit' value='enter' style='position: absolute; left: -9999px'/>\n" +
                "</form>" +
                "</body>";

        // The page is returned as a bare string with no doctype, and the caller loads it with a
        // null base URL.
        return  html;
    }
}
