package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the backend's billing calls: a flat's bills ("get-my-bills"), the e-mail and PDF
 * of a bill ("email-bill", "download-bill"), the offer banner ("get-offer"), the member ledger and
 * the receipts in a date range ("get-member-ledger", "get-receipt"), a voucher's receipt PDF
 * ("get-member-pay-receipt"), the offline pay history of a society with third-party integration
 * ("get-resident-pay-history"), and the prepaid meter calls of the "accounts" path (bill types,
 * meter connection, ABC code check and transaction, bill print, live reading, recharge token).
 * Bills are paid through PaymentCalls (bill_method POSTPAID / PREPAID): a paid order becomes a
 * Bank Receipt in the flat's ledger, so it shows in the pay history, and lowers the bill's due.
 * Seed: the "billing" key; flats by "&lt;society&gt;/&lt;block&gt;/&lt;flat&gt;" with bills, the ledger
 * (opening balance and entries), offline history and meters; societies with the offer, bill types
 * and "thirdPartyIntegration", which is laid over the society's own setting.
 * PDFs are served at /public/index.php/payments/pdf/&lt;name&gt;.pdf.
 */
public class BillingCalls implements Calls {

    private static final String PDF = "/public/index.php/payments/pdf/";
    private static final Map<State, BillingCalls> PARTS = new WeakHashMap<>();

    private final State state;
    private final JsonObject billing;
    /** The mails "sent" by email-bill: "to|bill id|subject". */
    private final List<String> mails = new ArrayList<>();
    private int nextVoucher = 9001;

    public BillingCalls(State state) {
        this.state = state;
        billing = state.seed.has("billing") ? state.seed.getAsJsonObject("billing") : new JsonObject();
        JsonObject societies = object(billing, "societies");
        for (Map.Entry<String, JsonElement> e : societies.entrySet()) {
            JsonObject s = state.societies.get(e.getKey());
            String third = Json.str(e.getValue().getAsJsonObject(), "thirdPartyIntegration");
            if (s != null && third != null) s.addProperty("thirdPartyIntegration", third);
        }
        synchronized (PARTS) {
            PARTS.put(state, this);
        }
    }

    /** The mails sent by email-bill so far, as "to|bill id|subject". */
    public static List<String> mailsSent(State state) {
        synchronized (state) {
            BillingCalls b;
            synchronized (PARTS) {
                b = PARTS.get(state);
            }
            return new ArrayList<>(b.mails);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("payments", "get-my-bills", this::myBills);
        routes.api("payments", "download-bill", this::downloadBill);
        routes.api("payments", "email-bill", this::emailBill);
        routes.api("payments", "get-member-ledger", this::ledger);
        routes.api("payments", "get-receipt", this::receipts);
        routes.api("payments", "get-member-pay-receipt", this::payReceipt);
        routes.api("payments", "get-resident-pay-history", this::offlineHistory);
        routes.api("notification", "get-offer", this::offer);
        routes.api("accounts", "live-meter-reading", this::liveReading);
        routes.api("accounts", "get-billtype", this::billTypes);
        routes.api("accounts", "check-meter-connection-by-billtype", this::meterConnection);
        routes.api("accounts", "hpl-abc-availability", this::abcAvailability);
        routes.api("accounts", "test-abc-transaction", this::abcAvailability);
        routes.api("accounts", "hpl-abc-transaction", this::abcTransaction);
        routes.api("accounts", "abc-transaction", this::abcTransaction);
        routes.api("accounts", "hpl-bill-print", this::billPrint);
        routes.api("accounts", "secure-bill-print", this::billPrint);
        routes.api("accounts", "get-recharge-token", this::token);
        routes.prefix(PDF, this::pdf);
        PaymentCalls payments = PaymentCalls.of(state);
        PaymentCalls.Payable bills = new PaymentCalls.Payable() {
            @Override
            public String open(Request req, PaymentCalls.Order order) {
                return openOrder(req, order);
            }

            @Override
            public void paid(PaymentCalls.Order order) {
                billPaid(order);
            }
        };
        payments.payable("POSTPAID", bills);
        payments.payable("PREPAID", bills);
    }

    // ---- state -------------------------------------------------------------------------------

    private static JsonObject object(JsonObject o, String name) {
        if (o == null || !o.has(name) || !o.get(name).isJsonObject()) return new JsonObject();
        return o.getAsJsonObject(name);
    }

    private static String flatKey(State.Unit u) {
        return u.societyId() + "/" + u.block + "/" + u.flat;
    }

    /** The billing record of the resident's flat (bills, ledger, offline, meters), created empty. */
    private JsonObject flat(State.Unit u) {
        JsonObject flats = billing.has("flats") ? billing.getAsJsonObject("flats") : new JsonObject();
        billing.add("flats", flats);
        String key = flatKey(u);
        if (!flats.has(key)) flats.add(key, new JsonObject());
        return flats.getAsJsonObject(key);
    }

    private JsonObject society(String smId) {
        return object(object(billing, "societies"), smId);
    }

    /** The resident's flat given sc_res_id and sc_sm_id, or null when they do not match. */
    private State.Unit unit(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String smId = req.field("sc_sm_id");
        if (u == null || (smId != null && !smId.equals(u.societyId()))) return null;
        return u;
    }

    /** The bill with this id among the flats of the society, or null. */
    private JsonObject billById(String smId, String billId) {
        if (billId == null) return null;
        for (Map.Entry<String, JsonElement> e : object(billing, "flats").entrySet()) {
            if (!e.getKey().startsWith(smId + "/")) continue;
            for (JsonElement b : Json.array(e.getValue().getAsJsonObject(), "bills")) {
                if (billId.equals(Json.str(b.getAsJsonObject(), "bill_id"))) return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** The ledger entry with this voucher id among the flats of the society, or null. */
    private JsonObject voucherById(String smId, String voucherId) {
        if (voucherId == null) return null;
        for (Map.Entry<String, JsonElement> e : object(billing, "flats").entrySet()) {
            if (!e.getKey().startsWith(smId + "/")) continue;
            for (JsonElement t : Json.array(object(e.getValue().getAsJsonObject(), "ledger"), "entries")) {
                if (voucherId.equals(Json.str(t.getAsJsonObject(), "voucher_id"))) return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply answer(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        return Reply.json(o);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static BigDecimal money(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- dues --------------------------------------------------------------------------------

    /**
     * The flat's bills under "data", with the society's gateways, the meter bill type that the
     * live reading is asked for and whether postpaid bills may be paid in part.
     */
    private Reply myBills(Request req) {
        State.Unit u = unit(req);
        if (u == null) return answer("failure", "Unknown resident");
        JsonObject society = society(u.societyId());
        JsonArray bills = Json.array(flat(u), "bills");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("description", bills.size() == 0 ? "No bills for your flat." : bills.size() + " bills");
        o.add("data", bills);
        o.add("active_pg", PaymentCalls.of(state).activeGateways(u.societyId()));
        JsonObject live = new JsonObject();
        live.addProperty("bill_type", Json.str(society, "liveMeterBillType") == null ? "" : Json.str(society, "liveMeterBillType"));
        o.add("live_meter_check", live);
        o.addProperty("postpaid_partial_pay_status", Json.str(society, "partialPay") == null ? "0" : Json.str(society, "partialPay"));
        return Reply.json(o);
    }

    /** The URL of the bill's PDF. */
    private Reply downloadBill(Request req) {
        JsonObject bill = billById(req.field("sc_sm_id"), req.field("bill_id"));
        if (bill == null) return answer("error", "Bill not found");
        JsonObject data = new JsonObject();
        data.addProperty("url", req.baseUrl + PDF.substring(1) + "bill-" + Json.str(bill, "bill_id") + ".pdf");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /** Mails the bill to the e-mail of the flat's residents and says so in "description". */
    private Reply emailBill(Request req) {
        String smId = req.field("sc_sm_id");
        JsonObject bill = billById(smId, req.field("bill_id"));
        JsonObject o = new JsonObject();
        if (bill == null) {
            o.addProperty("status", "failure");
            o.addProperty("description", "Bill not found");
            return Reply.json(o);
        }
        String to = "";
        for (State.Resident r : state.residents) {
            for (State.Unit u : r.units) {
                if (flat(u) == flatOf(bill) && r.email != null && to.isEmpty()) to = r.email;
            }
        }
        String subject = Json.str(bill, "display_name") + " bill " + Json.str(bill, "bill_id");
        mails.add(to + "|" + Json.str(bill, "bill_id") + "|" + subject);
        o.addProperty("status", "success");
        o.addProperty("description", "The bill " + Json.str(bill, "bill_id") + " was sent to " + to + ".");
        return Reply.json(o);
    }

    private JsonObject flatOf(JsonObject bill) {
        for (Map.Entry<String, JsonElement> e : object(billing, "flats").entrySet()) {
            for (JsonElement b : Json.array(e.getValue().getAsJsonObject(), "bills")) {
                if (b.getAsJsonObject() == bill) return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** The society's offer banner; status 0 when it has none. */
    private Reply offer(Request req) {
        JsonObject offer = object(society(req.field("sc_sm_id")), "offer");
        JsonObject o = new JsonObject();
        if (offer.size() == 0 || !"OFFER".equals(req.field("config_group"))) {
            o.addProperty("status", 0);
            return Reply.json(o);
        }
        JsonObject data = offer.deepCopy();
        data.addProperty("action", req.url(Json.str(offer, "action")));
        o.addProperty("status", 1);
        o.add("data", data);
        return Reply.json(o);
    }

    // ---- ledger and receipts -----------------------------------------------------------------

    /** The range asked for (sdate, edate), or by default from the first entry to today. */
    private String[] range(Request req, JsonArray entries) {
        String from = req.field("sdate");
        String to = req.field("edate");
        if (from == null || from.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -1);
            from = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            for (JsonElement e : entries) {
                String d = Json.str(e.getAsJsonObject(), "tran_date");
                if (d != null && d.compareTo(from) < 0) from = d;
            }
        }
        if (to == null || to.isEmpty()) to = today();
        return new String[]{from, to};
    }

    private static JsonObject dateRange(String[] range) {
        JsonObject r = new JsonObject();
        r.addProperty("sdate", range[0]);
        r.addProperty("edate", range[1]);
        return r;
    }

    private static boolean within(JsonObject entry, String[] range) {
        String d = Json.str(entry, "tran_date");
        return d != null && d.compareTo(range[0]) >= 0 && d.compareTo(range[1]) <= 0;
    }

    /** Entries sorted by date; debits (D) add to the balance and credits (C) lower it. */
    private static List<JsonObject> sorted(JsonArray entries) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : entries) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Json.str(a, "tran_date").compareTo(Json.str(b, "tran_date")));
        return list;
    }

    private static BigDecimal signed(JsonObject entry) {
        BigDecimal a = money(Json.str(entry, "amount"));
        return "C".equalsIgnoreCase(Json.str(entry, "dc")) ? a.negate() : a;
    }

    /**
     * The member ledger in the range: the balance at its start (open.OpeningBal), its entries
     * (tran) and the balance at its end (closing.closing_balance).
     */
    private Reply ledger(Request req) {
        State.Unit u = unit(req);
        if (u == null) return answer("failure", "Unknown resident");
        JsonObject ledger = object(flat(u), "ledger");
        JsonArray entries = Json.array(ledger, "entries");
        String[] range = range(req, entries);
        if (range[0].compareTo(range[1]) > 0) return answer("failure", "The start date is after the end date");
        BigDecimal opening = money(Json.str(ledger, "opening"));
        JsonArray tran = new JsonArray();
        BigDecimal closing;
        for (JsonObject e : sorted(entries)) {
            if (Json.str(e, "tran_date").compareTo(range[0]) < 0) opening = opening.add(signed(e));
        }
        closing = opening;
        for (JsonObject e : sorted(entries)) {
            if (!within(e, range)) continue;
            closing = closing.add(signed(e));
            tran.add(e);
        }
        JsonObject open = new JsonObject();
        open.addProperty("OpeningBal", text(opening));
        open.addProperty("sc_res_id", u.resId);
        open.addProperty("sc_res_block", u.block);
        open.addProperty("sc_res_flat", u.flat);
        JsonObject close = new JsonObject();
        close.addProperty("closing_balance", text(closing));
        JsonObject data = new JsonObject();
        data.add("open", open);
        data.add("closing", close);
        data.add("date_range", dateRange(range));
        data.add("tran", tran);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * The receipts (Bank and Cash Receipts of the ledger) in the range; none gives the message
     * as "data".
     */
    private Reply receipts(Request req) {
        State.Unit u = unit(req);
        if (u == null) return answer("failure", "Unknown resident");
        JsonArray entries = Json.array(object(flat(u), "ledger"), "entries");
        String[] range = range(req, entries);
        JsonArray list = new JsonArray();
        List<JsonObject> all = sorted(entries);
        Collections.reverse(all);
        for (JsonObject e : all) {
            String type = Json.str(e, "voucher_type");
            if (("BR".equalsIgnoreCase(type) || "CR".equalsIgnoreCase(type)) && within(e, range)) list.add(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        if (list.size() == 0) {
            o.addProperty("data", "No receipts found between " + range[0] + " and " + range[1] + ".");
        } else {
            o.add("data", list);
        }
        o.add("date_range", dateRange(range));
        return Reply.json(o);
    }

    /** The URL of a voucher's receipt PDF. */
    private Reply payReceipt(Request req) {
        JsonObject v = voucherById(req.field("sc_sm_id"), req.field("voucher_id"));
        if (v == null) return answer("error", "Voucher not found");
        JsonObject data = new JsonObject();
        data.addProperty("url", req.baseUrl + PDF.substring(1) + "voucher-" + Json.str(v, "voucher_id") + ".pdf");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * The payments the society's third-party system recorded for the flat (bill_config_key narrows
     * them to one kind of bill; "NA", which the offline tab sends, asks for all). A society without
     * the integration has none.
     */
    private Reply offlineHistory(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        if (u != null && "1".equals(Json.str(u.society, "thirdPartyIntegration"))) {
            String key = req.field("bill_config_key");
            for (JsonElement e : Json.array(flat(u), "offline")) {
                JsonObject p = e.getAsJsonObject();
                if (key == null || key.isEmpty() || key.equals("NA") || key.equals(Json.str(p, "config_key"))) list.add(p);
            }
        }
        o.addProperty("status", u == null ? "failure" : "success");
        o.add("data", list);
        return Reply.json(o);
    }

    /** A one-page PDF of a bill or voucher. */
    private Reply pdf(Request req) {
        String name = req.path.substring(PDF.length()).replace(".pdf", "");
        List<String> lines = new ArrayList<>();
        if (name.startsWith("bill-")) {
            String id = name.substring(5);
            for (Map.Entry<String, JsonElement> e : object(billing, "flats").entrySet()) {
                for (JsonElement b : Json.array(e.getValue().getAsJsonObject(), "bills")) {
                    JsonObject bill = b.getAsJsonObject();
                    if (!id.equals(Json.str(bill, "bill_id"))) continue;
                    lines.add("Bill " + id + " - " + Json.str(bill, "display_name"));
                    lines.add("Flat " + e.getKey());
                    lines.add("Period " + Json.str(bill, "bill_start_from") + " to " + Json.str(bill, "bill_end_to"));
                    lines.add("Amount due Rs " + Json.str(bill, "amount_due") + ", due on " + Json.str(bill, "bill_due_date"));
                }
            }
        } else if (name.startsWith("voucher-")) {
            String id = name.substring(8);
            for (Map.Entry<String, JsonElement> e : object(billing, "flats").entrySet()) {
                for (JsonElement t : Json.array(object(e.getValue().getAsJsonObject(), "ledger"), "entries")) {
                    JsonObject v = t.getAsJsonObject();
                    if (!id.equals(Json.str(v, "voucher_id"))) continue;
                    lines.add("Voucher " + Json.str(v, "voucher_no") + " - " + Json.str(v, "voucher_name"));
                    lines.add("Flat " + e.getKey() + ", " + Json.str(v, "tran_date"));
                    lines.add("Rs " + Json.str(v, "amount") + " " + Json.str(v, "small_narration"));
                }
            }
        }
        if (lines.isEmpty()) return answer("error", "No document " + name);
        return new Reply(200, "application/pdf", pdfOf(lines));
    }

    /** A minimal PDF (one page, Helvetica) with the lines of text. */
    static byte[] pdfOf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] b = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }

    // ---- payments ----------------------------------------------------------------------------

    /**
     * A bill payment's order: the bill named by "id" (bill_id with bill_set WITHBILLID, cnfg_id
     * with WITHOUTBILLID) of the resident's flat. A postpaid bill with nothing due is refused.
     */
    private String openOrder(Request req, PaymentCalls.Order order) {
        State.Unit u = unit(req);
        if (u == null) return "Unknown resident";
        String key = "WITHOUTBILLID".equals(order.billSet) ? "cnfg_id" : "bill_id";
        JsonObject bill = null;
        for (JsonElement b : Json.array(flat(u), "bills")) {
            if (order.itemId != null && order.itemId.equals(Json.str(b.getAsJsonObject(), key))) bill = b.getAsJsonObject();
        }
        if (bill == null) return "Bill not found";
        BigDecimal due = money(Json.str(bill, "amount_due")).abs();
        if ("POSTPAID".equals(order.billMethod) && due.signum() == 0) return "No dues on this bill";
        order.amount = text(due);
        order.billNo = Json.str(bill, "bill_id") == null ? Json.str(bill, "cnfg_id") : Json.str(bill, "bill_id");
        order.billType = Json.str(bill, "config_key");
        String end = Json.str(bill, "bill_end_to");
        order.lastMonth = end == null || end.length() < 7 ? "" : end.substring(0, 7);
        order.maxAmount = Json.integer(bill, "max_amount", 0);
        order.multipleOf = Json.integer(bill, "amt_multiple_of", 0);
        if ("1".equals(Json.str(bill, "si_config_type"))) {
            JsonObject meter = object(flat(u), "meter");
            JsonObject latest = object(meter, "latest");
            if (latest.size() == 0) {
                order.abc = new JsonPrimitive(false);
            } else {
                JsonObject abc = new JsonObject();
                abc.addProperty("record_name1", Json.str(latest, "record_name1"));
                order.abc = abc;
            }
        }
        return null;
    }

    /**
     * The paid amount becomes a Bank Receipt in the flat's ledger (so the pay history lists it)
     * and lowers the bill's due; a postpaid bill paid in full can no longer be paid.
     */
    private void billPaid(PaymentCalls.Order order) {
        State.Unit u = state.unitByResId(order.resId);
        if (u == null) return;
        JsonObject flat = flat(u);
        String key = "WITHOUTBILLID".equals(order.billSet) ? "cnfg_id" : "bill_id";
        for (JsonElement b : Json.array(flat, "bills")) {
            JsonObject bill = b.getAsJsonObject();
            if (!order.itemId.equals(Json.str(bill, key))) continue;
            BigDecimal due = money(Json.str(bill, "amount_due")).subtract(money(order.paidAmount));
            if ("POSTPAID".equals(order.billMethod)) {
                if (due.signum() < 0) due = BigDecimal.ZERO;
                bill.addProperty("amount_due", text(due));
                if (due.signum() == 0) bill.addProperty("pay_btn_statsu", "00");
            }
        }
        JsonObject ledger = object(flat, "ledger");
        flat.add("ledger", ledger);
        JsonArray entries = Json.array(ledger, "entries");
        ledger.add("entries", entries);
        String id = String.valueOf(nextVoucher++);
        JsonObject e = new JsonObject();
        e.addProperty("voucher_id", "V" + id);
        e.addProperty("voucher_no", "BR/" + id);
        e.addProperty("voucher_type", "BR");
        e.addProperty("voucher_name", "Bank Receipt");
        e.addProperty("tran_date", order.date.substring(0, 10));
        e.addProperty("amount", order.paidAmount);
        e.addProperty("dc", "C");
        e.addProperty("reference_no", order.paymentTxnId);
        e.addProperty("cheque_number", "");
        e.addProperty("name", u.resident.fullName());
        e.addProperty("small_narration", "Online payment (" + order.pg + ") of bill " + order.billNo);
        e.addProperty("sc_sm_id", u.societyId());
        e.addProperty("opening_balance", "");
        e.addProperty("lex_AcName", "Bank");
        e.addProperty("ycode", "");
        e.addProperty("download_option", "1");
        entries.add(e);
    }

    // ---- prepaid meters ----------------------------------------------------------------------

    /** The flat's meter record for a bill type (e.g. ELECTRICITY), created empty. */
    private JsonObject meterOf(State.Unit u) {
        JsonObject f = flat(u);
        if (!f.has("meter")) f.add("meter", new JsonObject());
        return f.getAsJsonObject("meter");
    }

    private static Reply meterAnswer(String status, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return Reply.json(o);
    }

    /** The live reading of the flat's meter (identifier: the meter integration). */
    private Reply liveReading(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        JsonObject msg = new JsonObject();
        JsonObject reading = u == null ? new JsonObject() : object(meterOf(u), "reading");
        if (reading.size() == 0) {
            o.addProperty("status", "failure");
            msg.addProperty("status", "0");
            msg.addProperty("status_msg", "No meter reading available");
            o.add("msg_data", msg);
            return Reply.json(o);
        }
        o.addProperty("status", "success");
        o.addProperty("status_type", 1);
        msg.addProperty("status", "1");
        msg.addProperty("status_msg", "success");
        o.add("msg_data", msg);
        o.add("data", reading);
        return Reply.json(o);
    }

    /** The bill types of the society's meters. */
    private Reply billTypes(Request req) {
        JsonArray types = Json.array(society(req.field("sc_sm_id")), "billTypes");
        if (types.size() == 0) return meterAnswer("00", "No bill types for your society", null);
        JsonObject o = new JsonObject();
        o.addProperty("status", "01");
        o.addProperty("msg", "success");
        o.add("data", types);
        return Reply.json(o);
    }

    /**
     * The flat's meter connection for a bill type: the labels of the code fields, the codes on
     * record (abc_details: the old pair; lastabc: the new pair given) and bill_details, false until
     * a bill was printed for the new codes.
     */
    private Reply meterConnection(Request req) {
        State.Unit u = unit(req);
        if (u == null) return meterAnswer("00", "Unknown resident", null);
        JsonObject meter = meterOf(u);
        if (Json.str(meter, "bill_type") == null || !Json.str(meter, "bill_type").equals(req.field("bill_type"))) {
            return meterAnswer("00", "No meter connection for " + req.field("bill_type"), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("stat", "01");
        data.addProperty("msg", "success");
        data.addProperty("config_type", Json.str(meter, "config_type"));
        data.addProperty("config_value", Json.str(meter, "config_value"));
        data.addProperty("abc_msg", "Enter the ABC code printed on your meter");
        data.addProperty("old_abc_msg", "Enter the old ABC code of your meter");
        data.addProperty("dg_abc_msg", "Enter the DG ABC code");
        data.addProperty("old_dg_abc_msg", "Enter the old DG ABC code");
        // The app reads "abc_details" as the codes on record (the old ones it asks to verify) and
        // "lastabc" as the new codes already given.
        data.add("abc_details", meter.has("last") ? meter.get("last") : new JsonPrimitive(false));
        data.add("lastabc", meter.has("latest") ? meter.get("latest") : new JsonPrimitive(false));
        data.add("bill_details", meter.has("bill") ? meter.get("bill") : new JsonPrimitive(false));
        JsonObject o = new JsonObject();
        o.addProperty("status", "01");
        o.addProperty("msg", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /** A code is good when it has the meter's length (20 SECURE, 21 HPL) and has not been used. */
    private String checkCode(JsonObject meter, String code) {
        int length = "SECURE_METER_INTEGRATION".equals(Json.str(meter, "config_value")) ? 20 : 21;
        if (code == null || code.trim().length() != length || !code.trim().matches("[0-9A-Za-z]+")) {
            return "Invalid ABC code";
        }
        for (JsonElement used : Json.array(meter, "used")) {
            if (used.getAsString().equals(code.trim())) return "This ABC code was already used";
        }
        return null;
    }

    /** Whether a new ABC code (with the DG code for SECURE dual-source meters) may be used. */
    private Reply abcAvailability(Request req) {
        State.Unit u = unit(req);
        if (u == null) return meterAnswer("00", "Unknown resident", null);
        JsonObject meter = meterOf(u);
        String bad = checkCode(meter, req.field("abc_code"));
        String dg = req.field("dg_abc_code");
        if (bad == null && "DUAL_SOURCE".equals(Json.str(meter, "meter_type")) && dg != null && !dg.isEmpty()) bad = checkCode(meter, dg);
        JsonObject data = new JsonObject();
        data.addProperty("stat", bad == null ? "01" : "00");
        data.addProperty("count", bad == null ? 0 : 1);
        data.addProperty("msg", bad == null ? "ABC code is available" : bad);
        JsonObject o = new JsonObject();
        o.addProperty("status", bad == null ? "01" : "00");
        o.addProperty("msg", data.get("msg").getAsString());
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * "hpl-abc-transaction" (HPL) and "abc-transaction" (SECURE). With used_for ABC_STORED (the
     * meter screen) the old codes must be the ones on record (lastabc; the DG code too for a
     * dual-source meter); otherwise (the payment screen's PaymentAbcReq) the new codes are checked
     * and kept as the meter's latest. Answered with the keys of both OldAbcResponse and
     * BillingAbcRes.
     */
    private Reply abcTransaction(Request req) {
        State.Unit u = unit(req);
        if (u == null) return meterAnswer("00", "Unknown resident", null);
        JsonObject meter = meterOf(u);
        String code = req.field("abc_code") == null ? "" : req.field("abc_code").trim();
        String dg = req.field("dg_abc_code") == null ? "" : req.field("dg_abc_code").trim();
        boolean dual = "DUAL_SOURCE".equals(Json.str(meter, "meter_type"));
        String bad;
        String good;
        if ("ABC_STORED".equals(req.field("used_for"))) {
            JsonObject last = object(meter, "last");
            boolean ok = code.equals(Json.str(last, "record_name")) && (!dual || dg.equals(Json.str(last, "record_name1")));
            bad = ok ? null : "The old ABC code does not match our records";
            good = "Old ABC code verified";
        } else {
            bad = checkCode(meter, code);
            if (bad == null && dual) bad = checkCode(meter, dg);
            if (bad == null) {
                JsonObject latest = new JsonObject();
                latest.addProperty("record_name", code);
                latest.addProperty("record_name1", dg);
                latest.addProperty("abc_date", today());
                meter.add("latest", latest);
            }
            good = "ABC code saved";
        }
        String msg = bad == null ? good : bad;
        JsonObject data = new JsonObject();
        data.addProperty("stat", bad == null ? "01" : "00");
        data.addProperty("misc_stat", bad == null ? "success" : "error");
        data.addProperty("misc_status", bad == null ? "01" : "00");
        data.addProperty("msg", msg);
        data.addProperty("misc_msg", msg);
        data.addProperty("stat_msg", msg);
        JsonObject o = new JsonObject();
        o.addProperty("status", bad == null ? "01" : "00");
        o.addProperty("msg", msg);
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * Prints the meter bill for the new ABC code: the codes move to the record (the new one becomes
     * the latest, the previous latest the old one) and a bill is made for the meter's bill type.
     */
    private Reply billPrint(Request req) {
        State.Unit u = unit(req);
        if (u == null) return meterAnswer("00", "Unknown resident", null);
        JsonObject meter = meterOf(u);
        String code = req.field("abc_code") == null ? "" : req.field("abc_code").trim();
        JsonObject latest = object(meter, "latest");
        String bad = code.equals(Json.str(latest, "record_name")) ? null : checkCode(meter, code);
        String old = req.field("old_abc_code") == null ? "" : req.field("old_abc_code").trim();
        JsonObject last = object(meter, "last");
        if (bad == null && !old.isEmpty() && !"0".equals(old) && last.size() > 0 && !old.equals(Json.str(last, "record_name"))) {
            bad = "The old ABC code does not match our records";
        }
        if (bad != null) return meterAnswer("00", bad, null);
        if (latest.size() > 0 && !code.equals(Json.str(latest, "record_name"))) meter.add("last", latest);
        JsonObject now = new JsonObject();
        now.addProperty("record_name", code);
        now.addProperty("record_name1", req.field("dg_abc_code") == null ? "" : req.field("dg_abc_code").trim());
        now.addProperty("abc_date", today());
        meter.add("latest", now);
        JsonArray used = Json.array(meter, "used");
        used.add(code);
        meter.add("used", used);
        JsonObject flat = flat(u);
        JsonArray bills = Json.array(flat, "bills");
        flat.add("bills", bills);
        String billId = "MB" + u.societyId() + (nextVoucher++);
        JsonObject bill = new JsonObject();
        bill.addProperty("bill_id", billId);
        bill.addProperty("cnfg_id", Json.str(meter, "cnfg_id"));
        bill.addProperty("bill_cnfg_id", Json.str(meter, "cnfg_id"));
        bill.addProperty("bill_date", today());
        bill.addProperty("bill_due_date", today());
        bill.addProperty("bill_start_from", today());
        bill.addProperty("bill_end_to", today());
        bill.addProperty("amount_due", Json.str(meter, "bill_amount"));
        bill.addProperty("display_name", Json.str(meter, "display_name") + " meter bill");
        bill.addProperty("config_key", Json.str(meter, "bill_type"));
        bill.addProperty("config_value", "0");
        bill.addProperty("si_config_type", "0");
        bill.addProperty("si_config_value", "");
        bill.addProperty("show_bill_type", "00");
        bill.addProperty("pay_btn_statsu", "01");
        bills.add(bill);
        JsonObject details = new JsonObject();
        details.addProperty("bill_id", billId);
        details.addProperty("is_approved", "1");
        details.addProperty("approved_on", today());
        details.addProperty("msg", "Bill ready");
        meter.add("bill", details);
        JsonObject data = new JsonObject();
        data.addProperty("bill_stat", "01");
        data.addProperty("bill_id", billId);
        data.addProperty("stat", "01");
        data.addProperty("message", "Bill generated");
        return meterAnswer("01", "Bill generated", data);
    }

    /** The recharge token of a paid meter order (bill_id: the order's transaction id). */
    private Reply token(Request req) {
        PaymentCalls.Order order = PaymentCalls.of(state).order(req.field("bill_id"));
        JsonObject data = new JsonObject();
        JsonObject o = new JsonObject();
        if (order == null || !"success".equals(order.status)) {
            o.addProperty("status", "failure");
            data.addProperty("token", "");
        } else {
            o.addProperty("status", "success");
            data.addProperty("token", String.format("%020d", Math.abs((long) order.id.hashCode()) * 7919L));
        }
        o.add("data", data);
        return Reply.json(o);
    }
}
