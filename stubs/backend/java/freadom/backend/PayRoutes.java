package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plans, subscriptions and payments of the backend replacement (payment/v1/). Plans are seed data
 * (data/plans.json). A subscription is created unpaid for the selected child; a payment report
 * marks it active only when it says "success" and carries a payment id.
 */
public final class PayRoutes {

    private static final Map<FreadomBackend, PayRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    final FreadomBackend backend;
    final JsonArray plans;
    /** subscription id -> subscription (id, subscriptionId, planId, childId, status) */
    final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
    /** payment reports in the order received */
    final List<JsonObject> payments = Collections.synchronizedList(new ArrayList<>());

    private PayRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        plans = backend.readData("plans.json");
    }

    static void register(FreadomBackend backend) throws IOException {
        PayRoutes r = new PayRoutes(backend);
        ALL.put(backend, r);
        backend.route("GET", "payment/v1/plan/", r::planList);
        backend.route("POST", "payment/v1/subscription/", r::createSubscription);
        backend.route("POST", "payment/v1/", r::payment);
    }

    /** The subscriptions held by [backend] (copies), with their status ("created", "active", "failed"). */
    public static List<JsonObject> subscriptions(FreadomBackend backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : ALL.get(backend).subscriptions.values()) list.add(s.deepCopy());
        return list;
    }

    /**
     * A child's subscription as the User model reads it: subscriptionStatus "active" once a payment
     * went through, else "inactive"; this replacement gives no free trial (isTrialExpired true).
     */
    static void subscriptionOf(FreadomBackend backend, FreadomBackend.Account child, JsonObject user) {
        user.addProperty("subscriptionStatus", isActive(backend, child) ? "active" : "inactive");
        user.addProperty("isTrialExpired", true);
    }

    /** A test's own call, standing for a checkout of the first plan that went through: the child's subscription is active. */
    public static void activateForTest(FreadomBackend backend, String childId) {
        JsonObject s = new JsonObject();
        s.addProperty("childId", childId);
        s.addProperty("planId", FreadomBackend.str(ALL.get(backend).plans.get(0).getAsJsonObject(), "planId"));
        s.addProperty("startedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        s.addProperty("status", "active");
        ALL.get(backend).subscriptions.put("test-" + childId, s);
    }

    /** Whether a payment for one of the child's subscriptions went through. */
    static boolean isActive(FreadomBackend backend, FreadomBackend.Account child) {
        PayRoutes r = ALL.get(backend);
        if (r == null) return false;
        for (JsonObject s : r.subscriptions.values()) {
            if (child.id.equals(FreadomBackend.str(s, "childId")) && "active".equals(FreadomBackend.str(s, "status"))) return true;
        }
        return false;
    }

    /**
     * The paid plan of the parent's first child with an active subscription, as AccountDetails reads it:
     * the plan's name as the title, its amount (paise), the start date and the days left of its period.
     */
    static void paidPlan(FreadomBackend backend, FreadomBackend.Account parent, JsonObject details) {
        PayRoutes r = ALL.get(backend);
        for (FreadomBackend.Account c : backend.childrenOf(parent)) {
            for (JsonObject s : r.subscriptions.values()) {
                if (!c.id.equals(FreadomBackend.str(s, "childId")) || !"active".equals(FreadomBackend.str(s, "status"))) continue;
                JsonObject plan = r.plan(FreadomBackend.str(s, "planId"));
                if (plan == null) continue;
                Instant start = Instant.parse(FreadomBackend.str(s, "startedAt"));
                int days = ("yearly".equals(FreadomBackend.str(plan, "planPeriod")) ? 365 : 30) * FreadomBackend.integer(plan, "planInterval", 1);
                long left = Math.max(0, days - Duration.between(start, Instant.now()).toDays());
                details.addProperty("accountStatusTitle", FreadomBackend.str(plan, "planName"));
                details.addProperty("subscriptionAmount", FreadomBackend.str(plan, "planAmount"));
                details.addProperty("subscriptionStartDate", start.toString());
                details.addProperty("daysLeft", String.valueOf(left));
                return;
            }
        }
    }

    FreadomBackend.Reply planList(FreadomBackend.Call call) {
        if (backend.caller(call) == null) return FreadomBackend.unauthorised();
        return FreadomBackend.ok(plans.deepCopy());
    }

    JsonObject plan(String planId) {
        for (JsonElement p : plans) {
            if (planId != null && planId.equals(FreadomBackend.str(p.getAsJsonObject(), "planId"))) return p.getAsJsonObject();
        }
        return null;
    }

    /** POST payment/v1/subscription/: an unpaid subscription of the caller's child to a plan. */
    FreadomBackend.Reply createSubscription(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        if (!"child".equals(a.userType)) return FreadomBackend.error(400, 40000, "Select a child first");
        JsonObject plan = plan(FreadomBackend.str(call.body, "planId"));
        if (plan == null || !FreadomBackend.str(plan, "razorPayPlanId").equals(FreadomBackend.str(call.body, "razorpayPlanId"))) {
            return FreadomBackend.error(400, 40000, "Unknown plan");
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", java.util.UUID.randomUUID().toString());
        s.addProperty("subscriptionId", "sub_" + backend.newToken().substring(0, 14));
        s.addProperty("razorPayKeyId", "rzp_test_local");
        s.addProperty("razorpayCustomerId", "cust_" + a.parentId.substring(0, 8));
        s.addProperty("planId", FreadomBackend.str(plan, "planId"));
        s.addProperty("childId", a.id);
        s.addProperty("status", "created");
        subscriptions.put(FreadomBackend.str(s, "id"), s);
        return FreadomBackend.ok(s.deepCopy());
    }

    /** POST payment/v1/: the checkout's outcome for a subscription of the caller's child. */
    FreadomBackend.Reply payment(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        JsonObject s = subscriptions.get(String.valueOf(FreadomBackend.str(call.body, "subscriptionId")));
        if (s == null || !a.id.equals(FreadomBackend.str(s, "childId"))) {
            return FreadomBackend.error(400, 40000, "No such subscription");
        }
        String paymentId = FreadomBackend.str(call.body, "razorpayPaymentId");
        boolean paid = "success".equals(FreadomBackend.str(call.body, "status")) && paymentId != null && !paymentId.isEmpty();
        if (paid) s.addProperty("startedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        s.addProperty("status", paid ? "active" : "failed");
        JsonObject p = call.body.deepCopy();
        p.addProperty("childId", a.id);
        payments.add(p);
        JsonObject result = new JsonObject();
        result.addProperty("subscriptionId", FreadomBackend.str(s, "id"));
        result.addProperty("status", FreadomBackend.str(s, "status"));
        return FreadomBackend.ok(result);
    }
}
