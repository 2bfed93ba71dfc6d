package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's amenity booking calls (api "activities", identifier "BOOKING"):
 * the society's amenities ("get-amenities-list") and what booking one needs
 * ("get-booking-dependencies"), a day's slots ("get-bookings-by-date"), a full-day range's check
 * ("check-booking-availability"), "create-booking", the flat's bookings ("get-booking-list"), its
 * past and cancelled ones ("get-booking-history") and the cancel ("set-booking-status"). The
 * amenities and the first bookings come from the seed's "booking" key; a booking belongs to a
 * flat, so every resident of the flat sees it. Amenities are booked by one of three kinds (cat_key):
 * TIME_SLOTS (one slot of a day), FLEXIBLE_TIME (a span between two of the day's marks, paid per
 * step) and FULL_DAY (whole days, start and end date).
 */
class BookingCalls implements Calls {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy/M/d");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    /** Seed objects of the amenities, by sc_am_id. */
    private final Map<String, JsonObject> amenities = new LinkedHashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private int nextId = 1;

    /** One booking of an amenity for a flat. */
    static class Booking {
        String id;
        JsonObject amenity;
        State.Unit unit;
        String title;
        String description;
        LocalDate start;
        LocalDate end;
        String startTime;
        String endTime;
        int paymentOption;
        int paymentType;
        String paymentTypeOther = "";
        String referenceNo = "";
        String amount;
        boolean paid;
        boolean cancelled;
        String cancelledBy;
        String cancelledOn;
        String createdOn;
    }

    BookingCalls(State state) {
        this.state = state;
        JsonObject seed = state.seed.has("booking") ? state.seed.getAsJsonObject("booking") : new JsonObject();
        for (JsonElement e : Json.array(seed, "amenities")) {
            JsonObject a = e.getAsJsonObject();
            amenities.put(Json.str(a, "id"), a);
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : Json.array(seed, "bookings")) {
            JsonObject o = e.getAsJsonObject();
            Booking b = new Booking();
            b.id = Json.str(o, "id");
            b.amenity = amenities.get(Json.str(o, "amenity"));
            b.unit = state.unitByResId(Json.str(o, "resId"));
            if (b.amenity == null || b.unit == null) {
                throw new IllegalArgumentException("seed: booking " + b.id + " names an unknown amenity or resident");
            }
            b.title = Json.str(o, "title");
            b.description = Json.str(o, "description");
            b.start = today.plusDays(Json.integer(o, "inDays", 1));
            b.end = b.start.plusDays(Math.max(1, Json.integer(o, "days", 1)) - 1);
            String slot = Json.str(o, "slot");
            if (slot != null) {
                String[] t = slot.split(" - ");
                b.startTime = t[0];
                b.endTime = t.length > 1 ? t[1] : t[0];
            } else {
                b.startTime = Json.str(b.amenity, "startTime");
                b.endTime = Json.str(b.amenity, "endTime");
            }
            b.paymentOption = Json.integer(o, "paymentOption", 1);
            b.paid = "true".equals(Json.str(o, "paid"));
            b.amount = price(b.amenity, units(b));
            b.createdOn = LocalDateTime.now().minusDays(30).format(STAMP);
            bookings.add(b);
            nextId = Math.max(nextId, Integer.parseInt(b.id) + 1);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("activities", "get-amenities-list", this::amenitiesList);
        routes.api("activities", "get-booking-dependencies", this::dependencies);
        routes.api("activities", "get-bookings-by-date", this::bookingsByDate);
        routes.api("activities", "check-booking-availability", this::checkAvailability);
        routes.api("activities", "create-booking", this::create);
        routes.api("activities", "get-booking-list", this::list);
        routes.api("activities", "get-booking-history", this::history);
        routes.api("activities", "set-booking-status", this::setStatus);
        PaymentCalls.of(state).payable("SOCIETY_BOOKING", new PaymentCalls.Payable() {
            @Override
            public String open(Request req, PaymentCalls.Order order) {
                return openPayment(order);
            }

            @Override
            public void paid(PaymentCalls.Order order) {
                for (Booking b : bookings) {
                    if (b.id.equals(order.itemId)) b.paid = true;
                }
            }
        });
    }

    /**
     * A payment of a booking (payment-init, bill_method SOCIETY_BOOKING, id the booking): a live,
     * charged and unpaid booking of the resident's flat, for its amount.
     */
    private String openPayment(PaymentCalls.Order order) {
        State.Unit u = unit(order.resId, order.smId);
        Booking b = null;
        for (Booking x : bookings) {
            if (x.id.equals(order.itemId) && u != null && sameFlat(x.unit, u)) b = x;
        }
        if (b == null) return "Booking not found.";
        if (!active(b)) return "This booking can no longer be paid.";
        if (!chargeable(b.amenity)) return "This booking is free.";
        if (b.paid) return "This booking is already paid.";
        order.amount = b.amount;
        order.billNo = "BK" + b.id;
        order.billType = "BOOKING";
        return null;
    }

    // ---- answers

    private static Reply answer(String status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return Reply.json(o);
    }

    private static Reply refuse(String msg) {
        return answer("00", msg, null);
    }

    /** The amenity of the society, or null. */
    private JsonObject amenity(Request req) {
        JsonObject a = amenities.get(req.field("sc_am_id"));
        return a != null && Json.str(a, "society").equals(req.field("sc_sm_id")) ? a : null;
    }

    /** The flat of sc_res_id when it is in the society sc_sm_id, or null. */
    private State.Unit unit(String resId, String smId) {
        State.Unit u = state.unitByResId(resId);
        return u != null && u.societyId().equals(smId) ? u : null;
    }

    private static boolean sameFlat(State.Unit a, State.Unit b) {
        return a.society == b.society && a.block.equals(b.block) && a.flat.equals(b.flat);
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), APP_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String kind(JsonObject amenity) {
        return Json.str(amenity, "catKey");
    }

    private static boolean chargeable(JsonObject amenity) {
        return !"0".equals(Json.str(amenity, "chargeable"));
    }

    private static List<String> slots(JsonObject amenity) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : Json.array(amenity, "slots")) list.add(e.getAsString());
        return list;
    }

    /** Slots of a day (TIME_SLOTS), steps between marks (FLEXIBLE_TIME), or 1 (FULL_DAY). */
    private static int capacity(JsonObject amenity) {
        switch (kind(amenity)) {
            case "TIME_SLOTS":
                return slots(amenity).size();
            case "FLEXIBLE_TIME":
                return Math.max(0, slots(amenity).size() - 1);
            default:
                return 1;
        }
    }

    /** What a booking is charged for: slots, steps or days. */
    private static int units(Booking b) {
        switch (kind(b.amenity)) {
            case "FLEXIBLE_TIME": {
                List<String> marks = slots(b.amenity);
                return Math.max(1, marks.indexOf(b.endTime) - marks.indexOf(b.startTime));
            }
            case "FULL_DAY":
                return (int) ChronoUnit.DAYS.between(b.start, b.end) + 1;
            default:
                return 1;
        }
    }

    /** The amount with CGST and SGST for the given units, "0" for a free amenity. */
    private static String price(JsonObject amenity, int units) {
        if (!chargeable(amenity)) return "0";
        BigDecimal base = new BigDecimal(Json.str(amenity, "amount")).multiply(BigDecimal.valueOf(units));
        BigDecimal taxes = new BigDecimal(Json.str(amenity, "cgst")).add(new BigDecimal(Json.str(amenity, "sgst")));
        return base.add(base.multiply(taxes).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The rate as the booking screens show it. */
    private static String rate(JsonObject amenity) {
        if (!chargeable(amenity)) return "Free Booking";
        return "Rs. " + Json.str(amenity, "amount") + ("FULL_DAY".equals(kind(amenity)) ? " per day" : " per slot");
    }

    private boolean active(Booking b) {
        return !b.cancelled && !b.end.isBefore(LocalDate.now());
    }

    /** The live bookings of the amenity that take the day. */
    private List<Booking> bookingsOn(JsonObject amenity, LocalDate day) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.amenity == amenity && !b.cancelled && !day.isBefore(b.start) && !day.isAfter(b.end)) list.add(b);
        }
        return list;
    }

    /** Status 1 for each slot (or step start) of the day that a live booking takes. */
    private JsonArray timeSlots(JsonObject amenity, LocalDate day) {
        List<String> marks = slots(amenity);
        List<Booking> taken = bookingsOn(amenity, day);
        JsonArray list = new JsonArray();
        for (int i = 0; i < marks.size(); i++) {
            boolean booked = false;
            for (Booking b : taken) {
                if ("FLEXIBLE_TIME".equals(kind(amenity))) {
                    int from = marks.indexOf(b.startTime);
                    int to = marks.indexOf(b.endTime);
                    booked |= i >= from && i < to;
                } else {
                    booked |= marks.get(i).equals(b.startTime + " - " + b.endTime);
                }
            }
            JsonObject slot = new JsonObject();
            slot.addProperty("slots", marks.get(i));
            slot.addProperty("status", booked ? 1 : 0);
            slot.addProperty("msg", booked ? "Booked" : "Available");
            list.add(slot);
        }
        return list;
    }

    private int takenCount(JsonObject amenity, LocalDate day) {
        int n = 0;
        JsonArray slots = timeSlots(amenity, day);
        int usable = capacity(amenity);
        for (int i = 0; i < usable && i < slots.size(); i++) {
            if (slots.get(i).getAsJsonObject().get("status").getAsInt() == 1) n++;
        }
        return n;
    }

    /** The amenity as amenities_details; charges and counts are strings, as the app parses them. */
    private JsonObject details(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("sc_am_id", Json.str(a, "id"));
        o.addProperty("sc_sm_id", Json.str(a, "society"));
        o.addProperty("sc_sm_cat", "1");
        o.addProperty("amenities_name", Json.str(a, "name"));
        o.addProperty("amenities_desg", Json.str(a, "terms"));
        o.addProperty("amenities_amount", Json.str(a, "amount"));
        o.addProperty("approval_needed", Json.str(a, "approvalNeeded"));
        o.addProperty("booking_duration", "FULL_DAY".equals(kind(a)) ? "DAY" : "HOUR");
        o.addProperty("booking_for", "RESIDENT");
        o.addProperty("booking_slots", String.join(",", slots(a)));
        o.addProperty("booking_type", "BOOKING");
        o.addProperty("cat_key", kind(a));
        o.addProperty("cat_name", Json.str(a, "catName"));
        o.addProperty("cgst_charge", Json.str(a, "cgst"));
        o.addProperty("sgst_charge", Json.str(a, "sgst"));
        o.addProperty("contact_person", Json.str(a, "contactPerson"));
        o.addProperty("contact_number", Json.str(a, "contactNumber"));
        o.addProperty("createdby", "1");
        o.addProperty("createdon", "2026-01-01 10:00:00");
        o.add("custom_membership_days", JsonNull.INSTANCE);
        o.addProperty("start_time", Json.str(a, "startTime"));
        o.addProperty("end_time", Json.str(a, "endTime"));
        o.addProperty("identifier", "BOOKING");
        o.addProperty("is_active", "1");
        o.addProperty("is_chargeable", Json.str(a, "chargeable"));
        o.addProperty("is_deleted", "0");
        o.add("json_identifier", JsonNull.INSTANCE);
        o.addProperty("link_acc_code", "");
        o.add("membership_type", JsonNull.INSTANCE);
        o.addProperty("mode_of_payments", Json.str(a, "modeOfPayments"));
        o.addProperty("no_of_booking", String.valueOf(capacity(a)));
        List<String> days = new ArrayList<>();
        for (JsonElement d : Json.array(a, "weekDays")) days.add(d.getAsString());
        o.addProperty("opening_days", String.join(",", days));
        o.addProperty("opening_days_string", String.join(",", days));
        o.addProperty("payment_wating_time", "30");
        o.addProperty("updatedby", "1");
        o.addProperty("updatedon", "2026-01-01 10:00:00");
        return o;
    }

    /** A booking as the booking list, the history and the pay-now screen read it. */
    private JsonObject bookingJson(Booking b) {
        JsonObject a = b.amenity;
        boolean charged = chargeable(a);
        boolean live = active(b);
        JsonObject o = new JsonObject();
        o.addProperty("sc_bk_id", b.id);
        o.addProperty("booking_no", "BK" + b.id);
        o.addProperty("sc_am_id", Json.str(a, "id"));
        o.addProperty("sc_sm_id", b.unit.societyId());
        o.addProperty("sc_res_id", b.unit.resId);
        o.addProperty("sc_sm_cat", "1");
        o.addProperty("amenities_name", Json.str(a, "name"));
        o.addProperty("cat_key", kind(a));
        o.addProperty("cat_name", Json.str(a, "catName"));
        o.addProperty("identifier", "BOOKING");
        o.addProperty("booking_title", b.title);
        o.addProperty("booking_desg", b.description);
        o.addProperty("booking_from", "SC_APP");
        o.addProperty("booking_start_date", b.start.format(DAY));
        o.addProperty("booking_end_date", b.end.format(DAY));
        o.addProperty("booking_start_date_app", b.start.format(SHOWN));
        o.addProperty("booking_end_date_app", b.end.format(SHOWN));
        o.add("booking_renew_date", JsonNull.INSTANCE);
        o.addProperty("start_time", b.startTime);
        o.addProperty("end_time", b.endTime);
        o.addProperty("booking_amount", b.amount);
        o.addProperty("currency_type", "INR");
        o.addProperty("cgst_charge", Json.str(a, "cgst"));
        o.addProperty("sgst_charge", Json.str(a, "sgst"));
        o.addProperty("is_chargeable", Json.str(a, "chargeable"));
        o.addProperty("mode_of_payments", Json.str(a, "modeOfPayments"));
        o.addProperty("approval_required", Json.str(a, "approvalNeeded"));
        boolean approved = b.paymentOption != 3 && !"1".equals(Json.str(a, "approvalNeeded"));
        o.addProperty("is_approved", approved ? "1" : "0");
        o.addProperty("payment_option", String.valueOf(b.paymentOption));
        o.addProperty("payment_option_string", paymentOption(b.paymentOption));
        o.addProperty("payment_type", b.paymentType == 0 ? null : String.valueOf(b.paymentType));
        o.addProperty("payment_type_string", b.paymentType == 0 ? null : paymentType(b.paymentType));
        o.addProperty("payment_type_other", b.paymentTypeOther);
        o.addProperty("payment_reference_no", b.referenceNo);
        String payStatus = !charged ? "Free" : b.paid ? "Paid" : "Unpaid";
        o.addProperty("payment_status", payStatus);
        o.addProperty("other_pay_status", payStatus);
        o.addProperty("payment_wating_time", "30");
        o.addProperty("other_pay_wait_time", "30");
        o.add("order_id", JsonNull.INSTANCE);
        o.add("payment_date", JsonNull.INSTANCE);
        String status = b.cancelled ? "Cancelled" : !live ? "Completed" : approved ? "Confirmed" : "Pending Approval";
        o.addProperty("label_status", status);
        o.addProperty("label_status1", status);
        o.addProperty("other_booking_status", status);
        o.addProperty("other_cancel_booking_button", live ? "1" : "0");
        o.addProperty("other_pay_booking_button", live && charged && !b.paid ? "1" : "0");
        o.addProperty("resident_decline_request", b.cancelled ? "1" : "0");
        o.addProperty("resident_decline_request_by", b.cancelledBy);
        o.addProperty("resident_decline_request_date", b.cancelledOn);
        o.addProperty("resiname", b.unit.resident.fullName());
        o.addProperty("tower_flat", b.unit.block + "-" + b.unit.flat);
        o.addProperty("created_by", b.unit.resId);
        o.addProperty("created_is_staff", "0");
        o.addProperty("created_on", b.createdOn);
        o.add("approved_by", JsonNull.INSTANCE);
        o.add("approved_on", JsonNull.INSTANCE);
        o.add("updated_by", JsonNull.INSTANCE);
        o.add("updated_is_staff", JsonNull.INSTANCE);
        o.add("updated_on", JsonNull.INSTANCE);
        o.add("membership_type", JsonNull.INSTANCE);
        o.addProperty("is_deleted", "0");
        return o;
    }

    private static String paymentOption(int option) {
        switch (option) {
            case 1:
                return "Book and Pay Later";
            case 2:
                return "Book and Pay Now";
            case 3:
                return "Book and Wait for Approval";
            default:
                return "Free Booking";
        }
    }

    private static String paymentType(int type) {
        switch (type) {
            case 1:
                return "Cash";
            case 2:
                return "Cheque";
            default:
                return "Other";
        }
    }

    // ---- calls

    /** The society's amenities with their terms (amenities_desg). */
    private Reply amenitiesList(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : amenities.values()) {
            if (!Json.str(a, "society").equals(req.field("sc_sm_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("sc_am_id", Json.str(a, "id"));
            o.addProperty("amenities_name", Json.str(a, "name"));
            o.addProperty("amenities_amount", Json.str(a, "amount"));
            o.addProperty("is_chargeable", Json.str(a, "chargeable"));
            o.addProperty("start_time", Json.str(a, "startTime"));
            o.addProperty("end_time", Json.str(a, "endTime"));
            o.addProperty("amenities_desg", Json.str(a, "terms"));
            list.add(o);
        }
        if (list.size() == 0) return refuse("No amenities are open for booking in your society.");
        return answer("01", "Amenities found.", list);
    }

    /** What booking the amenity needs: its details, rate, open weekdays and closed dates. */
    private Reply dependencies(Request req) {
        JsonObject a = amenity(req);
        if (a == null) return refuse("Amenity not found.");
        JsonObject data = new JsonObject();
        data.add("amenities_details", details(a));
        data.addProperty("amount", rate(a));
        data.add("booking_details", new JsonArray());
        data.addProperty("booking_made", false);
        data.add("disable_dates", Json.array(a, "disableDates"));
        data.add("enable_week_day", Json.array(a, "weekDays"));
        return answer("01", "Booking dependencies found.", data);
    }

    /** The day's slots of a TIME_SLOTS or FLEXIBLE_TIME amenity, taken ones with status 1. */
    private Reply bookingsByDate(Request req) {
        JsonObject a = amenity(req);
        if (a == null) return refuse("Amenity not found.");
        LocalDate day = date(req.field("booking_date"));
        if (day == null) return refuse("Please provide starting date.");
        if (day.isBefore(LocalDate.now())) return refuse("Bookings can only be made from today on.");
        int taken = takenCount(a, day);
        JsonObject data = new JsonObject();
        data.add("amenities_details", details(a));
        data.addProperty("amount", rate(a));
        data.addProperty("inc_amount", price(a, 1));
        data.addProperty("booking_made", taken);
        data.add("booking_details", new JsonArray());
        data.add("time_slots", timeSlots(a, day));
        return answer("01", taken == capacity(a) ? "No slots available." : "Slots found.", data);
    }

    /**
     * Whether a FULL_DAY amenity is free from start to end date; the whole-rupee total if so. A
     * refused check is answered as the app reads it: status "01", containsSearch 1 and the reason
     * in containsSearchMessage.
     */
    private Reply checkAvailability(Request req) {
        JsonObject a = amenity(req);
        if (a == null) return notAvailable("Amenity not found.");
        LocalDate start = date(req.field("bookingStartDate"));
        LocalDate end = date(req.field("bookingEndDate"));
        if (start == null) return notAvailable("Please provide starting date.");
        if (end == null) return notAvailable("Please provide ending date.");
        if (start.isBefore(LocalDate.now())) return notAvailable("Bookings can only be made from today on.");
        if (end.isBefore(start)) return notAvailable("The ending date must not be before the starting date.");
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            if (!bookingsOn(a, d).isEmpty()) {
                return notAvailable(Json.str(a, "name") + " is already booked on " + d.format(SHOWN) + ".");
            }
        }
        JsonObject data = new JsonObject();
        int days = (int) ChronoUnit.DAYS.between(start, end) + 1;
        data.addProperty("containsSearch", 0);
        data.addProperty("containsSearchMessage", "Available.");
        data.addProperty("total_amount", new BigDecimal(price(a, days)).setScale(0, RoundingMode.HALF_UP).intValue());
        return answer("01", "Available.", data);
    }

    private static Reply notAvailable(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("containsSearch", 1);
        data.addProperty("containsSearchMessage", msg);
        data.addProperty("total_amount", 0);
        return answer("01", msg, data);
    }

    /**
     * A booking of the amenity for the flat of sc_res_id: TIME_SLOTS by booking_date and
     * booking_time, FLEXIBLE_TIME by booking_date, start_time and end_time, FULL_DAY by
     * booking_date "start-end". A slot, span or day already taken is refused. The amount is the
     * server's own price.
     */
    private Reply create(Request req) {
        JsonObject a = amenity(req);
        if (a == null) return refuse("Amenity not found.");
        State.Unit u = unit(req.field("sc_res_id"), req.field("sc_sm_id"));
        if (u == null) return refuse("Unknown resident.");
        String title = req.field("booking_title");
        if (title == null || title.trim().isEmpty()) return refuse("Please provide booking title.");
        int option = Json.integer(req.body, "payment_option", 0);
        if (chargeable(a) && (option < 1 || option > 3)) return refuse("Please select payment option.");
        int type = Json.integer(req.body, "payment_type", 0);
        if (option == 3 && type == 0) return refuse("Please select payment type.");
        if (option == 3 && (req.field("payment_reference_no") == null || req.field("payment_reference_no").trim().isEmpty())) {
            return refuse("Please provide reference number.");
        }

        Booking b = new Booking();
        b.amenity = a;
        b.unit = u;
        b.title = title.trim();
        b.description = req.field("booking_desg") == null ? "" : req.field("booking_desg").trim();
        String when = req.field("booking_date") == null ? "" : req.field("booking_date");
        List<String> marks = slots(a);
        switch (kind(a)) {
            case "TIME_SLOTS": {
                b.start = b.end = date(when);
                String slot = req.field("booking_time");
                if (slot == null || !marks.contains(slot)) return refuse("Please select time slots.");
                String[] t = slot.split(" - ");
                b.startTime = t[0];
                b.endTime = t[1];
                break;
            }
            case "FLEXIBLE_TIME": {
                b.start = b.end = date(when);
                b.startTime = req.field("start_time");
                b.endTime = req.field("end_time");
                if (marks.indexOf(b.startTime) < 0 || marks.indexOf(b.endTime) <= marks.indexOf(b.startTime)) {
                    return refuse("Please select time slots.");
                }
                break;
            }
            default: {
                int dash = when.indexOf('-');
                b.start = dash < 0 ? null : date(when.substring(0, dash));
                b.end = dash < 0 ? null : date(when.substring(dash + 1));
                if (b.start != null && b.end != null && b.end.isBefore(b.start)) {
                    return refuse("The ending date must not be before the starting date.");
                }
                b.startTime = Json.str(a, "startTime");
                b.endTime = Json.str(a, "endTime");
            }
        }
        if (b.start == null || b.end == null) return refuse("Please provide starting date.");
        if (b.start.isBefore(LocalDate.now())) return refuse("Bookings can only be made from today on.");
        for (LocalDate d = b.start; !d.isAfter(b.end); d = d.plusDays(1)) {
            for (Booking other : bookingsOn(a, d)) {
                if (overlaps(a, b, other)) {
                    return refuse("Sorry, " + Json.str(a, "name") + " is already booked on " + d.format(SHOWN)
                            + ("FULL_DAY".equals(kind(a)) ? "." : " from " + other.startTime + " to " + other.endTime + "."));
                }
            }
        }
        b.id = String.valueOf(nextId++);
        b.paymentOption = chargeable(a) ? option : 0;
        b.paymentType = type;
        b.paymentTypeOther = req.field("payment_type_other") == null ? "" : req.field("payment_type_other");
        b.referenceNo = req.field("payment_reference_no") == null ? "" : req.field("payment_reference_no");
        b.amount = price(a, units(b));
        b.createdOn = LocalDateTime.now().format(STAMP);
        bookings.add(b);
        JsonObject data = new JsonObject();
        data.addProperty("lastid", b.id);
        return answer("01", "Booking created successfully.", data);
    }

    private static boolean overlaps(JsonObject a, Booking b, Booking other) {
        switch (kind(a)) {
            case "TIME_SLOTS":
                return b.startTime.equals(other.startTime);
            case "FLEXIBLE_TIME": {
                List<String> marks = slots(a);
                return marks.indexOf(b.startTime) < marks.indexOf(other.endTime)
                        && marks.indexOf(other.startTime) < marks.indexOf(b.endTime);
            }
            default:
                return true;
        }
    }

    /** The flat's bookings that are neither cancelled nor over, soonest first. */
    private Reply list(Request req) {
        State.Unit u = unit(req.field("sc_res_id"), req.field("sc_sm_id"));
        if (u == null) return refuse("Unknown resident.");
        List<Booking> mine = new ArrayList<>();
        for (Booking b : bookings) {
            if (sameFlat(b.unit, u) && active(b)) mine.add(b);
        }
        mine.sort(Comparator.comparing((Booking b) -> b.start).thenComparing(b -> b.startTime));
        JsonArray data = new JsonArray();
        for (Booking b : mine) data.add(bookingJson(b));
        return answer("01", data.size() == 0 ? "No upcoming bookings." : "Bookings found.", data);
    }

    /** The flat's cancelled and past bookings, latest first. */
    private Reply history(Request req) {
        State.Unit u = unit(req.field("sc_res_id"), req.field("sc_sm_id"));
        if (u == null) return refuse("Unknown resident.");
        List<Booking> mine = new ArrayList<>();
        for (Booking b : bookings) {
            if (sameFlat(b.unit, u) && !active(b)) mine.add(b);
        }
        mine.sort(Comparator.comparing((Booking b) -> b.start).reversed());
        JsonArray data = new JsonArray();
        for (Booking b : mine) data.add(bookingJson(b));
        return answer("01", data.size() == 0 ? "No booking history." : "Booking history found.", data);
    }

    /**
     * The resident's cancel (identifier DECLINED_BOOKING_REQUEST) of a booking of their flat
     * (user_id is the flat's sc_res_id) that is neither cancelled nor over.
     */
    private Reply setStatus(Request req) {
        if (!"DECLINED_BOOKING_REQUEST".equals(req.field("identifier"))) {
            return refuse("Unknown booking status request " + req.field("identifier") + ".");
        }
        State.Unit u = unit(req.field("user_id"), req.field("sc_sm_id"));
        if (u == null) return refuse("Unknown resident.");
        Booking b = null;
        for (Booking x : bookings) {
            if (x.id.equals(req.field("sc_bk_id")) && sameFlat(x.unit, u)) b = x;
        }
        if (b == null) return refuse("Booking not found.");
        if (!active(b)) return refuse("This booking can no longer be cancelled.");
        b.cancelled = true;
        b.cancelledBy = u.resId;
        b.cancelledOn = LocalDateTime.now().format(STAMP);
        return answer("01", "Booking cancelled successfully.", null);
    }
}
