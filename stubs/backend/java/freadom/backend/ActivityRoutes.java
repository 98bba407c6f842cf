package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import static freadom.backend.FreadomBackend.contains;
import static freadom.backend.FreadomBackend.error;
import static freadom.backend.FreadomBackend.ok;
import static freadom.backend.FreadomBackend.str;
import static freadom.backend.FreadomBackend.unauthorised;

/**
 * The activities and reading-challenge part of the backend replacement (activity/v1, reading/v1, their
 * question lists and answers, shared experiences): seed content in activities.json; each child's
 * answers, likes and shared experiences are kept here, and an item's status comes from them
 * ("pending"; "completed" when every question is answered; "shared"/"shared-completed" once an
 * experience is shared); activity packs (locked until unlocked, then ongoing/completed by their
 * activities); the level test (assessment/v1/level-test/) and the level its answers give
 * (user/v1/child-level-result/, levels of the seed data). JSON names follow the app's ActivityDetail, ReadingDetail, QuestionDetail,
 * OptionDetail, SubmitMcqAnswer, MCQResponse and ShareExperienceRequest.
 */
public final class ActivityRoutes {
    private static final Map<FreadomBackend, ActivityRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    final JsonArray activities;
    final JsonArray readings;
    final JsonArray levelTest;
    final JsonArray levels;
    final JsonArray packs;
    /** "childId|packId" of the packs a child has unlocked */
    public final Set<String> unlockedPacks = ConcurrentHashMap.newKeySet();
    /** "childId|questionId" -> the option id answered */
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    /** "childId|activityId" of the activities a child likes */
    public final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** "childId|itemId" -> the experience text shared */
    public final Map<String, String> experiences = new ConcurrentHashMap<>();
    /** childId -> freadom points earned with right answers */
    public final Map<String, Integer> points = new ConcurrentHashMap<>();

    private ActivityRoutes(JsonObject data) {
        activities = data.getAsJsonArray("activities");
        readings = data.getAsJsonArray("readings");
        levelTest = data.getAsJsonArray("levelTest");
        levels = data.getAsJsonArray("levels");
        packs = data.getAsJsonArray("packs");
    }

    /** The activity state of [backend]. */
    public static ActivityRoutes of(FreadomBackend backend) {
        return BY_BACKEND.get(backend);
    }

    static void register(FreadomBackend backend) throws IOException {
        ActivityRoutes r = new ActivityRoutes(JsonParser.parseString(
                Files.readString(backend.dataDir.resolve("activities.json"))).getAsJsonObject());
        BY_BACKEND.put(backend, r);
        backend.route("GET", "activity/v1/", c -> withChild(backend, c, a -> ok(r.list(r.activities, a, c.query.get("grade_id")))));
        backend.route("POST", "activity/v1/like/", c -> withChild(backend, c, a -> {
            String id = c.query.get("activity_id");
            if (find(r.activities, id) == null) return error(404, 40400, "No such activity");
            String key = a.id + "|" + id;
            if (!r.likes.remove(key)) r.likes.add(key);
            return ok(null);
        }));
        backend.route("GET", "activity/v1/pack/", c -> withChild(backend, c, a -> r.packList(a, c.query)));
        backend.route("POST", "activity/v1/pack/purchase/", c -> withChild(backend, c, a -> {
            JsonObject pack = find(r.packs, str(c.body, "activityPackId"));
            if (pack == null) return error(400, 40000, "No such pack");
            int cost = pack.get("unlockPoint").getAsInt();
            if (r.points.getOrDefault(a.id, 0) < cost) return error(400, 40000, "Not enough freadom points");
            if (r.unlockedPacks.add(a.id + "|" + str(pack, "id"))) r.points.merge(a.id, -cost, Integer::sum);
            return ok(null);
        }));
        backend.route("GET", "activity/v1/pack/{id}/", c -> withChild(backend, c, a -> {
            JsonObject pack = find(r.packs, c.params.get("id"));
            return pack == null ? error(404, 40400, "No such pack") : ok(r.packView(a, pack));
        }));
        backend.route("GET", "activity/v1/{id}/", c -> withChild(backend, c, a -> r.detail(r.activities, a, c.params.get("id"))));
        backend.route("GET", "reading/v1/", c -> withChild(backend, c, a -> ok(r.list(r.readings, a, c.query.get("grade_id")))));
        backend.route("GET", "reading/v1/{id}/", c -> withChild(backend, c, a -> r.detail(r.readings, a, c.params.get("id"))));
        backend.route("GET", "assessment/v1/activity/{id}/question", c -> withChild(backend, c, a -> r.questions(r.activities, a, c.params.get("id"))));
        backend.route("GET", "reading-assessment/v1/reading/{id}/question", c -> withChild(backend, c, a -> r.questions(r.readings, a, c.params.get("id"))));
        backend.route("POST", "assessment/v1/assessment/", c -> withChild(backend, c, a -> r.answer(r.activities, a, str(c.body, "activityId"), c.body)));
        backend.route("POST", "reading-assessment/v1/answer/", c -> withChild(backend, c, a -> r.answer(r.readings, a, str(c.body, "readingId"), c.body)));
        backend.route("GET", "assessment/v1/level-test/", c -> withChild(backend, c, a -> ok(r.levelTest)));
        backend.route("POST", "assessment/v1/level-test/", c -> withChild(backend, c, a -> r.levelAnswer(a, c.body)));
        backend.route("GET", "user/v1/child-level-result/", c -> withChild(backend, c, a -> r.levelResult(a)));
        backend.route("POST", "experience/v1/", c -> withChild(backend, c, a -> r.share(r.activities, a, str(c.body, "activityId"), c.body)));
        backend.route("POST", "experience/v1/reading/", c -> withChild(backend, c, a -> r.share(r.readings, a, str(c.body, "readingId"), c.body)));
    }

    interface ChildHandler {
        FreadomBackend.Reply handle(FreadomBackend.Account child) throws IOException;
    }

    static FreadomBackend.Reply withChild(FreadomBackend backend, FreadomBackend.Call c, ChildHandler h) throws IOException {
        FreadomBackend.Account a = backend.caller(c);
        if (a == null) return unauthorised();
        if (!"child".equals(a.userType)) return error(400, 40000, "Select a child first");
        return h.handle(a);
    }

    static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    String status(FreadomBackend.Account child, JsonObject item) {
        boolean answered = true;
        for (JsonElement q : item.getAsJsonArray("questions")) {
            if (!answers.containsKey(child.id + "|" + str(q.getAsJsonObject(), "questionId"))) answered = false;
        }
        boolean done = answered && item.getAsJsonArray("questions").size() > 0;
        if (experiences.containsKey(child.id + "|" + str(item, "id"))) return done ? "shared-completed" : "shared";
        return done ? "completed" : "pending";
    }

    JsonObject view(FreadomBackend.Account child, JsonObject item) {
        JsonObject o = item.deepCopy();
        o.remove("questions");
        o.remove("gradeIds");
        o.addProperty("status", status(child, item));
        if (o.has("contentType")) o.addProperty("isLiked", likes.contains(child.id + "|" + str(item, "id")));
        return o;
    }

    JsonArray list(JsonArray items, FreadomBackend.Account child, String gradeId) {
        JsonArray out = new JsonArray();
        String grade = gradeId == null || gradeId.isEmpty() ? child.gradeId : gradeId;
        for (JsonElement e : items) {
            if (contains(e.getAsJsonObject().getAsJsonArray("gradeIds"), grade)) out.add(view(child, e.getAsJsonObject()));
        }
        return out;
    }

    FreadomBackend.Reply detail(JsonArray items, FreadomBackend.Account child, String id) {
        JsonObject item = find(items, id);
        return item == null ? error(404, 40400, "Not found") : ok(view(child, item));
    }

    /** The questions, each with the child's answer (submittedAnsId) once given. */
    FreadomBackend.Reply questions(JsonArray items, FreadomBackend.Account child, String id) {
        JsonObject item = find(items, id);
        if (item == null) return error(404, 40400, "Not found");
        JsonArray out = new JsonArray();
        for (JsonElement q : item.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            String given = answers.get(child.id + "|" + str(question, "questionId"));
            if (given != null) question.addProperty("submittedAnsId", given);
            out.add(withValidOption(question));
        }
        return ok(out);
    }

    /** A question as served: validOptionId names its option marked correct, which the app marks the answers by. */
    static JsonObject withValidOption(JsonObject question) {
        for (JsonElement o : question.getAsJsonArray("optionList")) {
            if (o.getAsJsonObject().has("correct") && o.getAsJsonObject().get("correct").getAsBoolean()) question.addProperty("validOptionId", str(o.getAsJsonObject(), "id"));
        }
        return question;
    }

    /** One answer: right when the option is marked correct; a right first answer earns the item's points. */
    FreadomBackend.Reply answer(JsonArray items, FreadomBackend.Account child, String id, JsonObject body) {
        JsonObject item = find(items, id);
        if (item == null) return error(400, 40000, "No such item");
        JsonObject question = null;
        for (JsonElement q : item.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("questionId").getAsString().equals(str(body, "questionId"))) question = q.getAsJsonObject();
        }
        if (question == null) return error(400, 40000, "No such question");
        String optionId = str(body, "optionId");
        boolean right;
        if ("quiz_option_type_rearrange".equals(str(question, "optionType"))) {
            // an order: right when each option is given its correctOrder; kept as the option ids in the given order
            JsonArray order = body.has("rearrangeOrderAnsweredList") && body.get("rearrangeOrderAnsweredList").isJsonArray()
                    ? body.getAsJsonArray("rearrangeOrderAnsweredList") : new JsonArray();
            if (order.size() != question.getAsJsonArray("optionList").size()) return error(400, 40000, "Arrange the options");
            right = true;
            StringBuilder given = new StringBuilder();
            for (JsonElement e : order) {
                JsonObject o = find(question.getAsJsonArray("optionList"), str(e.getAsJsonObject(), "optionId"));
                if (o == null) return error(400, 40000, "Arrange the options");
                if (o.get("correctOrder").getAsInt() != e.getAsJsonObject().get("order").getAsInt()) right = false;
                given.append(given.length() == 0 ? "" : ",").append(str(o, "id"));
            }
            optionId = given.toString();
        } else if ("quiz_option_type_subjective".equals(str(question, "optionType"))) {
            // a typed answer: the question has no options, any answer counts
            right = true;
            optionId = "";
        } else {
            JsonObject option = null;
            for (JsonElement o : question.getAsJsonArray("optionList")) {
                if (o.getAsJsonObject().get("id").getAsString().equals(optionId)) option = o.getAsJsonObject();
            }
            if (option == null) return error(400, 40000, "Choose an option");
            right = option.has("correct") && option.get("correct").getAsBoolean();
        }
        int earned = 0;
        if (answers.putIfAbsent(child.id + "|" + str(question, "questionId"), optionId) == null && right) {
            earned = item.get("freadomPoint").getAsInt() / item.getAsJsonArray("questions").size();
            points.merge(child.id, earned, Integer::sum);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isValidAnswer", right);
        result.addProperty("freadomPointEarned", earned);
        result.addProperty("totalFreadomPoints", points.getOrDefault(child.id, 0));
        result.addProperty("suggestedMessage", right ? "Well done!" : "Nice try!");
        return ok(result);
    }

    /** A pack's status for a child: locked until unlocked; then unlocked, ongoing or completed by its activities. */
    String packStatus(FreadomBackend.Account child, JsonObject pack) {
        if (!unlockedPacks.contains(child.id + "|" + str(pack, "id"))) return "locked";
        int done = 0, started = 0, total = 0;
        for (JsonElement id : pack.getAsJsonArray("activityIds")) {
            JsonObject activity = find(activities, id.getAsString());
            if (activity == null) continue;
            total++;
            String st = status(child, activity);
            if (st.endsWith("completed")) done++;
            else if (!"pending".equals(st)) started++;
        }
        return total > 0 && done == total ? "completed" : done + started > 0 ? "ongoing" : "unlocked";
    }

    JsonObject packView(FreadomBackend.Account child, JsonObject pack) {
        JsonObject o = pack.deepCopy();
        o.remove("gradeIds");
        o.remove("activityIds");
        o.addProperty("status", packStatus(child, pack));
        JsonArray list = new JsonArray();
        int done = 0;
        for (JsonElement id : pack.getAsJsonArray("activityIds")) {
            JsonObject activity = find(activities, id.getAsString());
            if (activity == null) continue;
            JsonObject v = view(child, activity);
            if (str(v, "status").endsWith("completed")) done++;
            list.add(v);
        }
        o.add("activities", list);
        o.addProperty("totalActivities", list.size());
        o.addProperty("completedActivities", done);
        return o;
    }

    /** Packs of the grade (the child's when none is given) in the status asked for, ten from the offset. */
    FreadomBackend.Reply packList(FreadomBackend.Account child, Map<String, String> query) {
        String grade = query.get("grade_id") == null || query.get("grade_id").isEmpty() ? child.gradeId : query.get("grade_id");
        String wanted = query.get("status");
        JsonArray all = new JsonArray();
        for (JsonElement e : packs) {
            JsonObject pack = e.getAsJsonObject();
            if (!contains(pack.getAsJsonArray("gradeIds"), grade)) continue;
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(packStatus(child, pack))) continue;
            all.add(packView(child, pack));
        }
        int offset = 0;
        try {
            offset = Integer.parseInt(String.valueOf(query.get("offset")));
        } catch (NumberFormatException ignored) {
        }
        JsonArray page = new JsonArray();
        for (int i = offset * 10; i < Math.min(all.size(), offset * 10 + 10); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", page);
        o.addProperty("offset", offset);
        o.addProperty("hasNext", all.size() > offset * 10 + 10);
        return new FreadomBackend.Reply(200, o);
    }

    /** A level-test answer; a new answer to a question replaces the child's earlier one. */
    FreadomBackend.Reply levelAnswer(FreadomBackend.Account child, JsonObject body) {
        for (JsonElement q : levelTest) {
            if (!q.getAsJsonObject().get("questionId").getAsString().equals(str(body, "questionId"))) continue;
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("optionList")) {
                if (o.getAsJsonObject().get("id").getAsString().equals(str(body, "optionId"))) {
                    answers.put(child.id + "|" + str(body, "questionId"), str(body, "optionId"));
                    return ok(null);
                }
            }
            return error(400, 40000, "Choose an option");
        }
        return error(400, 40000, "No such question");
    }

    /** The child's level: the highest level whose minRight the right level-test answers reach; none before any answer. */
    FreadomBackend.Reply levelResult(FreadomBackend.Account child) {
        int right = 0;
        boolean any = false;
        for (JsonElement q : levelTest) {
            String given = answers.get(child.id + "|" + str(q.getAsJsonObject(), "questionId"));
            if (given == null) continue;
            any = true;
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("optionList")) {
                JsonObject option = o.getAsJsonObject();
                if (option.get("id").getAsString().equals(given) && option.has("correct") && option.get("correct").getAsBoolean()) right++;
            }
        }
        if (!any) return ok(null);
        JsonObject level = null;
        for (JsonElement l : levels) if (l.getAsJsonObject().get("minRight").getAsInt() <= right) level = l.getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("title", str(level, "title"));
        result.addProperty("description", str(level, "description"));
        return ok(result);
    }

    /** A shared experience (text and/or uploaded media); answers the item's experiences shared so far. */
    FreadomBackend.Reply share(JsonArray items, FreadomBackend.Account child, String id, JsonObject body) {
        JsonObject item = find(items, id);
        if (item == null) return error(400, 40000, "No such item");
        String text = str(body, "description");
        JsonArray media = body.has("media") && body.get("media").isJsonArray() ? body.getAsJsonArray("media") : new JsonArray();
        if ((text == null || text.trim().isEmpty()) && media.size() == 0) return error(400, 40000, "Write about your experience");
        experiences.put(child.id + "|" + id, text == null ? "" : text);
        JsonArray shared = new JsonArray();
        for (String key : experiences.keySet()) {
            if (!key.endsWith("|" + id)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("childId", key.substring(0, key.length() - id.length() - 1));
            shared.add(e);
        }
        return ok(shared);
    }
}
