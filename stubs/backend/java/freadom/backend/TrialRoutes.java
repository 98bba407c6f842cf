package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Freadom Live (trial and live classes) of the backend replacement (live-classes/v1/, misc/v1/):
 * class slots of a day by grade, bookings of the selected child (one upcoming at a time), their
 * cancelling, and the child's live-class status. Slots: each day 10:00, 15:00 and 18:00 IST, an
 * hour long, one seat each; a slot taken by a confirmed booking is not offered again.
 */
public final class TrialRoutes {

    private static final Map<FreadomBackend, TrialRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    static final ZoneId IST = ZoneId.of("Asia/Kolkata");
    static final int[] HOURS = {10, 15, 18};
    static final String WHERE = "https://live.freadom.local/class/";

    final FreadomBackend backend;
    /** booking id -> booking (bookingId, slotId, childId, name, email, phone, type, start, end, state) */
    final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();

    private TrialRoutes(FreadomBackend backend) {
        this.backend = backend;
    }

    static void register(FreadomBackend backend) {
        TrialRoutes r = new TrialRoutes(backend);
        ALL.put(backend, r);
        backend.route("GET", "live-classes/v1/booking-slot/", r::slots);
        backend.route("POST", "live-classes/v1/booking/", r::book);
        backend.route("GET", "live-classes/v1/booking/", r::booked);
        backend.route("PUT", "live-classes/v1/booking/", r::cancel);
        backend.route("GET", "live-classes/v1/booking-eligibility/", r::status);
        backend.route("GET", "live-classes/v1/live-classes-status/", r::status);
        backend.route("GET", "misc/v1/clevertap-utm-params/", r::utm);
        backend.route("GET", "misc/v1/upcoming-flive-classes/", r::upcomingClasses);
    }

    /** The bookings held by [backend] (copies), for a user of the replacement to look at. */
    public static List<JsonObject> bookings(FreadomBackend backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : ALL.get(backend).bookings.values()) list.add(s.deepCopy());
        return list;
    }

    /** Whether the child has a confirmed (upcoming) class, as the User model's fliveTrialBooked reads it. */
    static boolean hasBooked(FreadomBackend backend, FreadomBackend.Account child) {
        TrialRoutes r = ALL.get(backend);
        return r != null && r.upcoming(child) != null;
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    static String slotId(String grade, ZonedDateTime start) {
        return "slot-" + grade + "@" + start.toLocalDateTime().toString().replace(":", "");
    }

    boolean taken(String slotId) {
        for (JsonObject bk : bookings.values()) {
            if (slotId.equals(FreadomBackend.str(bk, "slotId")) && "confirmed".equals(FreadomBackend.str(bk, "state"))) return true;
        }
        return false;
    }

    /** An error of the booking calls, in their form: the message as the top-level "error" string. */
    static FreadomBackend.Reply bookingError(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new FreadomBackend.Reply(status, o);
    }

    /** GET live-classes/v1/booking-slot/?date=yyyy-MM-dd&grade_id=: the free, future slots of the day. */
    FreadomBackend.Reply slots(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(call.query.get("date")));
        } catch (Exception e) {
            return FreadomBackend.error(400, 40000, "Give the date as yyyy-MM-dd");
        }
        String grade = call.query.getOrDefault("grade_id", "");
        if (grade.isEmpty()) grade = String.valueOf(c.gradeId);
        JsonObject result = new JsonObject();
        String[] parts = {"morning", "afternoon", "evening"};
        ZonedDateTime now = ZonedDateTime.now(IST);
        for (int i = 0; i < HOURS.length; i++) {
            JsonArray list = new JsonArray();
            ZonedDateTime start = day.atTime(HOURS[i], 0).atZone(IST);
            String id = slotId(grade, start);
            if (start.isAfter(now) && !taken(id)) {
                JsonObject slot = new JsonObject();
                slot.addProperty("booking_slot_id", id);
                slot.addProperty("resource_id", "teacher-" + grade);
                slot.addProperty("start", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                slot.addProperty("end", start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                list.add(slot);
            }
            result.add(parts[i], list);
        }
        return FreadomBackend.ok(result);
    }

    /** The child's booked (confirmed) live class held by [backend], if any. */
    static java.util.List<JsonObject> bookingsOf(FreadomBackend backend, FreadomBackend.Account c) {
        TrialRoutes r = ALL.get(backend);
        JsonObject bk = r == null ? null : r.upcoming(c);
        return bk == null ? java.util.List.of() : java.util.List.of(bk.deepCopy());
    }

    JsonObject upcoming(FreadomBackend.Account c) {
        for (JsonObject bk : bookings.values()) {
            if (c.id.equals(FreadomBackend.str(bk, "childId")) && "confirmed".equals(FreadomBackend.str(bk, "state"))) return bk;
        }
        return null;
    }

    /** POST live-classes/v1/booking/: books a free slot for the caller's child. */
    FreadomBackend.Reply book(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String slotId = FreadomBackend.str(call.body, "owner_booking_id");
        String startText = FreadomBackend.str(call.body, "owner_event_start_at");
        String name = FreadomBackend.str(call.body, "name");
        String email = FreadomBackend.str(call.body, "email");
        if (name == null || name.trim().isEmpty() || email == null || !email.contains("@")) {
            return bookingError(400, "Enter a name and a valid email");
        }
        if (slotId == null || startText == null) return bookingError(400, "Select a slot");
        ZonedDateTime start;
        try {
            start = java.time.LocalDateTime.parse(startText).atZone(IST);
        } catch (Exception e) {
            return bookingError(400, "Unknown slot time");
        }
        if (!slotId.startsWith("slot-") || slotId.indexOf('@') < 0
                || !slotId.equals(slotId(slotId.substring(5, slotId.lastIndexOf('@')), start)) || !start.isAfter(ZonedDateTime.now(IST))) {
            return bookingError(400, "This slot is not offered");
        }
        if (taken(slotId)) return bookingError(400, "This slot has just been taken");
        if (upcoming(c) != null) return bookingError(400, "A class is booked already");
        JsonObject bk = new JsonObject();
        String id = java.util.UUID.randomUUID().toString();
        bk.addProperty("bookingId", id);
        bk.addProperty("slotId", slotId);
        bk.addProperty("childId", c.id);
        bk.addProperty("name", name);
        bk.addProperty("email", email.trim());
        bk.addProperty("phone", FreadomBackend.str(call.body, "phone"));
        bk.addProperty("type", FreadomBackend.str(call.body, "booking_type"));
        bk.addProperty("start", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        bk.addProperty("state", "confirmed");
        bookings.put(id, bk);
        JsonObject result = new JsonObject();
        result.addProperty("bookingState", "confirmed");
        result.addProperty("bookingType", FreadomBackend.str(bk, "type"));
        result.addProperty("childGradeLevel", c.gradeId);
        result.addProperty("ownerEventStartAt", FreadomBackend.str(bk, "start"));
        result.addProperty("ownerEventWhere", WHERE + id);
        return FreadomBackend.ok(result);
    }

    /** GET live-classes/v1/booking/: the caller's child's upcoming booking (a list of at most one). */
    FreadomBackend.Reply booked(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonArray list = new JsonArray();
        JsonObject bk = upcoming(c);
        if (bk != null) {
            JsonObject d = new JsonObject();
            d.addProperty("timekitBookingId", FreadomBackend.str(bk, "bookingId"));
            d.addProperty("customerName", FreadomBackend.str(bk, "name"));
            d.addProperty("childGradeLevel", c.gradeId);
            d.addProperty("ownerEventStartAt", FreadomBackend.str(bk, "start"));
            d.addProperty("ownerEventWhere", WHERE + FreadomBackend.str(bk, "bookingId"));
            list.add(d);
        }
        return FreadomBackend.ok(list);
    }

    /** PUT live-classes/v1/booking/ {bookingId, action "cancel_by_customer"}: frees the slot. */
    FreadomBackend.Reply cancel(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject bk = bookings.get(String.valueOf(FreadomBackend.str(call.body, "bookingId")));
        if (bk == null || !c.id.equals(FreadomBackend.str(bk, "childId"))) return bookingError(404, "No such booking");
        if (!"cancel_by_customer".equals(FreadomBackend.str(call.body, "action"))) return bookingError(400, "Unknown action");
        if (!"confirmed".equals(FreadomBackend.str(bk, "state"))) return bookingError(400, "This booking is not active");
        bk.addProperty("state", "cancelled_by_customer");
        JsonObject result = new JsonObject();
        result.addProperty("bookingState", "cancelled_by_customer");
        result.addProperty("bookingType", FreadomBackend.str(bk, "type"));
        result.addProperty("ownerEventStartAt", FreadomBackend.str(bk, "start"));
        return FreadomBackend.ok(result);
    }

    /** The child's live-class status: "subscribed" with an active plan, else "trial"; the upcoming class if booked. */
    FreadomBackend.Reply status(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject bk = upcoming(c);
        JsonObject d = new JsonObject();
        d.addProperty("name", c.name);
        d.addProperty("classes_subscription_status", PayRoutes.isActive(backend, c) ? "subscribed" : "trial");
        d.addProperty("is_upcoming_class", bk != null);
        if (bk != null) {
            ZonedDateTime start = ZonedDateTime.parse(FreadomBackend.str(bk, "start"));
            d.addProperty("class_start_date", start.toLocalDate().toString());
            d.addProperty("class_start_time", start.toLocalTime().toString());
            d.addProperty("class_link", WHERE + FreadomBackend.str(bk, "bookingId"));
        }
        return FreadomBackend.ok(d);
    }

    /** GET misc/v1/upcoming-flive-classes/: the upcoming classes of the caller's children (or child). */
    FreadomBackend.Reply upcomingClasses(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String parentId = backend.parentOf(a).id;
        JsonArray list = new JsonArray();
        for (JsonObject bk : bookings.values()) {
            FreadomBackend.Account c = backend.accounts.get(FreadomBackend.str(bk, "childId"));
            if (c == null || !parentId.equals(c.parentId) || !"confirmed".equals(FreadomBackend.str(bk, "state"))) continue;
            if ("child".equals(a.userType) && !a.id.equals(c.id)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("session_start", FreadomBackend.str(bk, "start"));
            d.addProperty("link", WHERE + FreadomBackend.str(bk, "bookingId"));
            d.addProperty("is_visible", true);
            list.add(d);
        }
        return FreadomBackend.ok(list);
    }

    /** GET misc/v1/clevertap-utm-params/: the campaign the parent came from (none known here: "app"). */
    FreadomBackend.Reply utm(FreadomBackend.Call call) {
        if (backend.caller(call) == null) return FreadomBackend.unauthorised();
        JsonObject d = new JsonObject();
        d.addProperty("source", "app");
        d.addProperty("medium", "organic");
        d.addProperty("campaign", "none");
        return FreadomBackend.ok(d);
    }
}
