package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stories, collections and podcasts of the backend replacement (see FreadomBackend): story lists by
 * filter, story detail, like, start/finish progress with points, skip, collections; and under
 * /media/ the story files (an EPUB and a PDF made here from a story's seed text), the podcast RSS
 * feeds made from seed podcasts.json and their episode audio (silent WAV of the episode's length).
 * Per-child state: progress status, likes, skips and points earned; magic story choices, point-locked
 * stories unlocked, reading time tracked and experiences shared.
 */
public final class StoryRoutes {

    static final int PAGE = 10;
    private static final Map<FreadomBackend, StoryRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    final FreadomBackend backend;
    final JsonArray collections;
    final JsonArray podcasts;
    /** "childId|storyId" -> on_going / completed */
    final Map<String, String> progress = new ConcurrentHashMap<>();
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    final Set<String> skips = ConcurrentHashMap.newKeySet();
    /** child id -> freadom points earned */
    final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** child id -> the collections and story types of the child's last magic story request */
    final Map<String, JsonObject> recommendations = new ConcurrentHashMap<>();
    /** "childId|storyId" of the point-locked stories a child has unlocked */
    final Set<String> purchases = ConcurrentHashMap.newKeySet();
    /** "childId|storyId" (or podcast episode guid) -> seconds of reading (listening) tracked */
    final Map<String, Long> readingTime = new ConcurrentHashMap<>();
    /** "childId|storyId" -> the experience text shared */
    final Map<String, String> experiences = new ConcurrentHashMap<>();
    /** "childId|contentType|contentId" -> the rating given (1 to 3) */
    final Map<String, String> ratings = new ConcurrentHashMap<>();
    /** seed story_questions.json: story quizzes */
    final JsonArray storyQuestions;
    /** "childId|questionId" -> the option id answered */
    final Map<String, String> answers = new ConcurrentHashMap<>();
    /** seed read_along.json: the read-along books the app's catalogue names under /epub-files/ */
    final JsonArray readAlong;
    /** seed read_india.json: the story ids of the Read India collection */
    final JsonArray readIndia;

    private StoryRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        collections = backend.readData("collections.json");
        podcasts = backend.readData("podcasts.json");
        storyQuestions = backend.readData("story_questions.json");
        readAlong = backend.readData("read_along.json");
        readIndia = backend.readData("read_india.json");
    }

    /** The story state of a running replacement. */
    public static StoryRoutes of(FreadomBackend backend) {
        return ALL.get(backend);
    }

    public String status(String childId, String storyId) {
        return progress.getOrDefault(childId + "|" + storyId, "not_started");
    }

    public boolean liked(String childId, String storyId) {
        return likes.contains(childId + "|" + storyId);
    }

    public int points(String childId) {
        return points.getOrDefault(childId, 0);
    }

    public boolean unlocked(String childId, String storyId) {
        return purchases.contains(childId + "|" + storyId);
    }

    /** Seconds of reading tracked for the story, null when no session came. */
    public Long readingTime(String childId, String storyId) {
        return readingTime.get(childId + "|" + storyId);
    }

    public String experience(String childId, String storyId) {
        return experiences.get(childId + "|" + storyId);
    }

    /** The child's last magic story request, null when none came. */
    public JsonObject recommendation(String childId) {
        return recommendations.get(childId);
    }

    /** The child's rating of a story, activity or news fread; null when not rated. */
    public String rating(String childId, String contentType, String contentId) {
        return ratings.get(childId + "|" + contentType + "|" + contentId);
    }

    /** The option the child answered to a story question; null when not answered. */
    public String answer(String childId, String questionId) {
        return answers.get(childId + "|" + questionId);
    }

    static void register(FreadomBackend backend) throws IOException {
        StoryRoutes s = new StoryRoutes(backend);
        ALL.put(backend, s);
        backend.route("GET", "story/v1/", s::storyList);
        backend.route("GET", "home/v1/see-all-stories/", s::storyList);
        backend.route("GET", "story/v1/recommended-story/", s::recommended);
        backend.route("GET", "story/v1/similar-story/", s::similar);
        backend.route("POST", "story/v1/like/", s::like);
        backend.route("POST", "story/v1/progress/", s::start);
        backend.route("PUT", "story/v1/progress/{id}/", s::finish);
        backend.route("POST", "story/v1/skip-story/", s::skip);
        backend.route("GET", "story/v1/{story_id}/", s::detail);
        backend.route("GET", "misc/v1/collection/", s::collectionList);
        backend.route("POST", "misc/v1/read-india/collection/", s::readIndiaList);
        backend.route("POST", "misc/v1/award-freadom-point/", s::award);
        backend.route("POST", "story/v1/recommendation/", s::recommendation);
        backend.route("POST", "story/v1/purchase/", s::purchase);
        backend.route("POST", "story/v1/track-story/", s::track);
        backend.route("POST", "experience/v1/story/", s::shareExperience);
        backend.route("POST", "rating/v1/rate-content/", s::rate);
        backend.route("GET", "story-assessment/v1/story/{id}/question/", s::questions);
        backend.route("POST", "story-assessment/v1/answer/", s::answer);
    }

    // ---------------------------------------------------------------- stories

    String mediaUrl(String name) {
        return backend.url().replace("/api/", "/media/") + name;
    }

    JsonObject story(String id) {
        for (JsonElement e : backend.stories) {
            if (id != null && id.equals(FreadomBackend.str(e.getAsJsonObject(), "storyId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A seed story as the app's StoryDetail reads it, with the child's state and its content. */
    JsonObject detail(JsonObject seed, String childId) {
        JsonObject o = seed.deepCopy();
        o.remove("trays");
        o.remove("gradeIds");
        String id = FreadomBackend.str(seed, "storyId");
        o.addProperty("storyName", FreadomBackend.str(seed, "name"));
        o.addProperty("status", status(childId, id));
        o.addProperty("isLiked", liked(childId, id));
        o.addProperty("locked", locked(seed, childId));
        o.addProperty("timeSpent", readingTime.getOrDefault(childId + "|" + id, 0L));
        o.add("storyExperienceData", sharedOn(id));
        o.addProperty("shared", experiences.containsKey(childId + "|" + id));
        o.addProperty("hasMCQ", questions(id) != null);
        o.addProperty("quizTaken", quizTaken(childId, id));
        o.addProperty("isRated", rating(childId, "story", id) != null);
        String type = FreadomBackend.str(seed, "storyType");
        JsonObject media = new JsonObject();
        media.addProperty("mediaUrl", mediaUrl("story/" + id + "." + type));
        JsonArray mediaList = new JsonArray();
        if (!"html".equals(type)) mediaList.add(media);
        JsonObject section = new JsonObject();
        section.addProperty("contentType", type);
        section.addProperty("description", FreadomBackend.str(seed, "description"));
        section.add("media", mediaList);
        JsonArray sections = new JsonArray();
        sections.add(section);
        o.add("sectionDataSetList", sections);
        JsonArray in = new JsonArray();
        for (JsonElement c : collections) {
            if (FreadomBackend.contains(c.getAsJsonObject().getAsJsonArray("stories"), id)) in.add(collection(c.getAsJsonObject()));
        }
        o.add("collectionDetailList", in);
        return o;
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    FreadomBackend.Reply page(List<JsonObject> all, FreadomBackend.Call call) {
        JsonObject q = new JsonObject();
        q.addProperty("offset", call.query.get("offset"));
        int offset = Math.max(0, FreadomBackend.integer(q, "offset", 0));
        JsonArray result = new JsonArray();
        for (int i = offset * PAGE; i < Math.min(all.size(), (offset + 1) * PAGE); i++) result.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", result);
        o.addProperty("offset", offset);
        o.addProperty("count", all.size());
        o.addProperty("hasNext", (offset + 1) * PAGE < all.size());
        return new FreadomBackend.Reply(200, o);
    }

    List<JsonObject> select(FreadomBackend.Account c, String gradeId, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : backend.stories) {
            JsonObject s = e.getAsJsonObject();
            if (gradeId != null && !FreadomBackend.contains(s.getAsJsonArray("gradeIds"), gradeId)) continue;
            if (filter.test(s)) list.add(detail(s, c.id));
        }
        return list;
    }

    /**
     * GET story/v1/ (and home/v1/see-all-stories/): the stories of one filter (top_story, status,
     * collection, like or tray_name) for the grade asked (the child's grade when none is given;
     * liked stories of any grade), a page of PAGE per offset.
     */
    FreadomBackend.Reply storyList(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        Map<String, String> q = call.query;
        String grade = q.get("grade_id") == null || q.get("grade_id").isEmpty() ? c.gradeId : q.get("grade_id");
        Predicate<JsonObject> filter;
        if (q.containsKey("like")) {
            grade = null;
            filter = s -> liked(c.id, FreadomBackend.str(s, "storyId"));
        } else if (q.containsKey("status")) {
            filter = s -> q.get("status").equals(status(c.id, FreadomBackend.str(s, "storyId")));
        } else if (q.containsKey("collection")) {
            JsonObject col = null;
            for (JsonElement e : collections) {
                if (q.get("collection").equals(FreadomBackend.str(e.getAsJsonObject(), "collectionId"))) col = e.getAsJsonObject();
            }
            if (col == null) return FreadomBackend.error(404, 40400, "No such collection");
            JsonArray ids = col.getAsJsonArray("stories");
            filter = s -> FreadomBackend.contains(ids, FreadomBackend.str(s, "storyId"));
        } else if (q.containsKey("top_story")) {
            filter = s -> FreadomBackend.contains(s.getAsJsonArray("trays"), "top");
        } else if (q.containsKey("tray_name")) {
            filter = s -> FreadomBackend.contains(s.getAsJsonArray("trays"), q.get("tray_name"));
        } else {
            filter = s -> true;
        }
        return page(select(c, grade, filter), call);
    }

    /** GET story/v1/recommended-story/: the child's grade's stories not completed yet. */
    FreadomBackend.Reply recommended(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        return page(select(c, c.gradeId, s -> !"completed".equals(status(c.id, FreadomBackend.str(s, "storyId")))), call);
    }

    /** GET story/v1/similar-story/: other stories of the child's grade sharing a tray with story_id. */
    FreadomBackend.Reply similar(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject of = story(call.query.get("story_id"));
        if (of == null) return FreadomBackend.error(404, 40400, "No such story");
        JsonArray trays = of.getAsJsonArray("trays");
        return page(select(c, c.gradeId, s -> !s.equals(of) && s.getAsJsonArray("trays").asList().stream().anyMatch(trays::contains)), call);
    }

    /** GET story/v1/{story_id}/ */
    FreadomBackend.Reply detail(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject s = story(call.params.get("story_id"));
        if (s == null) return FreadomBackend.error(404, 40400, "No such story");
        return FreadomBackend.ok(detail(s, c.id));
    }

    /** POST story/v1/like/?story_id=: turns the child's like of the story on or off. */
    FreadomBackend.Reply like(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = call.query.get("story_id");
        if (story(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        String key = c.id + "|" + id;
        if (!likes.remove(key)) likes.add(key);
        backend.log("story " + id + (likes.contains(key) ? " liked" : " unliked") + " by " + c.id);
        return FreadomBackend.ok(null);
    }

    /** POST story/v1/progress/ {storyId}: the child starts the story. */
    FreadomBackend.Reply start(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "storyId");
        if (story(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        progress.putIfAbsent(c.id + "|" + id, "on_going");
        return FreadomBackend.ok(statusDetail(c, id, 0));
    }

    /** PUT story/v1/progress/{id}/: the child finishes the story; its points are awarded once. */
    FreadomBackend.Reply finish(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = call.params.get("id");
        JsonObject s = story(id);
        if (s == null) return FreadomBackend.error(404, 40400, "No such story");
        int earned = "completed".equals(progress.put(c.id + "|" + id, "completed")) ? 0 : s.get("freadomPoint").getAsInt();
        points.merge(c.id, earned, Integer::sum);
        backend.log("story " + id + " completed by " + c.id + " (+" + earned + ")");
        return FreadomBackend.ok(statusDetail(c, id, earned));
    }

    JsonObject statusDetail(FreadomBackend.Account c, String id, int earned) {
        JsonObject o = new JsonObject();
        o.addProperty("freadomPointEarned", earned);
        o.addProperty("totalFreadomPoints", points(c.id));
        o.addProperty("finishedHeading", "Well done, " + c.name + "!");
        o.addProperty("finishedSubHeading", "You earned " + earned + " Freadom points");
        List<JsonObject> next = select(c, c.gradeId, s -> !id.equals(FreadomBackend.str(s, "storyId"))
                && !"completed".equals(status(c.id, FreadomBackend.str(s, "storyId"))));
        if (next.isEmpty()) next = select(c, null, s -> !id.equals(FreadomBackend.str(s, "storyId")));
        if (!next.isEmpty()) o.add("recommendedStory", next.get(0));
        return o;
    }

    /** POST story/v1/skip-story/ {storyId} */
    FreadomBackend.Reply skip(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "storyId");
        if (story(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        skips.add(c.id + "|" + id);
        return FreadomBackend.ok(null);
    }

    /** POST misc/v1/award-freadom-point/ {child_id, freadom_point}: points for a finished podcast episode. */
    FreadomBackend.Reply award(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        int n = FreadomBackend.integer(call.body, "freadom_point", 0);
        if (n <= 0) return FreadomBackend.error(400, 40000, "freadom_point must be positive");
        points.merge(c.id, n, Integer::sum);
        JsonObject u = backend.user(c, null);
        u.addProperty("freadomPoints", points(c.id));
        return FreadomBackend.ok(u);
    }

    /** A seed story marked locked stays locked for a child until the child unlocks it with points. */
    boolean locked(JsonObject seed, String childId) {
        return seed.has("locked") && seed.get("locked").getAsBoolean() && !unlocked(childId, FreadomBackend.str(seed, "storyId"));
    }

    /** What a child picks a story by: read (epub, pdf, html), listen (audio) or watch (video). */
    static String kind(JsonObject seed) {
        String type = FreadomBackend.str(seed, "storyType");
        if ("audio".equals(type) || "listen".equals(type)) return "listen";
        if ("video".equals(type) || "youtube".equals(type) || "watch".equals(type)) return "watch";
        return "read";
    }

    /**
     * POST story/v1/recommendation/ {collectionList, storyTypeList}: keeps the child's choice and answers
     * with the stories of the child's grade in those collections and of those kinds, not completed yet.
     */
    FreadomBackend.Reply recommendation(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonArray picked = call.body != null && call.body.has("collectionList") ? call.body.getAsJsonArray("collectionList") : new JsonArray();
        JsonArray types = call.body != null && call.body.has("storyTypeList") ? call.body.getAsJsonArray("storyTypeList") : new JsonArray();
        if (picked.isEmpty() || types.isEmpty()) return FreadomBackend.error(400, 40000, "Pick a collection and a story type");
        recommendations.put(c.id, call.body.deepCopy());
        JsonArray ids = new JsonArray();
        for (JsonElement e : collections) {
            if (FreadomBackend.contains(picked, FreadomBackend.str(e.getAsJsonObject(), "collectionId"))) ids.addAll(e.getAsJsonObject().getAsJsonArray("stories"));
        }
        return page(select(c, c.gradeId, s -> FreadomBackend.contains(ids, FreadomBackend.str(s, "storyId"))
                && FreadomBackend.contains(types, kind(s))
                && !"completed".equals(status(c.id, FreadomBackend.str(s, "storyId")))), call);
    }

    /** POST story/v1/purchase/ {storyId}: the child unlocks a point-locked story with its freadomPoint. */
    FreadomBackend.Reply purchase(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "storyId");
        JsonObject s = story(id);
        if (s == null) return FreadomBackend.error(404, 40400, "No such story");
        if (locked(s, c.id)) {
            int cost = s.get("freadomPoint").getAsInt();
            if (points(c.id) < cost) return FreadomBackend.error(400, 40000, "Not enough freadom points");
            points.merge(c.id, -cost, Integer::sum);
            purchases.add(c.id + "|" + id);
            backend.log("story " + id + " unlocked by " + c.id + " (-" + cost + ")");
        }
        JsonObject o = new JsonObject();
        o.addProperty("isPurchase", true);
        return FreadomBackend.ok(o);
    }

    /** The seed podcast episode of the guid, null when none. */
    JsonObject episode(String guid) {
        for (JsonElement p : podcasts) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("episodes")) {
                if (guid != null && guid.equals(FreadomBackend.str(e.getAsJsonObject(), "guid"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * POST story/v1/track-story/ {story, started_at, session_time}: adds a reading session's seconds to the
     * child's time; story is a story id, or a podcast episode's guid for a listening session.
     */
    FreadomBackend.Reply track(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "story");
        if (story(id) == null && episode(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        long seconds = FreadomBackend.integer(call.body, "session_time", -1);
        if (seconds < 0) return FreadomBackend.error(400, 40000, "session_time must not be negative");
        readingTime.merge(c.id + "|" + id, seconds, Long::sum);
        return FreadomBackend.ok(null);
    }

    /** The experiences shared on the story (the child and what they wrote), as the app's ActivityExperienceData reads them. */
    JsonArray sharedOn(String storyId) {
        JsonArray shared = new JsonArray();
        for (String key : experiences.keySet()) {
            if (!key.endsWith("|" + storyId)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("childId", key.substring(0, key.length() - storyId.length() - 1));
            e.addProperty("description", experiences.get(key));
            shared.add(e);
        }
        return shared;
    }

    /** POST experience/v1/story/ {storyId, description, media}: keeps the child's experience of the story. */
    FreadomBackend.Reply shareExperience(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "storyId");
        if (story(id) == null) return FreadomBackend.error(400, 40000, "No such story");
        String text = FreadomBackend.str(call.body, "description");
        JsonArray media = call.body.has("media") && call.body.get("media").isJsonArray() ? call.body.getAsJsonArray("media") : new JsonArray();
        if ((text == null || text.trim().isEmpty()) && media.isEmpty()) return FreadomBackend.error(400, 40000, "Write about your experience");
        experiences.put(c.id + "|" + id, text == null ? "" : text);
        return FreadomBackend.ok(sharedOn(id));
    }

    /** POST rating/v1/rate-content/ {contentId, contentType, rating}: keeps the child's rating (1 to 3). */
    FreadomBackend.Reply rate(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = FreadomBackend.str(call.body, "contentId");
        String type = FreadomBackend.str(call.body, "contentType");
        String rating = FreadomBackend.str(call.body, "rating");
        if (id == null || type == null) return FreadomBackend.error(400, 40000, "contentId and contentType are required");
        if ("story".equals(type) && story(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        if (rating == null || !rating.matches("[1-3]")) return FreadomBackend.error(400, 40000, "rating must be 1, 2 or 3");
        ratings.put(c.id + "|" + type + "|" + id, rating);
        backend.log(type + " " + id + " rated " + rating + " by " + c.id);
        return FreadomBackend.ok(null);
    }

    // ---------------------------------------------------------------- story quiz

    /** The seed questions of a story; null when it has no quiz. */
    JsonArray questions(String storyId) {
        for (JsonElement e : storyQuestions) {
            if (storyId != null && storyId.equals(FreadomBackend.str(e.getAsJsonObject(), "storyId"))) return e.getAsJsonObject().getAsJsonArray("questions");
        }
        return null;
    }

    boolean quizTaken(String childId, String storyId) {
        JsonArray qs = questions(storyId);
        if (qs == null || qs.isEmpty()) return false;
        for (JsonElement q : qs) {
            if (answer(childId, FreadomBackend.str(q.getAsJsonObject(), "questionId")) == null) return false;
        }
        return true;
    }

    /** GET story-assessment/v1/story/{id}/question/: the story's questions, each with the child's answer (submittedAnsId) once given. */
    FreadomBackend.Reply questions(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String id = call.params.get("id");
        if (story(id) == null) return FreadomBackend.error(404, 40400, "No such story");
        JsonArray qs = questions(id);
        JsonArray out = new JsonArray();
        if (qs != null) {
            for (JsonElement e : qs) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                String given = answer(c.id, FreadomBackend.str(q, "questionId"));
                if (given != null) q.addProperty("submittedAnsId", given);
                q.addProperty("storyId", id);
                out.add(ActivityRoutes.withValidOption(q));
            }
        }
        return FreadomBackend.ok(out);
    }

    /**
     * POST story-assessment/v1/answer/ {storyId, questionId, optionId}: right when the option is marked
     * correct; a right first answer earns the story's points shared over its questions.
     */
    FreadomBackend.Reply answer(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String storyId = FreadomBackend.str(call.body, "storyId");
        JsonObject s = story(storyId);
        JsonArray qs = questions(storyId);
        if (s == null || qs == null) return FreadomBackend.error(400, 40000, "No such story quiz");
        JsonObject question = null;
        for (JsonElement q : qs) {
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
        int earned = 0;
        if (answers.putIfAbsent(c.id + "|" + FreadomBackend.str(question, "questionId"), optionId) == null && right) {
            earned = s.get("freadomPoint").getAsInt() / qs.size();
            points.merge(c.id, earned, Integer::sum);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isValidAnswer", right);
        result.addProperty("freadomPointEarned", earned);
        result.addProperty("totalFreadomPoints", points(c.id));
        result.addProperty("suggestedMessage", right ? "Well done!" : "Nice try!");
        return FreadomBackend.ok(result);
    }

    // ---------------------------------------------------------------- collections

    JsonObject collection(JsonObject seed) {
        JsonObject o = new JsonObject();
        o.addProperty("collectionId", FreadomBackend.str(seed, "collectionId"));
        o.addProperty("collectionName", FreadomBackend.str(seed, "collectionName"));
        o.addProperty("collectionImage", mediaUrl("collection/" + FreadomBackend.str(seed, "collectionId") + ".png"));
        o.addProperty("storyCount", seed.getAsJsonArray("stories").size());
        o.add("storyImages", new JsonArray());
        return o;
    }

    /** GET misc/v1/collection/: the collections holding stories of the caller's grade, counting those (all grades for a parent). */
    FreadomBackend.Reply collectionList(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return FreadomBackend.unauthorised();
        JsonArray list = new JsonArray();
        for (JsonElement c : collections) {
            JsonArray ids = c.getAsJsonObject().getAsJsonArray("stories");
            int count = select(a, a.gradeId, s -> FreadomBackend.contains(ids, FreadomBackend.str(s, "storyId"))).size();
            if (count == 0) continue;
            JsonObject o = collection(c.getAsJsonObject());
            o.addProperty("storyCount", count);
            list.add(o);
        }
        return FreadomBackend.ok(list);
    }

    /** POST misc/v1/read-india/collection/ {offset}: the Read India stories of the child's grade, a page of PAGE. */
    FreadomBackend.Reply readIndiaList(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        call.query.put("offset", String.valueOf(FreadomBackend.integer(call.body, "offset", 0)));
        return page(select(c, c.gradeId, s -> FreadomBackend.contains(readIndia, FreadomBackend.str(s, "storyId"))), call);
    }

    // ---------------------------------------------------------------- media

    /**
     * GET /media/story/{id}.epub|pdf, /media/collection/{id}.png, /media/podcast/{id}.xml, /media/podcast/{id}/{guid}.wav,
     * /media/live/{name}.mp4 (the Freadom Live videos of the data folder's live/)
     */
    static void media(FreadomBackend backend, HttpExchange ex) throws IOException {
        StoryRoutes s = of(backend);
        String[] p = ex.getRequestURI().getPath().substring("/media/".length()).split("/");
        byte[] out = null;
        String type = "application/octet-stream";
        if (p.length == 2 && p[0].equals("story")) {
            String id = p[1].replaceFirst("\\.[a-z]+$", "");
            JsonObject story = s.story(id);
            if (story != null && p[1].endsWith(".epub")) {
                out = epub(story);
                type = "application/epub+zip";
            } else if (story != null && p[1].endsWith(".pdf")) {
                out = pdf(FreadomBackend.str(story, "name"), FreadomBackend.str(story, "description"));
                type = "application/pdf";
            }
        } else if (p.length == 2 && p[0].equals("collection")) {
            for (JsonElement e : s.collections) {
                if (p[1].equals(FreadomBackend.str(e.getAsJsonObject(), "collectionId") + ".png")) {
                    out = banner(FreadomBackend.str(e.getAsJsonObject(), "collectionName"));
                    type = "image/png";
                }
            }
        } else if (p.length == 2 && p[0].equals("live") && p[1].endsWith(".mp4")
                && java.nio.file.Files.isRegularFile(backend.dataDir.resolve("live").resolve(p[1]))) {
            out = java.nio.file.Files.readAllBytes(backend.dataDir.resolve("live").resolve(p[1]));
            type = "video/mp4";
        } else if (p.length >= 2 && p[0].equals("podcast")) {
            JsonObject pod = s.podcast(p[1].replaceFirst("\\.xml$", ""));
            if (pod != null && p.length == 2) {
                out = s.rss(pod).getBytes(StandardCharsets.UTF_8);
                type = "application/rss+xml";
            } else if (pod != null && p.length == 3) {
                for (JsonElement e : pod.getAsJsonArray("episodes")) {
                    if (p[2].equals(FreadomBackend.str(e.getAsJsonObject(), "guid") + ".wav")) {
                        out = silence(e.getAsJsonObject().get("seconds").getAsInt());
                        type = "audio/wav";
                    }
                }
            }
        }
        backend.log("GET " + ex.getRequestURI().getPath() + " -> " + (out == null ? 404 : 200));
        if (out == null) out = new byte[0];
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET /epub-files/{name}.epub: the read-along book of seed read_along.json (see readAlongEpub). */
    static void readAlong(FreadomBackend backend, HttpExchange ex) throws IOException {
        StoryRoutes s = of(backend);
        String name = ex.getRequestURI().getPath().substring("/epub-files/".length());
        byte[] out = new byte[0];
        for (JsonElement e : s.readAlong) {
            if (name.equals(FreadomBackend.str(e.getAsJsonObject(), "storyId") + ".epub")) out = readAlongEpub(e.getAsJsonObject());
        }
        backend.log("GET " + ex.getRequestURI().getPath() + " -> " + (out.length == 0 ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", "application/epub+zip");
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * GET /{cover}: the cover of a read-along book (its "cover" in read_along.json, the name the app's catalogue
     * asks its image host for), a plain placeholder of one solid circle in the book's own colour; false when the
     * path names no cover.
     */
    static boolean cover(FreadomBackend backend, HttpExchange ex) throws IOException {
        StoryRoutes s = of(backend);
        String name = ex.getRequestURI().getRawPath().substring(1);
        for (int i = 0; s != null && i < s.readAlong.size(); i++) {
            if (!name.equals(FreadomBackend.str(s.readAlong.get(i).getAsJsonObject(), "cover"))) continue;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 300, 400);
            g.setColor(java.awt.Color.getHSBColor(i / (float) s.readAlong.size(), 0.6f, 0.85f));
            g.fillOval(50, 100, 200, 200);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            backend.log("GET /" + name + " -> 200");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png.toByteArray());
            }
            return true;
        }
        return false;
    }

    JsonObject podcast(String id) {
        for (JsonElement e : podcasts) {
            if (id.equals(FreadomBackend.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The feed URL of a seed podcast. */
    public String feedUrl(String podcastId) {
        return mediaUrl("podcast/" + podcastId + ".xml");
    }

    static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    String rss(JsonObject pod) {
        String id = FreadomBackend.str(pod, "id");
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>\n");
        x.append("<title>").append(xml(FreadomBackend.str(pod, "title"))).append("</title>\n");
        x.append("<description>").append(xml(FreadomBackend.str(pod, "description"))).append("</description>\n");
        x.append("<itunes:author>").append(xml(FreadomBackend.str(pod, "author"))).append("</itunes:author>\n");
        int n = 0;
        for (JsonElement e : pod.getAsJsonArray("episodes")) {
            JsonObject ep = e.getAsJsonObject();
            String guid = FreadomBackend.str(ep, "guid");
            x.append("<item><title>").append(xml(FreadomBackend.str(ep, "title"))).append("</title>")
                    .append("<itunes:author>").append(xml(FreadomBackend.str(ep, "author"))).append("</itunes:author>")
                    .append("<guid>").append(xml(guid)).append("</guid>")
                    .append("<description>").append(xml(FreadomBackend.str(ep, "description"))).append("</description>")
                    .append("<itunes:duration>").append(ep.get("seconds").getAsInt()).append("</itunes:duration>")
                    .append("<itunes:episode>").append(++n).append("</itunes:episode>")
                    .append("<enclosure url=\"").append(mediaUrl("podcast/" + id + "/" + guid + ".wav"))
                    .append("\" type=\"audio/wav\"/></item>\n");
        }
        return x.append("</channel></rss>\n").toString();
    }

    /** A small EPUB 3 of one chapter: the story's title and seed text. */
    static byte[] epub(JsonObject story) throws IOException {
        String title = xml(FreadomBackend.str(story, "name"));
        return epub(story, Collections.singletonList(new String[] {"chapter1.xhtml", title, "<h1>" + title + "</h1><p>"
                + xml(FreadomBackend.str(story, "description")) + "</p>"}), null);
    }

    /**
     * A read-along book as the reader counts it: four front pages (cover, title page, copyright, contents),
     * then one page per sentence of the seed text, where the nav's landmarks put the start of the text.
     */
    static byte[] readAlongEpub(JsonObject book) throws IOException {
        String title = xml(FreadomBackend.str(book, "name"));
        String author = xml(FreadomBackend.str(book, "authorName"));
        String[] sentences = FreadomBackend.str(book, "description").split("(?<=[.!?])\\s+");
        StringBuilder contents = new StringBuilder("<h2>Contents</h2><ol>");
        for (int i = 1; i <= sentences.length; i++) contents.append("<li>Page ").append(i).append("</li>");
        List<String[]> docs = new ArrayList<>(List.of(
                new String[] {"cover.xhtml", "Cover", "<h1>" + title + "</h1>"},
                new String[] {"title.xhtml", null, "<h1>" + title + "</h1><p>by " + author + "</p>"},
                new String[] {"copyright.xhtml", null, "<p>Text \u00a9 " + author + "</p>"},
                new String[] {"contents.xhtml", null, contents.append("</ol>").toString()}));
        for (int i = 0; i < sentences.length; i++) {
            docs.add(new String[] {"page" + (i + 1) + ".xhtml", "Page " + (i + 1), "<p>" + xml(sentences[i]) + "</p>"});
        }
        return epub(book, docs, "page1.xhtml");
    }

    /** An EPUB 3 of the documents {file, table of contents title or null, body} in reading order; bodyStart, when given, is its "bodymatter" landmark. */
    static byte[] epub(JsonObject story, List<String[]> docs, String bodyStart) throws IOException {
        String title = xml(FreadomBackend.str(story, "name"));
        String id = FreadomBackend.str(story, "storyId");
        StringBuilder items = new StringBuilder(), spine = new StringBuilder(), toc = new StringBuilder();
        for (int i = 0; i < docs.size(); i++) {
            String[] d = docs.get(i);
            items.append("<item id=\"c").append(i + 1).append("\" href=\"").append(d[0]).append("\" media-type=\"application/xhtml+xml\"/>");
            spine.append("<itemref idref=\"c").append(i + 1).append("\"/>");
            if (d[1] != null) toc.append("<li><a href=\"").append(d[0]).append("\">").append(d[1]).append("</a></li>");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            m.setCrc(crc.getValue());
            zip.putNextEntry(m);
            zip.write(mimetype);
            entry(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" "
                    + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile "
                    + "full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            entry(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" "
                    + "version=\"3.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                    + "<dc:identifier id=\"id\">freadom-" + id + "</dc:identifier><dc:title>" + title + "</dc:title>"
                    + "<dc:creator>" + xml(FreadomBackend.str(story, "authorName")) + "</dc:creator><dc:language>en</dc:language>"
                    + "<meta property=\"dcterms:modified\">2024-01-01T00:00:00Z</meta></metadata><manifest>"
                    + "<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                    + items + "</manifest><spine>" + spine + "</spine></package>");
            entry(zip, "OEBPS/nav.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" "
                    + "xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>" + title + "</title></head><body>"
                    + "<nav epub:type=\"toc\"><ol>" + toc + "</ol></nav>" + (bodyStart == null ? "" : "<nav epub:type=\"landmarks\"><ol>"
                    + "<li><a epub:type=\"bodymatter\" href=\"" + bodyStart + "\">Start of text</a></li></ol></nav>") + "</body></html>");
            for (String[] d : docs) {
                entry(zip, "OEBPS/" + d[0], "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\">"
                        + "<head><title>" + title + "</title></head><body>" + d[2] + "</body></html>");
            }
        }
        return bytes.toByteArray();
    }

    static void entry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A collection's banner: its name on a plain ground (PNG). */
    static byte[] banner(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x3F51B5));
        g.fillRect(0, 0, 600, 200);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 40));
        g.drawString(name == null ? "" : name, 30, 115);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A one-page PDF showing the title and the text. */
    static byte[] pdf(String title, String text) {
        String content = "BT /F1 18 Tf 40 740 Td (" + pdfText(title) + ") Tj /F1 11 Tf 0 -30 Td (" + pdfText(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String pdfText(String s) {
        return s == null ? "" : s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** Silent 8 kHz 8-bit mono WAV of the given length. */
    static byte[] silence(int seconds) {
        int n = 8000 * Math.max(1, seconds);
        ByteArrayOutputStream w = new ByteArrayOutputStream();
        w.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(w, 36 + n, 4);
        w.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(w, 16, 4);
        le(w, 1, 2);
        le(w, 1, 2);
        le(w, 8000, 4);
        le(w, 8000, 4);
        le(w, 1, 2);
        le(w, 8, 2);
        w.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(w, n, 4);
        for (int i = 0; i < n; i++) w.write(128);
        return w.toByteArray();
    }

    static void le(ByteArrayOutputStream w, int v, int bytes) {
        for (int i = 0; i < bytes; i++) w.write((v >> (8 * i)) & 0xff);
    }
}
