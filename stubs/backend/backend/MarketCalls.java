package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the backend's market place calls (api "buyer": the society's retailers
 * "get-retailers", a retailer's products of a category "get-products", "create-order" and the
 * wallet OTP step "process-otp"; api "retailer": the resident's orders "orders-list"), and for
 * the outside pages the market jobs open: the grocery partner's shop (/partner/grocery/, which
 * the dashboard's grocery card links to) with its wallet payment page (/partner/pay/), and the
 * UrbanClap page (GET / at www.urbanclap.com). Status 200 is success. A cash order is placed at
 * once; a prepaid one waits for the wallet OTP sent to the resident (status 202), and the wallet
 * payment stand-in answers unpaid, so a right OTP leads to the payment page (status 600).
 * Seeded from "market": "grocery" (the partner card per society), "retailers" (per society) and
 * "products" (per retailer and category).
 */
public class MarketCalls implements Calls {

    private final State state;
    private final JsonObject seed;
    /** Orders by order id, in order of creation; each keeps its request and its status. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int nextOrder = 1001;

    MarketCalls(State state) {
        this.state = state;
        seed = state.seed.has("market") ? state.seed.getAsJsonObject("market") : new JsonObject();
        // The dashboard (SignInCalls) shows the grocery card of the flat's society.
        if (seed.has("grocery")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("grocery").entrySet()) {
                JsonObject society = state.societies.get(e.getKey());
                if (society != null) society.add("grocery", e.getValue().deepCopy());
            }
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("buyer", "get-retailers", this::retailers);
        routes.api("buyer", "get-products", this::products);
        routes.api("buyer", "create-order", this::createOrder);
        routes.api("buyer", "process-otp", this::processOtp);
        routes.api("retailer", "orders-list", this::ordersList);
        routes.prefix("/partner/grocery/", this::groceryPage);
        routes.prefix("/partner/pay/", this::payPage);
        routes.get("/", this::urbanClapPage);
    }

    private JsonObject retailer(String retId) {
        for (JsonElement e : Json.array(seed, "retailers")) {
            if (e.getAsJsonObject().get("ret_id").getAsString().equals(retId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject product(String retId, String prdId) {
        for (JsonElement e : Json.array(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (retId.equals(Json.str(p, "ret_id")) && prdId.equals(Json.str(p, "prd_id"))) return p;
        }
        return null;
    }

    private static JsonObject answer(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private Reply retailers(Request req) {
        String smId = req.field("sc_sm_id");
        if (smId == null || !state.societies.containsKey(smId)) return Reply.json(answer(400, "Unknown society"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.array(seed, "retailers")) {
            JsonObject r = e.getAsJsonObject();
            if (!smId.equals(Json.str(r, "society"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ret_id", Json.str(r, "ret_id"));
            o.addProperty("ret_name", Json.str(r, "ret_name"));
            list.add(o);
        }
        JsonObject o = answer(200, list.size() == 0 ? "No retailer serves your society yet." : "success");
        o.add("data", list);
        return Reply.json(o);
    }

    private Reply products(Request req) {
        String retId = req.field("sc_ret_id");
        String catId = req.field("cat_id");
        if (retId == null || retailer(retId) == null) return Reply.json(answer(400, "Unknown retailer"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.array(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (!retId.equals(Json.str(p, "ret_id")) || !String.valueOf(catId).equals(Json.str(p, "cat_id"))) continue;
            JsonObject o = p.deepCopy();
            o.remove("ret_id");
            list.add(o);
        }
        JsonObject o = answer(200, "success");
        o.add("data", list);
        return Reply.json(o);
    }

    /**
     * Checks the flat, the retailer and each cart line against the catalogue (price, stock and the
     * totals sent), then records the order: "cod" is placed, "prepaid" waits for the wallet OTP.
     */
    private Reply createOrder(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) return Reply.json(answer(400, "Unknown resident"));
        String retId = req.field("ret_id");
        JsonObject retailer = retId == null ? null : retailer(retId);
        if (retailer == null || !u.societyId().equals(Json.str(retailer, "society"))) {
            return Reply.json(answer(400, "This retailer does not serve your society."));
        }
        String mode = req.field("payment_mode");
        if (!"cod".equals(mode) && !"prepaid".equals(mode)) return Reply.json(answer(400, "Choose a payment mode."));
        JsonArray cart = Json.array(req.body, "cart");
        if (cart.size() == 0) return Reply.json(answer(400, "Your cart is empty."));
        int count = 0;
        double total = 0;
        for (JsonElement e : cart) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(retId, String.valueOf(Json.str(line, "prd_id")));
            int qty = Json.integer(line, "qty", 0);
            if (p == null || qty <= 0) return Reply.json(answer(400, "A product in your cart is not sold here."));
            if (!"1".equals(Json.str(p, "is_in_stock")) || qty > Json.integer(p, "total_qty", 0) - Json.integer(p, "used_qty", 0)) {
                return Reply.json(answer(400, Json.str(p, "prd_name") + " is out of stock."));
            }
            count += qty;
            total += qty * Double.parseDouble(Json.str(p, "selling_price"));
        }
        if (count != Json.integer(req.body, "product_count", -1)
                || Math.abs(total - Double.parseDouble(String.valueOf(Json.str(req.body, "cart_price")))) > 0.005) {
            return Reply.json(answer(400, "Your cart has changed. Please check the totals."));
        }
        String orderId = "MO" + nextOrder++;
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("resId", u.resId);
        order.addProperty("ret_id", retId);
        order.addProperty("payment_mode", mode);
        order.addProperty("total_item", count);
        order.addProperty("total_price", total);
        order.addProperty("unit_tower", u.block + "-" + u.flat);
        order.addProperty("user_name", u.resident.fullName());
        order.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.add("cart", cart.deepCopy());
        orders.put(orderId, order);

        JsonObject data = new JsonObject();
        data.addProperty("orderid", orderId);
        JsonObject o;
        if ("cod".equals(mode)) {
            placed(order);
            o = answer(200, "Order placed.");
        } else {
            String otp = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            order.addProperty("otp", otp);
            order.addProperty("order_status", "0");
            order.addProperty("order_status_string", "Awaiting payment");
            u.resident.lastSms = "Your wallet OTP for order " + orderId + " is " + otp + ".";
            data.addProperty("checkexistinguser", "1");
            data.addProperty("status", "pending");
            data.addProperty("statusdescription", "OTP sent to " + u.resident.mobile);
            o = answer(202, "OTP sent to your mobile number.");
        }
        o.add("data", data);
        return Reply.json(o);
    }

    private void placed(JsonObject order) {
        order.addProperty("order_status", "1");
        order.addProperty("order_status_string", "Placed");
        for (JsonElement e : order.getAsJsonArray("cart")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(Json.str(order, "ret_id"), Json.str(line, "prd_id"));
            p.addProperty("used_qty", String.valueOf(Json.integer(p, "used_qty", 0) + Json.integer(line, "qty", 0)));
        }
    }

    /**
     * The wallet OTP of a prepaid order. A wrong one is refused; a right one would debit the
     * wallet, but the wallet payment stand-in answers unpaid, so the answer is the payment page.
     */
    private Reply processOtp(Request req) {
        JsonObject order = orders.get(String.valueOf(req.field("orderid")));
        if (order == null || !Json.str(order, "resId").equals(req.field("sc_res_id"))) {
            return Reply.json(answer(400, "Unknown order"));
        }
        String otp = req.field("otp");
        if (!order.has("otp") || otp == null || !otp.trim().equals(Json.str(order, "otp"))) {
            return Reply.json(answer(401, "Invalid OTP"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "unpaid");
        data.addProperty("statusdescription", "Wallet payment not completed");
        data.addProperty("url", req.baseUrl + "partner/pay/?orderid=" + Json.str(order, "order_id"));
        JsonObject o = answer(600, "Complete the payment to place the order.");
        o.add("data", data);
        return Reply.json(o);
    }

    /** The resident's orders (user_id is the sc_res_id), newest first. */
    private Reply ordersList(Request req) {
        JsonObject o = new JsonObject();
        JsonObject msg = new JsonObject();
        String userId = req.field("user_id");
        if (!"USER_ORDERS".equals(req.field("identifier")) || userId == null || state.unitByResId(userId) == null) {
            msg.addProperty("status", 0);
            msg.addProperty("status_msg", "Unknown user");
            o.add("msg_data", msg);
            o.addProperty("status", 0);
            return Reply.json(o);
        }
        JsonArray list = new JsonArray();
        java.util.List<JsonObject> newestFirst = new java.util.ArrayList<>(orders.values());
        java.util.Collections.reverse(newestFirst);
        for (JsonObject order : newestFirst) {
            if (!userId.equals(Json.str(order, "resId"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("order_id", Json.str(order, "order_id"));
            d.addProperty("charged_amount", Json.str(order, "total_price"));
            d.addProperty("order_created_time", Json.str(order, "created"));
            d.addProperty("order_status", Json.str(order, "order_status"));
            d.addProperty("order_status_string", Json.str(order, "order_status_string"));
            d.addProperty("payment_mode", Json.str(order, "payment_mode"));
            d.addProperty("total_item", Json.str(order, "total_item"));
            d.addProperty("total_price", Json.str(order, "total_price"));
            d.addProperty("unit_tower", Json.str(order, "unit_tower"));
            d.addProperty("user_name", Json.str(order, "user_name"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("cart")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject p = product(Json.str(order, "ret_id"), Json.str(line, "prd_id"));
                JsonObject l = new JsonObject();
                l.addProperty("prd_name", Json.str(p, "prd_name"));
                l.addProperty("prd_desc", Json.str(p, "prd_desc"));
                l.addProperty("item_count", Json.str(line, "qty"));
                l.addProperty("unit_cost", Json.str(line, "unit_price"));
                l.addProperty("sub_total", Json.str(line, "sub_total"));
                l.addProperty("is_altered", "0");
                lines.add(l);
            }
            d.add("product_list", lines);
            list.add(d);
        }
        msg.addProperty("status", 1);
        msg.addProperty("status_msg", "success");
        o.add("msg_data", msg);
        o.add("data", list);
        o.addProperty("status", 1);
        o.addProperty("status_type", "success");
        return Reply.json(o);
    }

    /**
     * The partner's shop: greets the resident named in the query the dashboard builds, asks the
     * app for the user data through the AndroidApp bridge and links to its phone and app.
     */
    private Reply groceryPage(Request req) {
        String name = req.query("personName");
        String flat = req.query("apartmentId") + "-" + req.query("flatName");
        String fallback = req.baseUrl + "partner/grocery/app";
        String page = "<html><head><title>Grocery</title><script>"
                + "window.mobile = { dispatchEvent: function (event, data) {"
                + " if (event == 'userData') document.getElementById('user').textContent = data.userName + ' ' + data.phone; } };"
                + "function ready() { if (window.AndroidApp) AndroidApp.sendUserData(); }"
                + "</script></head><body onload=\"ready()\">"
                + "<h1>Grocery for " + escape(name) + " (" + escape(flat) + ")</h1>"
                + "<p id=\"user\"></p>"
                + "<a href=\"tel://02012345678\">Call the shop</a> "
                + "<a href=\"intent://shop/#Intent;scheme=groceryshop;package=shop.partner.grocery;S.browser_fallback_url="
                + java.net.URLEncoder.encode(fallback, java.nio.charset.StandardCharsets.UTF_8) + ";end\">Open the shop's app</a>"
                + "</body></html>";
        return Reply.html(page);
    }

    /** The wallet payment page; the stand-in takes no payment, so the order stays unpaid. */
    private Reply payPage(Request req) {
        JsonObject order = orders.get(String.valueOf(req.query("orderid")));
        String text = order == null ? "Unknown order" : "Order " + Json.str(order, "order_id") + ": Rs " + Json.str(order, "total_price") + " unpaid";
        return Reply.html("<html><head><title>Wallet payment</title></head><body><h1>" + escape(text) + "</h1></body></html>");
    }

    private Reply urbanClapPage(Request req) {
        String host = String.valueOf(req.header("host"));
        if (!host.startsWith("www.urbanclap.com")) {
            return Reply.json(404, answer(404, "Not served by the stand-in backend: GET / at " + host));
        }
        return Reply.html("<html><head><title>UrbanClap</title></head><body><h1>UrbanClap services</h1>"
                + "<p>Use code SOCO15 at checkout.</p></body></html>");
    }

    /** The last text "sent by SMS" to the mobile (the wallet OTP of a prepaid order), or null. */
    public static String lastSms(State state, String mobile) {
        synchronized (state) {
            State.Resident r = state.resident(mobile);
            return r == null ? null : r.lastSms;
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
