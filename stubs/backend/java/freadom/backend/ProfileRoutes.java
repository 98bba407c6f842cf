package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parent profile side of the backend replacement: the parent's email verification by an OTP sent
 * to the email (written to the log, as the phone OTPs are), the parent and child profiles and their
 * edits, the child's statistics (analytics/v1/child-profile/, from the stories, activities and
 * points the other routes hold), the parent's location, problem reports about content
 * (report/v1/report-content/), sign-in links that a partner school hands out
 * (user/v1/zee-user-login/) and the marketing campaigns a link or QR code was opened from.
 */
public final class ProfileRoutes {

    private static final Map<FreadomBackend, ProfileRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    static final List<String> CONTENT_TYPES = List.of("story", "activity", "podcast", "news", "quiz");

    final FreadomBackend backend;
    /** parent id + "/" + email -> the email OTP issued last */
    final Map<String, String> emailOtps = new ConcurrentHashMap<>();
    /** parent id/email -> the email OTP verified last */
    final Map<String, String> verifiedEmailOtps = new ConcurrentHashMap<>();
    final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** a school's sign-in link token (user_data) -> the parent account it signs in */
    final Map<String, String> schoolLinks = new ConcurrentHashMap<>();
    /** campaign records in the order received */
    final List<JsonObject> campaigns = Collections.synchronizedList(new ArrayList<>());
    final JsonArray plans;

    private ProfileRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        plans = backend.readData("plans.json");
    }

    static void register(FreadomBackend backend) throws IOException {
        ProfileRoutes r = new ProfileRoutes(backend);
        ALL.put(backend, r);
        backend.route("POST", "misc/v1/email-verify/", r::sendEmailOtp);
        backend.route("PUT", "misc/v1/email-verify/", r::verifyEmailOtp);
        backend.route("GET", "user/v1/", r::parentProfile);
        backend.route("PUT", "user/v1/", r::updateParent);
        backend.route("PUT", "user/v1/child/{id}/", r::updateChild);
        backend.route("GET", "analytics/v1/child-profile/", r::childStats);
        backend.route("POST", "misc/v1/geo-location/", r::geoLocation);
        backend.route("POST", "user/v1/zee-user-login/", r::schoolSignIn);
        backend.route("POST", "marketing/v1/qrscandata/", r::campaign);
        backend.route("POST", "report/v1/report-content/", r::report);
    }

    /** The location stored for the parent account with [contactNo], or null. */
    public static String parentLocation(FreadomBackend backend, String contactNo) {
        for (FreadomBackend.Account a : backend.accounts.values()) {
            if ("parent".equals(a.userType) && contactNo.equals(a.contactNo)) return a.location;
        }
        return null;
    }

    /** The campaign records received by [backend] (copies). */
    public static List<JsonObject> campaigns(FreadomBackend backend) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ALL.get(backend).campaigns) list.add(o.deepCopy());
        return list;
    }

    /**
     * Stands for a partner school's system making a sign-in link for the parent account with
     * [contactNo]: a new token the link carries as user_data (written to the log), or null when no
     * such parent exists.
     */
    public static String schoolSignInLink(FreadomBackend backend, String contactNo) {
        for (FreadomBackend.Account a : backend.accounts.values()) {
            if ("parent".equals(a.userType) && contactNo.equals(a.contactNo)) {
                String token = backend.newToken();
                ALL.get(backend).schoolLinks.put(token, a.id);
                backend.log("School sign-in link for +" + a.countryCode + " " + contactNo + ": user_data=" + token);
                return token;
            }
        }
        return null;
    }

    /**
     * Days left of the child's active plan: the period of the plan of its paid subscription
     * (monthly 30, yearly 365); the account's own figure when no paid subscription names a plan.
     */
    String daysLeft(FreadomBackend.Account child, JsonObject accountDetails) {
        for (JsonObject s : PayRoutes.subscriptions(backend)) {
            if (!child.id.equals(FreadomBackend.str(s, "childId")) || !"active".equals(FreadomBackend.str(s, "status"))) continue;
            for (JsonElement p : plans) {
                JsonObject plan = p.getAsJsonObject();
                if (!String.valueOf(FreadomBackend.str(s, "planId")).equals(FreadomBackend.str(plan, "planId"))) continue;
                int days = "yearly".equals(FreadomBackend.str(plan, "planPeriod")) ? 365 : 30;
                return String.valueOf(days * FreadomBackend.integer(plan, "planInterval", 1));
            }
        }
        return FreadomBackend.str(accountDetails, "daysLeft");
    }

    static String daysLeft(FreadomBackend backend, FreadomBackend.Account child, JsonObject accountDetails) {
        ProfileRoutes r = ALL.get(backend);
        return r == null ? FreadomBackend.str(accountDetails, "daysLeft") : r.daysLeft(child, accountDetails);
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
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String email = FreadomBackend.str(call.body, "email");
        if (!validEmail(email)) return FreadomBackend.error(400, 40000, "Enter a valid email");
        String otp = String.format("%04d", backend.random.nextInt(10000));
        emailOtps.put(backend.parentOf(a).id + "/" + email.trim().toLowerCase(), otp);
        backend.log("Email OTP for " + email.trim() + ": " + otp);
        JsonObject result = new JsonObject();
        result.addProperty("isEmailSent", true);
        return FreadomBackend.ok(result);
    }

    /** PUT misc/v1/email-verify/ {email, otp}: a right OTP makes it the parent's (verified) email. */
    FreadomBackend.Reply verifyEmailOtp(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        FreadomBackend.Account parent = backend.parentOf(a);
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
        return FreadomBackend.ok(backend.user(parent, parent == a ? call.token.replaceFirst("^(Token|Bearer|JWT) ", "") : null));
    }

    /** GET user/v1/: the caller's parent account. */
    FreadomBackend.Reply parentProfile(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        return FreadomBackend.ok(backend.user(backend.parentOf(a), null));
    }

    /** PUT user/v1/ {name, image, email}: the caller's parent account with a new name (and image). */
    FreadomBackend.Reply updateParent(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        FreadomBackend.Account parent = backend.parentOf(a);
        String name = FreadomBackend.str(call.body, "name");
        if (name == null || name.trim().isEmpty()) return FreadomBackend.error(400, 40000, "Enter your name");
        parent.name = name.trim();
        String image = FreadomBackend.str(call.body, "image");
        if (image != null && !image.isEmpty()) parent.image = image;
        return FreadomBackend.ok(backend.user(parent, parent == a ? call.token.replaceFirst("^(Token|Bearer|JWT) ", "") : null));
    }

    /** PUT user/v1/child/{id}/ {name, age, grade, image, school_class}: edits a child of the caller's parent account. */
    FreadomBackend.Reply updateChild(FreadomBackend.Call call) throws IOException {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        FreadomBackend.Account c = backend.accounts.get(call.params.get("id"));
        if (c == null || !"child".equals(c.userType) || !c.parentId.equals(backend.parentOf(a).id)) {
            return FreadomBackend.error(404, 40400, "No such child");
        }
        String name = FreadomBackend.str(call.body, "name");
        if (name == null || name.trim().isEmpty()) return FreadomBackend.error(400, 40000, "Enter the child's name");
        String gradeId = FreadomBackend.str(call.body, "grade");
        if (gradeId != null && backend.grade(gradeId) == null) return FreadomBackend.error(400, 40000, "Select a valid grade");
        String classId = FreadomBackend.str(call.body, "school_class");
        JsonObject section = classId == null ? null
                : OnboardRoutes.sectionOfChildSchool(backend, c, classId, gradeId != null ? gradeId : c.gradeId);
        if (classId != null && section == null) return FreadomBackend.error(400, 40000, "This section is not in the child's grade");
        c.name = name.trim();
        if (gradeId != null) c.gradeId = gradeId;
        String age = FreadomBackend.str(call.body, "age");
        if (age != null) c.age = age.trim();
        String image = FreadomBackend.str(call.body, "image");
        if (image != null) c.image = image;
        if (section != null) {
            c.sections = new JsonArray();
            c.sections.add(section);
            c.inviteCode = FreadomBackend.str(section, "class_code");
        }
        backend.log("child edited: " + c.id + " (" + c.name + ", grade " + c.gradeId + ")");
        return FreadomBackend.ok(backend.user(c, null));
    }

    /**
     * GET analytics/v1/child-profile/?child_id=: the child's statistics from what the replacement
     * holds: completed stories, activities and readings with every question answered, questions
     * answered and the share answered right, Freadom points of stories and activities, the time
     * read in offline books (seconds), the current and best streak, and the child's rank by those points
     * among all children.
     */
    FreadomBackend.Reply childStats(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        FreadomBackend.Account c = backend.accounts.get(String.valueOf(call.query.get("child_id")));
        if (c == null || !"child".equals(c.userType) || !c.parentId.equals(backend.parentOf(a).id)) {
            return FreadomBackend.error(404, 40400, "No such child");
        }
        StoryRoutes stories = StoryRoutes.of(backend);
        ActivityRoutes activities = ActivityRoutes.of(backend);
        int storyRead = 0;
        for (Map.Entry<String, String> e : stories.progress.entrySet()) {
            if (e.getKey().startsWith(c.id + "|") && "completed".equals(e.getValue())) storyRead++;
        }
        int activityDone = 0;
        int attempted = 0;
        int right = 0;
        for (JsonArray items : List.of(activities.activities, activities.readings)) {
            for (JsonElement item : items) {
                if (activities.status(c, item.getAsJsonObject()).endsWith("completed")) activityDone++;
                for (JsonElement q : item.getAsJsonObject().getAsJsonArray("questions")) {
                    String answer = activities.answers.get(c.id + "|" + FreadomBackend.str(q.getAsJsonObject(), "questionId"));
                    if (answer == null) continue;
                    attempted++;
                    for (JsonElement o : q.getAsJsonObject().getAsJsonArray("optionList")) {
                        JsonObject option = o.getAsJsonObject();
                        if (answer.equals(FreadomBackend.str(option, "id")) && option.has("correct") && option.get("correct").getAsBoolean()) right++;
                    }
                }
            }
        }
        int points = stories.points(c.id) + activities.points.getOrDefault(c.id, 0);
        int rank = 1;
        for (FreadomBackend.Account other : backend.accounts.values()) {
            if ("child".equals(other.userType) && !other.id.equals(c.id)
                    && stories.points(other.id) + activities.points.getOrDefault(other.id, 0) > points) rank++;
        }
        int offlineSeconds = 0;
        for (JsonObject book : OfflineRoutes.books(backend)) {
            if (c.id.equals(FreadomBackend.str(book, "childId"))) offlineSeconds += FreadomBackend.integer(book, "totalTime", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("storyRead", storyRead);
        o.addProperty("activityDone", activityDone);
        o.addProperty("freadDone", 0);
        o.addProperty("freadomPoint", points);
        o.addProperty("offlineTimeSpent", offlineSeconds);
        o.addProperty("streak", NewsRoutes.streakOf(backend, c));
        o.addProperty("maxStreak", NewsRoutes.bestStreakOf(backend, c));
        o.addProperty("totalQuestionAttempted", attempted);
        o.addProperty("childRank", rank);
        o.addProperty("childFreadosRank", rank);
        o.addProperty("accurateAnswer", String.format(java.util.Locale.ROOT, "%.2f", attempted == 0 ? 0.0 : 100.0 * right / attempted));
        o.add("skillList", new JsonArray());
        return FreadomBackend.ok(o);
    }

    /** POST misc/v1/geo-location/ {user, latitude, longitude, location, city}: the parent's location. */
    FreadomBackend.Reply geoLocation(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String location = FreadomBackend.str(call.body, "location");
        if (location == null || location.trim().isEmpty()) return FreadomBackend.error(400, 40000, "Enter your location");
        FreadomBackend.Account parent = backend.parentOf(a);
        parent.location = location.trim();
        backend.log("location of parent " + parent.id + ": " + parent.location);
        return FreadomBackend.ok(null);
    }

    /** POST user/v1/zee-user-login/ {user_data}: signs in the parent a school's sign-in link was made for. */
    FreadomBackend.Reply schoolSignIn(FreadomBackend.Call call) {
        String parentId = schoolLinks.get(String.valueOf(FreadomBackend.str(call.body, "user_data")));
        FreadomBackend.Account parent = parentId == null ? null : backend.accounts.get(parentId);
        if (parent == null) return FreadomBackend.error(400, 40000, "This sign-in link is not valid");
        JsonObject result = new JsonObject();
        result.addProperty("message", "Signed in");
        result.add("data", backend.user(parent, backend.openSession(parent)));
        return FreadomBackend.ok(result);
    }

    /**
     * POST marketing/v1/qrscandata/: records the campaign a link or QR code was opened from (with
     * the device, and the user once known); answers the record itself, as the app reads it.
     */
    FreadomBackend.Reply campaign(FreadomBackend.Call call) {
        String device = FreadomBackend.str(call.body, "device_info");
        JsonObject r = call.body.deepCopy();
        r.addProperty("id", java.util.UUID.randomUUID().toString());
        r.addProperty("created_at", java.time.Instant.now().toString());
        r.addProperty("is_deleted", false);
        campaigns.add(r);
        backend.log("campaign " + FreadomBackend.str(r, "marketing_title") + " from device " + device
                + (FreadomBackend.str(r, "user_id") == null ? "" : " user " + FreadomBackend.str(r, "user_id")));
        return new FreadomBackend.Reply(200, r.deepCopy());
    }

    /** POST report/v1/report-content/ {content, contentType, question, responses, comment} */
    FreadomBackend.Reply report(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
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
