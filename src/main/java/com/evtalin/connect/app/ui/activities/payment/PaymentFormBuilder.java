/*
 * Builds a self-contained HTML page holding one hidden POST form whose action URL and field values
 * are read from the payment response's post variables. Each value from the response passes through
 * attr before it is placed inside a single-quoted attribute. The success, failure and cancel URLs
 * and the service_provider value are fixed text. PaymentViewActivity loads the returned string
 * into its WebView when its source mode is 0. Its page-finished handler submits the form by the id
 * sendParam when the loaded URL contains payu_paisa.
 */
package com.evtalin.connect.app.ui.activities.payment;

import static com.evtalin.connect.app.ui.eventbooking.payment.PaymentUtils.attr;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;

public class PaymentFormBuilder {

    /**
     * Returns the full markup as one string; nothing is cached, so each call rebuilds it from the
     * given response.
     */
    public static String buildPaymentForm(PaymentDetailResPayU paymentDetailResPayU){
        String htmlFormString="";
        // The chain getData, getPostVariables, getPostArray must yield non-null objects, or this
        // line throws a NullPointerException before any markup is built.
        PaymentDetailResPayU.PostArray postArray =paymentDetailResPayU.getData().getPostVariables().getPostArray();
     // Form field names follow the post array getters, so adding a field to the payload means
     // adding both a getter call and a matching input line here. surl and furl share one URL while
     // curl points at another, and the off-screen submit input keeps a submit control in the form
     // without showing it.
     htmlFormString = "<head></head><body>"+
                "<form id='sendParam' name='sendParam' method='post' action='"+attr(paymentDetailResPayU.getData().getPostVariables().getActionUrl())+"'>\n" +
            "            <input type='hidden' id='key'  name='key' value='"+attr(postArray.getKey())+"' />\n" +
            "            <input type='hidden' id='txnid'  name='txnid' value='"+attr(postArray.getTxnid())+"' />\n" +
            "            <input type='hidden' id='amount' name='amount' value='"+attr(postArray.getAmount())+"' />\n" +
            "            <input type='hidden' id='actualAmount' name='actualAmount' value='"+attr(postArray.getActualamount())+"' />\n" +
            "            <input type='hidden' id='productinfo' name='productinfo' value='"+attr(postArray.getProductinfo())+"' />\n" +
            "            <input type='hidden' id='commission' name='commission' value='"+attr(postArray.getCommission())+"' />\n" +
            "            <input type='hidden' id='finalConvfeetxt' name='finalConvfeetxt' value='"+attr(postArray.getFinalConvfeetxt())+"' />\n" +
            "            <input type='hidden' id='firstname' name='firstname' value='"+attr(postArray.getFirstname())+"' />\n" +
            "            <input type='hidden' id='lastname' name='lastname' value='"+attr(postArray.getLastname())+"' />\n" +
            "            <input type='hidden' id='email' name='email' value='"+attr(postArray.getEmail())+"' />\n" +
            "            <input type='hidden' id='phone' name='phone' value='"+attr(postArray.getPhone())+"' />\n" +
            "            <input type='hidden' id='address1' name='address1' value='"+attr(postArray.getAddress1())+"'/>\n" +
            "            <input type='hidden' id='address2' name='address2' value='"+attr(postArray.getAddress2())+"'/>\n" +
            "            <input type='hidden' id='city' name='city' value='"+attr(postArray.getCity())+"' />\n" +
            "            <input type='hidden' id='state' name='state' value='"+attr(postArray.getState())+"'/>\n" +
            "            <input type='hidden' id='postal_code' name='postal_code' value='"+attr(postArray.getPostalCode())+"'/>\n" +
            "            <input type='hidden' id='udf1' name='udf1' value='"+attr(postArray.getUdf1())+"'/>\n" +
            "            <input type='hidden' id='udf2' name='udf2' value='"+attr(postArray.getUdf2())+"'/>\n" +
            "            <input type='hidden' id='udf3' name='udf3' value='"+attr(postArray.getUdf3())+"'/>\n" +
            "            <input type='hidden' id='udf4' name='udf4' value='"+attr(postArray.getUdf4())+"'/>\n" +
            "            <input type='hidden' id='udf5' name='udf5' value='"+attr(postArray.getUdf5())+"'/>\n" +
            "            <input type='hidden' id='pg' name='pg' value='"+attr(postArray.getPg())+"'/>\n" +
            "            <input type='hidden' id='enforce_paymethod' name='enforce_paymethod' value='"+attr(postArray.getEnforcePaymethod())+"'/>\n" +
            "            <input type='hidden' name='surl' value='https://www.residenthub.example/public/index.php/payments/pgresponse' />\n" +
            "            <input type='hidden' name='furl' value='https://www.residenthub.example/public/index.php/payments/pgresponse' />\n" +
            "            <input type='hidden' name='curl' value='https://www.residenthub.example//public/index.php/user/mydues' />\n" +
            "            <input type='hidden' id='hash' name='hash' value='"+attr(postArray.getHash())+"'/>\n" +
            "            <input type='hidden' name='service_provider' size='64' value='payu_paisa' />\n" +
            "            <input type='submit' value='enter' style='position: absolute; left: -9999px'/>\n</form></body>";
            // The page has an empty head and no script of its own, so submission depends on the
            // caller.
            return htmlFormString;
}
}
