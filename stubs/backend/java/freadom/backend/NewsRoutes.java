package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * News freads (seed news.json, dated relative to today by daysAgo) with each child's read state, and
 * the daily streak: the days on which a child finished something (user/v1/streak/).
 */
final class NewsRoutes {
    static final int PAGE = 10;
    final FreadomBackend b;
    final JsonArray news;
    /** child id -> news ids the child opened */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** child id -> streak days (yyyy-MM-dd) */
    final Map<String, Set<String>> streakDays = new ConcurrentHashMap<>();

    private NewsRoutes(FreadomBackend b) throws IOException {
        this.b = b;
        news = b.readData("news.json");
    }

    static void register(FreadomBackend b) throws IOException {
        NewsRoutes r = new NewsRoutes(b);
        b.route("GET", "news-fread/v1/", r::list);
        b.route("GET", "news-fread/v1/{id}", r::detail);
        b.route("GET", "user/v1/streak/", r::streaks);
        b.route("POST", "user/v1/streak/", r::addStreak);
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = b.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    JsonObject item(JsonObject seed, FreadomBackend.Account c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "name", "description", "source"}) o.add(f, seed.get(f));
        o.addProperty("date", LocalDate.now().minusDays(seed.get("daysAgo").getAsInt()).toString());
        o.addProperty("image", "");
        o.addProperty("status", read.getOrDefault(c.id, Set.of()).contains(FreadomBackend.str(seed, "id")) ? "read" : "unread");
        o.addProperty("isQuizTaken", false);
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

    /** POST user/v1/streak/ {actionId, actionType}: counts today for the child; streak = consecutive days up to today. */
    FreadomBackend.Reply addStreak(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        if (FreadomBackend.str(call.body, "actionType") == null) return FreadomBackend.error(400, 40000, "actionType is required");
        Set<String> days = streakDays.computeIfAbsent(c.id, k -> ConcurrentHashMap.newKeySet());
        boolean added = days.add(LocalDate.now().toString());
        int streak = 0;
        for (LocalDate d = LocalDate.now(); days.contains(d.toString()); d = d.minusDays(1)) streak++;
        JsonObject result = new JsonObject();
        result.addProperty("streak", streak);
        result.addProperty("isUpdated", added);
        return FreadomBackend.ok(result);
    }
}
