package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

/**
 * Stands in for the backend's payment calls and for the payment gateways (PayU, HDFC PG,
 * CCAvenue), which are billing services that cannot be had: "payment-init" opens an order for
 * what another part of the calls registered as payable (a bill, a booking; see Payable),
 * "process-init" gives the chosen gateway's form for an active gateway of the society, and
 * "pgresponse-status" tells the order's outcome. The gateway pages are served on the page host of
 * the order (the host the app's code names) under /public/index.php/payments/: "webview" (the
 * empty form the app fills), "gateway/payu_paisa", "gateway/hdfcpg" and "gateway/ccavenue" (the
 * gateways; CCAvenue's post is decrypted with the RSA key issued in "process-init") and
 * "pgresponse" (where the gateway returns; HDFC, whose post names no return URL, to the host of
 * the page that posted to it). A gateway answers unpaid: an order is paid only when a test sets
 * the stand-in to paid (setPaid); then the Payable is told.
 * Active gateways are read from the seed's "billing" key: societies.&lt;sc_sm_id&gt;.gateways, ids
 * 1 PayU, 2 HDFC, 3 CCAvenue, with their charges in percent.
 */
public class PaymentCalls implements Calls {

    /** The host the billing screens' web view names for its pages. */
    public static final String PAGES = "https://www.residents.example/";
    static final String PAYMENTS = "/public/index.php/payments/";
    private static final Map<State, PaymentCalls> PARTS = new WeakHashMap<>();

    /**
     * A thing that can be paid for, registered by bill_method (e.g. "POSTPAID", "PREPAID",
     * "SOCIETY_BOOKING") by the part that keeps it.
     */
    public interface Payable {
        /**
         * Fills in the order a payment-init request opens: amount, billNo, billType, lastMonth,
         * email, and optionally maxAmount, multipleOf, abc, pages. Returns null, or the message
         * of the refusal when the server would refuse it.
         */
        String open(Request req, Order order);

        /** The gateway took the payment of the order (order.paidAmount). */
        void paid(Order order);
    }

    /** One payment order, from payment-init to the gateway's answer. */
    public static class Order {
        public final String id;
        public final String billMethod;
        /** The bill's or booking's id as sent in "id", and "bill_set". */
        public final String itemId;
        public final String billSet;
        public final String smId;
        public final String resId;
        public final String meterConnection;
        public String amount = "0";
        public String billNo = "";
        public String billType = "";
        public String lastMonth = "";
        public String email = "";
        public int maxAmount;
        public int multipleOf;
        /** payment_abc of a meter bill: false, or an object with record_name1; null for none. */
        public JsonElement abc;
        /** Host of the web view's pages, with a trailing slash. */
        public String pages = PAGES;
        /** Set by process-init. */
        public String pg;
        public String paidAmount;
        public String payMethod;
        /** "initiated", "pending" (gateway form given), then "failure" or "success". */
        public String status = "initiated";
        public String paymentTxnId = "";
        public String date = "";

        Order(String id, Request req) {
            this.id = id;
            billMethod = req.field("bill_method");
            itemId = req.field("id");
            billSet = req.field("bill_set");
            smId = req.field("sc_sm_id");
            resId = req.field("sc_res_id");
            meterConnection = req.field("meter_connection");
        }
    }

    private final State state;
    private final Map<String, Payable> payables = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final KeyPair rsa;
    private boolean paid;
    private int nextOrder = 1;

    public PaymentCalls(State state) {
        this.state = state;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        synchronized (PARTS) {
            PARTS.put(state, this);
        }
    }

    /** The payment part of the backend that keeps this state. */
    public static PaymentCalls of(State state) {
        synchronized (PARTS) {
            PaymentCalls p = PARTS.get(state);
            if (p == null) throw new IllegalStateException("no PaymentCalls in this backend");
            return p;
        }
    }

    /** Registers what a payment-init with this bill_method pays for. */
    public void payable(String billMethod, Payable payable) {
        payables.put(billMethod, payable);
    }

    /**
     * Whether the gateways take the payments from now on. Unpaid unless a test sets it; nothing
     * but the tests calls this.
     */
    public static void setPaid(State state, boolean paid) {
        synchronized (state) {
            of(state).paid = paid;
        }
    }

    public Order order(String id) {
        return orders.get(id);
    }

    @Override
    public void register(Routes routes) {
        routes.api(Routes.ANY_PATH, "payment-init", this::init);
        routes.api(Routes.ANY_PATH, "process-init", this::process);
        routes.api(Routes.ANY_PATH, "pgresponse-status", this::status);
        routes.prefix(PAYMENTS + "webview", this::webview);
        routes.prefix(PAYMENTS + "gateway/", this::gateway);
        routes.prefix(PAYMENTS + "pgresponse", this::pgresponse);
        routes.prefix("/public/index.php/user/mydues", this::mydues);
        routes.prefix("//public/index.php/user/mydues", this::mydues);
    }

    private static Reply error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return Reply.json(o);
    }

    /** The society's gateways as active_pg: [{id, status}]. */
    private JsonArray activePg(String smId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : gateways(smId).entrySet()) {
            JsonObject pg = new JsonObject();
            pg.addProperty("id", e.getKey());
            pg.addProperty("status", Json.str(e.getValue().getAsJsonObject(), "status"));
            list.add(pg);
        }
        return list;
    }

    /** The seed's gateways of a society, by id ("1" PayU, "2" HDFC, "3" CCAvenue). */
    JsonObject gateways(String smId) {
        JsonObject billing = state.seed.has("billing") ? state.seed.getAsJsonObject("billing") : new JsonObject();
        JsonObject societies = billing.has("societies") ? billing.getAsJsonObject("societies") : new JsonObject();
        JsonObject s = smId != null && societies.has(smId) ? societies.getAsJsonObject(smId) : new JsonObject();
        return s.has("gateways") ? s.getAsJsonObject("gateways") : new JsonObject();
    }

    /** The answers' active_pg list of a society, for the other parts' answers. */
    public JsonArray activeGateways(String smId) {
        return activePg(smId);
    }

    private Reply init(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) return error("Unknown resident");
        Payable payable = payables.get(req.field("bill_method"));
        if (payable == null) return error("Nothing to pay for " + req.field("bill_method"));
        Order order = new Order("ORD" + u.societyId() + String.format("%05d", nextOrder), req);
        order.email = u.resident.email;
        String refused = payable.open(req, order);
        if (refused != null) return error(refused);
        nextOrder++;
        orders.put(order.id, order);

        JsonObject infos = new JsonObject();
        infos.addProperty("bill_no", order.billNo);
        infos.addProperty("bill_type", order.billType);
        infos.addProperty("last_month", order.lastMonth);
        infos.addProperty("booking_amount", order.amount);
        infos.addProperty("max_amount", order.maxAmount);
        infos.addProperty("amt_multiple_of", order.multipleOf);
        infos.addProperty("sc_res_email", order.email);
        // The older booking screens take the resident for process-init from here.
        infos.addProperty("sc_res_id", u.resId);
        infos.addProperty("sc_sm_id", u.societyId());
        infos.addProperty("sc_res_fname", u.resident.fname);
        infos.addProperty("sc_res_lname", u.resident.lname);
        infos.addProperty("sc_res_mobile", u.resident.mobile);
        infos.addProperty("sc_res_block", u.block);
        infos.addProperty("sc_res_flat", u.flat);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.id);
        data.add("bill_infos", infos);
        data.add("active_pg", activePg(order.smId));
        if (order.abc != null) data.add("payment_abc", order.abc);
        // The older booking screens read the same answer in camelCase.
        data.addProperty("orderId", order.id);
        data.add("billInfos", infos);
        data.addProperty("billId", order.itemId);
        data.addProperty("billIdType", order.billSet);
        data.addProperty("billType", order.billType);
        data.addProperty("meterConnection", order.meterConnection);
        data.addProperty("payFor", order.billMethod);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * The gateway's form for the order: payPg "payu", "hdfcpg" or "ccavenue", which must be active
     * for the resident's society; amount is what the resident pays.
     */
    private Reply process(Request req) {
        Order order = orders.get(req.field("orderId"));
        if (order == null) return error("Unknown order " + req.field("orderId"));
        JsonObject resident = null;
        for (JsonElement e : Json.array(req.body, "residentData")) resident = e.getAsJsonObject();
        if (resident == null || !order.resId.equals(Json.str(resident, "sc_res_id"))) return error("The order is not this resident's");
        if (!"initiated".equals(order.status) && !"pending".equals(order.status)) return error("The order is closed");
        String pg = req.field("payPg");
        String id = "payu".equals(pg) ? "1" : "hdfcpg".equals(pg) ? "2" : "ccavenue".equals(pg) ? "3" : null;
        JsonObject gateway = id == null ? null : gateways(order.smId).getAsJsonObject(id);
        if (gateway == null || !"active".equalsIgnoreCase(Json.str(gateway, "status"))) {
            return error("The payment gateway " + pg + " is not active for your society");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.field("amount").trim());
        } catch (RuntimeException e) {
            return error("Please enter valid amount");
        }
        if (amount.compareTo(BigDecimal.TEN) < 0) return error("Please enter amount greater than 10");
        if (order.maxAmount > 0 && amount.compareTo(BigDecimal.valueOf(order.maxAmount)) > 0) {
            return error("Enter amount less than " + order.maxAmount);
        }
        BigDecimal percent = new BigDecimal(Json.str(gateway, "charges") == null ? "0" : Json.str(gateway, "charges"));
        BigDecimal charges = amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        String total = amount.add(charges).setScale(2, RoundingMode.HALF_UP).toPlainString();
        order.pg = pg;
        order.payMethod = req.field("payMethod");
        order.paidAmount = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        order.status = "pending";

        String base = order.pages + PAYMENTS.substring(1);
        JsonObject post = new JsonObject();
        String action;
        if ("payu".equals(pg)) {
            action = base + "gateway/payu_paisa";
            post.addProperty("key", Json.str(gateway, "merchant"));
            post.addProperty("txnid", order.id);
            post.addProperty("amount", total);
            post.addProperty("actualAmount", order.paidAmount);
            post.addProperty("productinfo", order.billMethod + " " + order.itemId);
            post.addProperty("commission", charges.toPlainString());
            post.addProperty("finalConvfeetxt", "Convenience fee " + charges.toPlainString());
            post.addProperty("firstname", Json.str(resident, "sc_res_fname"));
            post.addProperty("lastname", Json.str(resident, "sc_res_lname"));
            post.addProperty("email", Json.str(resident, "sc_res_email"));
            post.addProperty("phone", Json.str(resident, "sc_res_mobile"));
            post.addProperty("address1", Json.str(resident, "sc_res_block") + "-" + Json.str(resident, "sc_res_flat"));
            post.addProperty("address2", "");
            post.addProperty("city", "");
            post.addProperty("state", "");
            post.addProperty("postal_code", "");
            post.addProperty("udf1", order.resId);
            post.addProperty("udf2", order.smId);
            post.addProperty("udf3", "");
            post.addProperty("udf4", "");
            post.addProperty("udf5", "");
            post.addProperty("pg", req.field("payMethod"));
            post.addProperty("enforce_paymethod", req.field("payMethod"));
            post.addProperty("hash", Integer.toHexString((order.id + total).hashCode()));
            post.addProperty("surl", base + "pgresponse");
            post.addProperty("furl", base + "pgresponse");
            post.addProperty("curl", order.pages + "public/index.php/user/mydues");
            post.addProperty("service_provider", "payu_paisa");
        } else if ("hdfcpg".equals(pg)) {
            action = base + "gateway/hdfcpg";
            post.addProperty("reference_no", order.id);
            post.addProperty("amount", total);
        } else {
            action = base + "gateway/ccavenue";
            post.addProperty("merchant_id", Json.str(gateway, "merchant"));
            post.addProperty("order_id", order.id);
            post.addProperty("amount", total);
            post.addProperty("currency", "INR");
            post.addProperty("redirect_url", base + "pgresponse");
            post.addProperty("cancel_url", base + "pgresponse");
            post.addProperty("access_code", Json.str(gateway, "accessCode"));
            post.addProperty("rsa", Base64.getMimeEncoder().encodeToString(rsa.getPublic().getEncoded()));
            post.addProperty("app_url", action);
        }
        JsonObject variables = new JsonObject();
        variables.addProperty("action_url", action);
        variables.add("post_array", post);
        // The older booking screens read the same answer in camelCase.
        variables.addProperty("actionUrl", action);
        variables.add("postArray", post);
        JsonObject data = new JsonObject();
        data.addProperty("charges", charges);
        data.add("post_variables", variables);
        data.add("postVariables", variables);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        o.addProperty("charges", charges);
        o.add("postVariables", variables);
        return Reply.json(o);
    }

    /** The outcome of the order whose id is in order_id; NO_DATA_FOUND for none. */
    private Reply status(Request req) {
        Order order = orders.get(req.field("order_id"));
        JsonObject data = new JsonObject();
        JsonObject o = new JsonObject();
        if (order == null) {
            data.addProperty("status", "NO_DATA_FOUND");
            o.addProperty("status", "error");
            o.addProperty("message", "No payment found for order " + req.field("order_id"));
        } else {
            data.addProperty("status", order.status.toUpperCase());
            data.addProperty("txn_id", order.id);
            data.addProperty("payment_txn_id", order.paymentTxnId);
            data.addProperty("amount", order.paidAmount);
            o.addProperty("status", "success".equals(order.status) ? "success" : "failure");
            o.addProperty("message", "success".equals(order.status) ? "Payment successful" : "Payment failed");
        }
        o.add("data", data);
        return Reply.json(o);
    }

    /** The page the app fills with the HDFC form (id "form") and submits. */
    private Reply webview(Request req) {
        return Reply.html("<html><head><title>Payment</title></head><body><p>Redirecting to the payment gateway...</p>"
                + "<form id='form' method='post'></form></body></html>");
    }

    /**
     * A gateway's page, posted to by the app's form. It checks the order and the amount, takes the
     * payment only when set to paid, and sends the browser back to the return URL with the outcome.
     * PayU's page carries the form "sendParam" that the app submits; the others submit on load.
     */
    private Reply gateway(Request req) throws Exception {
        String name = req.path.substring((PAYMENTS + "gateway/").length());
        String orderId;
        String amount;
        String back;
        if (name.equals("payu_paisa")) {
            orderId = req.field("txnid");
            amount = req.field("amount");
            back = req.field("furl");
        } else if (name.equals("hdfcpg")) {
            orderId = req.field("reference_no");
            amount = req.field("amount");
            // HDFC's post names no return URL: it returns to the portal whose page posted the form.
            back = returnTo(req.header("referer"));
        } else if (name.equals("ccavenue")) {
            orderId = req.field("order_id");
            Map<String, String> plain = decrypt(req.field("enc_val"));
            amount = plain == null ? null : plain.get("amount");
            back = req.field("redirect_url");
        } else {
            return Reply.html("<html><body><h1>Unknown gateway " + name + "</h1></body></html>");
        }
        Order order = orderId == null ? null : orders.get(orderId);
        String message;
        if (order == null || !"pending".equals(order.status)) {
            message = "Invalid transaction";
        } else if (amount == null || !sameAmount(amount, order)) {
            order.status = "failure";
            message = "The amount does not match the order";
        } else if (!paid) {
            order.status = "failure";
            message = "Payment declined";
        } else {
            order.status = "success";
            order.paymentTxnId = name.toUpperCase().replace("_PAISA", "") + order.id.substring(3);
            order.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Payable payable = payables.get(order.billMethod);
            if (payable != null) payable.paid(order);
            message = "Payment successful";
        }
        if (back == null || back.isEmpty()) back = (order == null ? PAGES : order.pages) + PAYMENTS.substring(1) + "pgresponse";
        String status = order != null && "success".equals(order.status) ? "success" : "failure";
        String form = "<form id='sendParam' name='sendParam' method='post' action='" + back + "'>"
                + "<input type='hidden' name='order_id' value='" + (orderId == null ? "" : orderId) + "'/>"
                + "<input type='hidden' name='status' value='" + status + "'/></form>";
        String onload = name.equals("payu_paisa") ? "" : " onload=\"document.getElementById('sendParam').submit()\"";
        return Reply.html("<html><head><title>" + name + "</title></head><body" + onload + "><h1>" + message + "</h1>"
                + form + "</body></html>");
    }

    /** The return page at the host of the page that posted to the gateway (its Referer), or null. */
    private static String returnTo(String referer) {
        URI page = referer == null ? null : URI.create(referer);
        return page == null || page.getRawAuthority() == null ? null : page.getScheme() + "://" + page.getRawAuthority() + PAYMENTS + "pgresponse";
    }

    /** The total posted must be the amount plus charges given in process-init (to the paisa). */
    private boolean sameAmount(String amount, Order order) {
        try {
            BigDecimal paid = new BigDecimal(amount.trim());
            return paid.compareTo(new BigDecimal(order.paidAmount)) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** CCAvenue's enc_val: "amount=..&currency=.." encrypted with the issued RSA key. */
    private Map<String, String> decrypt(String encVal) {
        if (encVal == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            String text = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encVal)), StandardCharsets.UTF_8);
            Map<String, String> map = new HashMap<>();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /** Where a gateway returns: the outcome as the gateway's form posted it. */
    private Reply pgresponse(Request req) {
        Order order = orders.get(req.field("order_id"));
        String text = order == null ? "Unknown order" : "success".equals(order.status) ? "Payment successful" : "Payment failed";
        return Reply.html("<html><head><title>Payment</title></head><body><h1>" + text + "</h1></body></html>");
    }

    /** The dues page a cancelled PayU payment returns to. */
    private Reply mydues(Request req) {
        return Reply.html("<html><head><title>My dues</title></head><body><h1>My dues</h1></body></html>");
    }
}
