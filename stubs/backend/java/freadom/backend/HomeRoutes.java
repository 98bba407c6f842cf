package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes of the home-screen areas: the home feed and the buzz feed (sections of seed home.json and
 * buzz.json, filled for the caller child from the replacement's own lists), leaderboards (Freadom points and streak, of the caller's school
 * or of everyone) and notifications (the inbox, paged, and the parent's blocked channels). Seed
 * content: readers.json (other readers with points and streaks), notifications.json,
 * notification_channels.json in the data folder. The app's own children take part in the
 * leaderboards with the points and streak kept here (none until earned).
 */
final class HomeRoutes {
    static final int NOTIFICATION_PAGE = 10;

    final FreadomBackend backend;
    final JsonArray readers;
    final JsonArray notifications;
    final JsonArray channels;
    final JsonArray homeSections;
    final JsonArray buzzSections;
    /** parent account id -> the channel codes it blocked */
    final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    /** child account id -> Freadom points (the streak is the one NewsRoutes keeps) */
    final Map<String, Integer> points = new ConcurrentHashMap<>();

    private HomeRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        readers = backend.readData("readers.json");
        notifications = backend.readData("notifications.json");
        channels = backend.readData("notification_channels.json");
        homeSections = backend.readData("home.json");
        buzzSections = backend.readData("buzz.json");
    }

    static void register(FreadomBackend backend) throws IOException {
        HomeRoutes r = new HomeRoutes(backend);
        backend.route("GET", "home/v1/home-content/", c -> r.feed(c, r.homeSections));
        backend.route("GET", "home/v1/basic-feed/", c -> r.feed(c, r.homeSections));
        backend.route("GET", "home/v1/news-activity/", c -> r.feed(c, r.buzzSections));
        backend.route("GET", "analytics/v1/fp-leaderboard/{key}", c -> r.leaderBoard(c, "freadomPoint"));
        backend.route("GET", "analytics/v1/leaderboard/{key}", c -> r.leaderBoard(c, "streak"));
        backend.route("GET", "notification/v1/", r::notificationPage);
        backend.route("GET", "notification/v1/notification-preference/", c -> r.preferences(c, false));
        backend.route("POST", "notification/v1/notification-preference/", c -> r.preferences(c, true));
        backend.route("GET", "global-search/v1/", r::search);
    }

    /**
     * A feed (home-content, basic-feed, news-activity) for the selected child: each seed section with
     * its items, which are either given ("items"), the list the replacement answers to the caller on
     * "path" with "query" ({grade} stands for the child's grade), or for Today's Task ("today") the
     * first item of each such list with its contentType. Sections without items are left out. Given
     * items get the replacement's podcast feeds in each "rss_feeds" and its address before "/media/" paths.
     */
    FreadomBackend.Reply feed(FreadomBackend.Call call, JsonArray seed) throws IOException {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        if (!"child".equals(a.userType)) return FreadomBackend.error(400, 40000, "Select a child first");
        JsonArray sections = new JsonArray();
        for (JsonElement s : seed) {
            JsonObject section = s.getAsJsonObject();
            JsonArray items;
            if (section.has("items")) {
                items = section.getAsJsonArray("items").deepCopy();
                fill(items);
            } else if (section.has("today")) {
                items = new JsonArray();
                for (JsonElement t : section.getAsJsonArray("today")) {
                    JsonArray list = list(call, a, t.getAsJsonObject());
                    if (list.size() == 0) continue;
                    JsonObject task = new JsonObject();
                    task.add("contentType", t.getAsJsonObject().get("contentType"));
                    task.add("content", list.get(0));
                    items.add(task);
                }
            } else {
                items = list(call, a, section);
            }
            if (items.size() == 0) continue;
            JsonObject out = new JsonObject();
            out.add("sectionType", section.get("sectionType"));
            out.addProperty("header", FreadomBackend.str(section, "header"));
            out.add("feedData", items);
            sections.add(out);
        }
        return FreadomBackend.ok(sections);
    }

    void fill(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::fill);
        } else if (e.isJsonObject()) {
            StoryRoutes stories = StoryRoutes.of(backend);
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getKey().equals("rss_feeds")) {
                    JsonArray feeds = new JsonArray();
                    for (JsonElement p : stories.podcasts) feeds.add(stories.feedUrl(FreadomBackend.str(p.getAsJsonObject(), "id")));
                    f.setValue(feeds);
                } else if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().startsWith("/media/")) {
                    f.setValue(new com.google.gson.JsonPrimitive(stories.mediaUrl(f.getValue().getAsString().substring(7))));
                } else {
                    fill(f.getValue());
                }
            }
        }
    }

    /** The result list of GET spec.path?spec.query as the caller would get it (empty on an error). */
    JsonArray list(FreadomBackend.Call from, FreadomBackend.Account a, JsonObject spec) throws IOException {
        FreadomBackend.Call call = new FreadomBackend.Call();
        call.method = "GET";
        call.path = FreadomBackend.str(spec, "path");
        call.token = from.token;
        if (spec.has("query")) {
            for (Map.Entry<String, JsonElement> q : spec.getAsJsonObject("query").entrySet()) {
                call.query.put(q.getKey(), q.getValue().getAsString().replace("{grade}", String.valueOf(a.gradeId)));
            }
        }
        JsonElement result = backend.dispatch(call).body.getAsJsonObject().get("result");
        return result != null && result.isJsonArray() ? result.getAsJsonArray() : new JsonArray();
    }

    /**
     * GET global-search/v1/?query=&index_type=&offset=page: the stories of the caller child's grade whose
     * name, author or description holds the query (case-insensitive), as search documents of index
     * "story", ten a page; counts per index and the total.
     */
    FreadomBackend.Reply search(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String query = call.query.getOrDefault("query", "").trim().toLowerCase(java.util.Locale.ROOT);
        if (query.isEmpty()) return FreadomBackend.error(400, 40000, "Enter something to search");
        String index = call.query.get("index_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.stories) {
            JsonObject st = e.getAsJsonObject();
            if (!FreadomBackend.contains(st.getAsJsonArray("gradeIds"), a.gradeId)) continue;
            String text = (FreadomBackend.str(st, "name") + " " + FreadomBackend.str(st, "authorName") + " "
                    + FreadomBackend.str(st, "description")).toLowerCase(java.util.Locale.ROOT);
            if (!text.contains(query) || (index != null && !index.isEmpty() && !"story".equals(index))) continue;
            JsonObject source = new JsonObject();
            for (String f : new String[]{"name", "description", "image", "authorName", "storyType"}) {
                if (st.has(f)) source.add(f, st.get(f));
            }
            source.addProperty("id", FreadomBackend.str(st, "storyId"));
            source.add("freadomPoint", st.get("freadomPoint"));
            JsonObject doc = new JsonObject();
            doc.addProperty("_id", FreadomBackend.str(st, "storyId"));
            doc.addProperty("_index", "story");
            doc.addProperty("_type", "_doc");
            doc.addProperty("_score", 1.0);
            doc.add("_source", source);
            found.add(doc);
        }
        int page = Math.max(0, FreadomBackend.integer(toJson(call.query), "offset", 0));
        JsonArray documents = new JsonArray();
        for (int i = page * 10; i < Math.min(found.size(), page * 10 + 10); i++) documents.add(found.get(i));
        JsonObject total = new JsonObject();
        total.addProperty("value", found.size());
        JsonArray counts = new JsonArray();
        if (!found.isEmpty()) {
            JsonObject count = new JsonObject();
            count.addProperty("key", "story");
            count.addProperty("name", "Stories");
            count.addProperty("docCount", found.size());
            counts.add(count);
        }
        JsonObject result = new JsonObject();
        result.add("total", total);
        result.add("counts", counts);
        result.add("documents", documents);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("hasNext", found.size() > page * 10 + 10);
        body.addProperty("count", documents.size());
        body.add("result", result);
        return new FreadomBackend.Reply(200, body);
    }

    /**
     * The caller child's leaderboard by {@code score} (freadomPoint or streak): key "all" ranks every
     * reader, "school-section" the readers of the child's school. allRank holds the first ten,
     * userRank the child's own row.
     */
    FreadomBackend.Reply leaderBoard(FreadomBackend.Call call, String score) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        if (!"child".equals(a.userType)) return FreadomBackend.error(400, 40000, "Select a child first");
        String key = call.params.get("key");
        if (!"all".equals(key) && !"school-section".equals(key)) {
            return FreadomBackend.error(400, 40000, "Unknown leaderboard: " + key);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : readers) {
            JsonObject r = e.getAsJsonObject();
            rows.add(row(FreadomBackend.str(r, "id"), FreadomBackend.str(r, "name"), FreadomBackend.str(r, "gradeId"),
                    FreadomBackend.str(r, "school"), r.get("freadomPoint").getAsInt(), r.get("streak").getAsInt()));
        }
        for (FreadomBackend.Account c : backend.accounts.values()) {
            if ("child".equals(c.userType)) {
                rows.add(row(c.id, c.name, c.gradeId, c.school, points.getOrDefault(c.id, 0), NewsRoutes.streakOf(backend, c)));
            }
        }
        if ("school-section".equals(key)) {
            rows.removeIf(r -> !r.get("id").getAsString().equals(a.id)
                    && (a.school == null || !a.school.equals(FreadomBackend.str(r, "wowClassName"))));
        }
        rows.sort((x, y) -> y.get(score).getAsInt() - x.get(score).getAsInt());
        JsonArray all = new JsonArray();
        JsonArray user = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            r.addProperty("rank", i + 1);
            if (i < 10) all.add(r);
            if (r.get("id").getAsString().equals(a.id)) user.add(r);
        }
        JsonObject result = new JsonObject();
        result.add("allRank", all);
        result.add("userRank", user);
        return FreadomBackend.ok(result);
    }

    JsonObject row(String id, String name, String gradeId, String school, int freadomPoint, int streak) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("name", name);
        r.addProperty("freadomPoint", freadomPoint);
        r.addProperty("streak", streak);
        r.addProperty("wowClassName", school);
        JsonObject g = backend.grade(gradeId);
        if (g != null) r.add("gradeDetail", g.deepCopy());
        return r;
    }

    /**
     * GET notification/v1/?offset=page: one page of the caller's parent's inbox, newest first, and
     * whether more follow. The inbox is made from the replacement's state for the parent's children:
     * an active subscription and each live class booked, in the words of seed notifications.json.
     */
    FreadomBackend.Reply notificationPage(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String parentId = backend.parentOf(a).id;
        List<JsonObject> all = new ArrayList<>();
        for (FreadomBackend.Account c : backend.accounts.values()) {
            if (!"child".equals(c.userType) || !parentId.equals(c.parentId)) continue;
            if (PayRoutes.isActive(backend, c)) all.add(notification("subscription", c, null));
            for (JsonObject booking : TrialRoutes.bookingsOf(backend, c)) all.add(notification("booking", c, booking));
        }
        all.sort((x, y) -> FreadomBackend.str(y, "createdAt").compareTo(FreadomBackend.str(x, "createdAt")));
        int page = Math.max(0, FreadomBackend.integer(toJson(call.query), "offset", 0));
        JsonArray items = new JsonArray();
        int from = page * NOTIFICATION_PAGE;
        for (int i = from; i < Math.min(all.size(), from + NOTIFICATION_PAGE); i++) items.add(all.get(i));
        FreadomBackend.Reply reply = FreadomBackend.ok(items);
        ((JsonObject) reply.body).addProperty("hasNext", all.size() > from + NOTIFICATION_PAGE);
        return reply;
    }

    /** The seed notification of [event] for [child] ({start}: the booked class's start, also its time). */
    JsonObject notification(String event, FreadomBackend.Account child, JsonObject booking) {
        for (JsonElement e : notifications) {
            JsonObject seed = e.getAsJsonObject();
            if (!event.equals(FreadomBackend.str(seed, "event"))) continue;
            String start = booking == null ? "" : FreadomBackend.str(booking, "start");
            JsonObject n = new JsonObject();
            n.addProperty("title", FreadomBackend.str(seed, "title"));
            n.addProperty("description", FreadomBackend.str(seed, "description")
                    .replace("{child}", String.valueOf(child.name)).replace("{start}", start));
            n.addProperty("createdAt", booking == null ? "" : start);
            return n;
        }
        throw new IllegalStateException("No seed notification for " + event);
    }

    static JsonObject toJson(Map<String, String> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::addProperty);
        return o;
    }

    /**
     * GET/POST notification/v1/notification-preference/: the parent's channels with isBlocked; a POST
     * replaces the blocked set with the codes of "preference" (unknown codes are refused).
     */
    FreadomBackend.Reply preferences(FreadomBackend.Call call, boolean save) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        String parentId = backend.parentOf(a).id;
        if (save) {
            Set<String> codes = new HashSet<>();
            JsonElement p = call.body.get("preference");
            if (p != null && p.isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray()) {
                    String code = e.getAsString();
                    if (channel(code) == null) return FreadomBackend.error(400, 40000, "Unknown channel: " + code);
                    codes.add(code);
                }
            }
            blocked.put(parentId, codes);
            backend.log("notification channels blocked for " + parentId + ": " + codes);
        }
        Set<String> off = blocked.getOrDefault(parentId, Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : channels) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isBlocked", off.contains(FreadomBackend.str(c, "code")));
            list.add(c);
        }
        return FreadomBackend.ok(list);
    }

    JsonObject channel(String code) {
        for (JsonElement e : channels) {
            if (code.equals(FreadomBackend.str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }
}
