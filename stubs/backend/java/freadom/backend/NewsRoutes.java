package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * News freads (seed news.json, dated relative to today by daysAgo) with each child's read state and
 * quiz answers (news-fread-assessment/v1/; a news fread's quiz is taken once each question is answered), and
 * the daily streak: the days on which a child finished something (user/v1/streak/), its status
 * (news-fread/v1/streak-status/) and the streak the child's user model carries.
 */
final class NewsRoutes {
    static final int PAGE = 10;
    final FreadomBackend backend;
    final JsonArray news;
    /** child id -> news ids the child opened */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** "childId|questionId" -> the option id answered in a news quiz */
    final Map<String, String> answers = new ConcurrentHashMap<>();
    /** child id -> streak days (yyyy-MM-dd) */
    final Map<String, Set<String>> streakDays = new ConcurrentHashMap<>();
    /** child id -> when the streak was last counted (yyyy-MM-dd HH:mm:ss.SSSSSS+0000, UTC) */
    final Map<String, String> streakUpdated = new ConcurrentHashMap<>();
    private static final Map<FreadomBackend, NewsRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    private NewsRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        news = backend.readData("news.json");
    }

    static void register(FreadomBackend backend) throws IOException {
        NewsRoutes r = new NewsRoutes(backend);
        ALL.put(backend, r);
        backend.route("GET", "news-fread/v1/", r::list);
        backend.route("GET", "news-fread/v1/streak-status/", r::streakStatus);
        backend.route("GET", "news-fread/v1/{id}", r::detail);
        backend.route("GET", "user/v1/streak/", r::streaks);
        backend.route("POST", "user/v1/streak/", r::addStreak);
        backend.route("GET", "news-fread-assessment/v1/news_fread/{id}/question/", r::questions);
        backend.route("POST", "news-fread-assessment/v1/answer/", r::answer);
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    JsonObject item(JsonObject seed, FreadomBackend.Account c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "description", "source"}) o.add(f, seed.get(f));
        o.addProperty("date", LocalDate.now().minusDays(seed.get("daysAgo").getAsInt()).toString());
        o.addProperty("image", "");
        o.addProperty("status", read.getOrDefault(c.id, Set.of()).contains(FreadomBackend.str(seed, "id")) ? "read" : "unread");
        o.addProperty("isQuizTaken", quizTaken(seed, c));
        return o;
    }

    /**
     * GET news-fread/v1/?grade_id=[&offset=page&all_news=]: without offset today's news of the grade;
     * with it the archive, newest first, one page of {@link #PAGE}; all_news=false keeps the unread only.
     */
    FreadomBackend.Reply list(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String grade = call.query.getOrDefault("grade_id", c.gradeId);
        boolean archive = call.query.containsKey("offset");
        boolean all = !"false".equals(call.query.get("all_news"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : news) {
            JsonObject seed = e.getAsJsonObject();
            if (!FreadomBackend.contains(seed.getAsJsonArray("gradeIds"), grade)) continue;
            if (!archive && seed.get("daysAgo").getAsInt() != 0) continue;
            JsonObject o = item(seed, c);
            if (!all && "read".equals(FreadomBackend.str(o, "status"))) continue;
            items.add(o);
        }
        items.sort((x, y) -> FreadomBackend.str(y, "date").compareTo(FreadomBackend.str(x, "date")));
        int page = archive ? Math.max(0, Integer.parseInt(call.query.get("offset"))) : 0;
        int from = Math.min(items.size(), page * PAGE), to = Math.min(items.size(), from + PAGE);
        JsonArray result = new JsonArray();
        for (JsonObject o : items.subList(from, to)) result.add(o);
        FreadomBackend.Reply reply = FreadomBackend.ok(result);
        JsonObject body = reply.body.getAsJsonObject();
        body.addProperty("offset", page);
        body.addProperty("hasNext", to < items.size());
        return reply;
    }

    /** GET news-fread/v1/{id}: one news fread; opening it marks it read for the child. */
    FreadomBackend.Reply detail(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        for (JsonElement e : news) {
            JsonObject seed = e.getAsJsonObject();
            if (!seed.get("id").getAsString().equals(call.params.get("id"))) continue;
            read.computeIfAbsent(c.id, k -> ConcurrentHashMap.newKeySet()).add(call.params.get("id"));
            return FreadomBackend.ok(item(seed, c));
        }
        return FreadomBackend.error(404, 40400, "No such news");
    }

    /** GET user/v1/streak/?start=&end=: the child's streak days in the range and a message counting them. */
    FreadomBackend.Reply streaks(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String start = call.query.getOrDefault("start", "0000-01-01"), end = call.query.getOrDefault("end", "9999-12-31");
        JsonArray days = new JsonArray();
        for (String d : new TreeSet<>(streakDays.getOrDefault(c.id, Set.of()))) {
            if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) days.add(d);
        }
        JsonObject result = new JsonObject();
        result.add("data", days);
        result.addProperty("streakMessage", days.size() == 0 ? "Read something today to start your streak!"
                : "You kept your streak on " + days.size() + (days.size() == 1 ? " day" : " days") + " this month");
        return FreadomBackend.ok(result);
    }

    /**
     * POST user/v1/streak/ {actionId, actionType}: counts today for the child; streak = consecutive days up to today;
     * isUpdated: today was already kept before this request (as the app reads it: false opens the streak screen).
     */
    FreadomBackend.Reply addStreak(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        if (FreadomBackend.str(call.body, "actionType") == null) return FreadomBackend.error(400, 40000, "actionType is required");
        Set<String> days = streakDays.computeIfAbsent(c.id, k -> ConcurrentHashMap.newKeySet());
        boolean added = days.add(LocalDate.now().toString());
        if (added) streakUpdated.put(c.id, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).format(UPDATED));
        JsonObject result = new JsonObject();
        result.addProperty("streak", current(days));
        result.addProperty("isUpdated", !added);
        return FreadomBackend.ok(result);
    }

    static final DateTimeFormatter UPDATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSSZ");

    /** The streak: consecutive streak days up to today. */
    static int current(Set<String> days) {
        int streak = 0;
        for (LocalDate d = LocalDate.now(); days.contains(d.toString()); d = d.minusDays(1)) streak++;
        return streak;
    }

    /** The child's current streak, as the user model carries it. */
    static int streakOf(FreadomBackend backend, FreadomBackend.Account child) {
        NewsRoutes r = ALL.get(backend);
        return r == null ? 0 : current(r.streakDays.getOrDefault(child.id, Set.of()));
    }

    /** The child's best streak: the longest run of consecutive streak days. */
    static int bestStreakOf(FreadomBackend backend, FreadomBackend.Account child) {
        NewsRoutes r = ALL.get(backend);
        Set<String> days = r == null ? Set.of() : r.streakDays.getOrDefault(child.id, Set.of());
        int best = 0;
        for (String d : days) {
            int run = 0;
            for (LocalDate day = LocalDate.parse(d); days.contains(day.toString()); day = day.plusDays(1)) run++;
            best = Math.max(best, run);
        }
        return best;
    }

    /**
     * GET news-fread/v1/streak-status/?acknowledge=: {type, updatedTime} of the child's streak:
     * "correct" when today counted, "missed" when the last streak day is before yesterday, else
     * "incorrect" (not yet kept today); updatedTime is when the streak was last counted.
     */
    FreadomBackend.Reply streakStatus(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        Set<String> days = streakDays.getOrDefault(c.id, Set.of());
        String type = days.contains(LocalDate.now().toString()) ? "correct"
                : !days.isEmpty() && !days.contains(LocalDate.now().minusDays(1).toString()) ? "missed" : "incorrect";
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("updatedTime", streakUpdated.get(c.id));
        return FreadomBackend.ok(result);
    }

    JsonObject find(String id) {
        for (JsonElement e : news) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonArray questionsOf(JsonObject seed) {
        return seed.has("questions") ? seed.getAsJsonArray("questions") : new JsonArray();
    }

    boolean quizTaken(JsonObject seed, FreadomBackend.Account c) {
        JsonArray questions = questionsOf(seed);
        for (JsonElement q : questions) {
            if (!answers.containsKey(c.id + "|" + FreadomBackend.str(q.getAsJsonObject(), "questionId"))) return false;
        }
        return questions.size() > 0;
    }

    /** GET news-fread-assessment/v1/news_fread/{id}/question/: the quiz, each question with the child's answer (submittedAnsId) once given. */
    FreadomBackend.Reply questions(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject seed = find(call.params.get("id"));
        if (seed == null) return FreadomBackend.error(404, 40400, "No such news");
        JsonArray out = new JsonArray();
        for (JsonElement q : questionsOf(seed)) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            String given = answers.get(c.id + "|" + FreadomBackend.str(question, "questionId"));
            if (given != null) question.addProperty("submittedAnsId", given);
            out.add(ActivityRoutes.withValidOption(question));
        }
        return FreadomBackend.ok(out);
    }

    /** POST news-fread-assessment/v1/answer/ {newsFreadId, questionId, optionId}: right when the option is marked correct; the first answer is kept. */
    FreadomBackend.Reply answer(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject seed = find(String.valueOf(FreadomBackend.str(call.body, "newsFreadId")));
        if (seed == null) return FreadomBackend.error(400, 40000, "No such news");
        JsonObject question = null;
        for (JsonElement q : questionsOf(seed)) {
            if (q.getAsJsonObject().get("questionId").getAsString().equals(FreadomBackend.str(call.body, "questionId"))) question = q.getAsJsonObject();
        }
        if (question == null) return FreadomBackend.error(400, 40000, "No such question");
        String optionId = FreadomBackend.str(call.body, "optionId");
        JsonObject option = null;
        for (JsonElement o : question.getAsJsonArray("optionList")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(optionId)) option = o.getAsJsonObject();
        }
        if (option == null) return FreadomBackend.error(400, 40000, "Choose an option");
        boolean right = option.has("correct") && option.get("correct").getAsBoolean();
        answers.putIfAbsent(c.id + "|" + FreadomBackend.str(question, "questionId"), optionId);
        JsonObject result = new JsonObject();
        result.addProperty("isValidAnswer", right);
        result.addProperty("freadomPointEarned", 0);
        result.addProperty("totalFreadomPoints", 0);
        result.addProperty("suggestedMessage", right ? "Well done!" : "Nice try!");
        return FreadomBackend.ok(result);
    }
}
