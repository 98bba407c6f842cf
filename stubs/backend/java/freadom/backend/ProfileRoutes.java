package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parent profile side of the backend replacement: the parent's email verification by an OTP sent
 * to the email (written to the log, as the phone OTPs are), the parent profile, and problem
 * reports about content (report/v1/report-content/).
 */
public final class ProfileRoutes {

    private static final Map<FreadomBackend, ProfileRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    static final List<String> CONTENT_TYPES = List.of("story", "activity", "podcast", "news", "quiz");

    final FreadomBackend b;
    /** parent id + "/" + email -> the email OTP issued last */
    final Map<String, String> emailOtps = new ConcurrentHashMap<>();
    /** parent id/email -> the email OTP verified last */
    final Map<String, String> verifiedEmailOtps = new ConcurrentHashMap<>();
    final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());

    private ProfileRoutes(FreadomBackend b) {
        this.b = b;
    }

    static void register(FreadomBackend b) {
        ProfileRoutes r = new ProfileRoutes(b);
        ALL.put(b, r);
        b.route("POST", "misc/v1/email-verify/", r::sendEmailOtp);
        b.route("PUT", "misc/v1/email-verify/", r::verifyEmailOtp);
        b.route("GET", "user/v1/", r::parentProfile);
        b.route("POST", "report/v1/report-content/", r::report);
    }

    /** The problem reports received by [backend] (copies), each with the reporting child's id. */
    public static List<JsonObject> reports(FreadomBackend backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ALL.get(backend).reports) list.add(o.deepCopy());
        return list;
    }

    /** The email of the parent account with [contactNo], or null. */
    public static String parentEmail(FreadomBackend backend, String contactNo) {
        for (FreadomBackend.Account a : backend.accounts.values()) {
            if ("parent".equals(a.userType) && contactNo.equals(a.contactNo)) return a.email;
        }
        return null;
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** POST misc/v1/email-verify/ {email}: sends (logs) an OTP for the caller's parent account. */
    FreadomBackend.Reply sendEmailOtp(FreadomBackend.Call call) {
        FreadomBackend.Account a = b.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String email = FreadomBackend.str(call.body, "email");
        if (!validEmail(email)) return FreadomBackend.error(400, 40000, "Enter a valid email");
        String otp = String.format("%04d", b.random.nextInt(10000));
        emailOtps.put(b.parentOf(a).id + "/" + email.trim().toLowerCase(), otp);
        b.log("Email OTP for " + email.trim() + ": " + otp);
        JsonObject result = new JsonObject();
        result.addProperty("isEmailSent", true);
        return FreadomBackend.ok(result);
    }

    /** PUT misc/v1/email-verify/ {email, otp}: a right OTP makes it the parent's (verified) email. */
    FreadomBackend.Reply verifyEmailOtp(FreadomBackend.Call call) {
        FreadomBackend.Account a = b.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        FreadomBackend.Account parent = b.parentOf(a);
        String email = String.valueOf(FreadomBackend.str(call.body, "email")).trim();
        String key = parent.id + "/" + email.toLowerCase();
        // a repeated verify of the OTP verified last (the sheet sends it on completion and on Continue) is answered alike
        String expected = emailOtps.getOrDefault(key, verifiedEmailOtps.get(key));
        if (expected == null || !expected.equals(FreadomBackend.str(call.body, "otp"))) {
            return FreadomBackend.error(400, 40003, "The OTP entered is incorrect");
        }
        verifiedEmailOtps.put(key, expected);
        emailOtps.remove(key);
        parent.email = email;
        return FreadomBackend.ok(b.user(parent, parent == a ? call.token.replaceFirst("^(Token|Bearer|JWT) ", "") : null));
    }

    /** GET user/v1/: the caller's parent account. */
    FreadomBackend.Reply parentProfile(FreadomBackend.Call call) {
        FreadomBackend.Account a = b.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        return FreadomBackend.ok(b.user(b.parentOf(a), null));
    }

    /** POST report/v1/report-content/ {content, contentType, question, responses, comment} */
    FreadomBackend.Reply report(FreadomBackend.Call call) {
        FreadomBackend.Account a = b.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String content = FreadomBackend.str(call.body, "content");
        if (content == null || content.isEmpty() || !CONTENT_TYPES.contains(FreadomBackend.str(call.body, "contentType"))) {
            return FreadomBackend.error(400, 40000, "Which content is this about?");
        }
        JsonElement responses = call.body.get("responses");
        boolean anyResponse = responses != null && responses.isJsonArray() && responses.getAsJsonArray().size() > 0;
        String comment = FreadomBackend.str(call.body, "comment");
        if (!anyResponse && (comment == null || comment.trim().isEmpty())) {
            return FreadomBackend.error(400, 40000, "Tell us what went wrong");
        }
        JsonObject r = call.body.deepCopy();
        if (!anyResponse) r.add("responses", new JsonArray());
        r.addProperty("reportedBy", a.id);
        reports.add(r);
        return FreadomBackend.ok(null);
    }
}
