package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fluency test: passages per grade (seed fluency.json), uploaded recordings (misc/v1/media/, read-along ones misc/v1/media-v2/ scored by misc/v1/reading-fluency-iitb/), the
 * fluency host's metrics and reports (/cmfluency/...), the child's fluency record (misc/v1/fluency/) and
 * the fluency module's steps (misc/v1/cmf-module/...). There is no speech recognition here: a report
 * counts the passage's words and takes the reading time from the recording's length at the app's
 * recording bit rate (48 kbit/s); every word counts as read correctly. The report's scores and their
 * words (pronunciation, fluency) are made from these counts.
 */
final class FluencyRoutes {
    static final int BITS_PER_SECOND = 48000;
    /** reading time of one word aloud, for read-along scores */
    static final double SECONDS_PER_WORD = 0.4;
    final FreadomBackend backend;
    final JsonObject seed;
    /** media id -> size in bytes of the uploaded file */
    final Map<String, Integer> media = new ConcurrentHashMap<>();
    /** process id -> the report made from it */
    final Map<String, JsonObject> processed = new ConcurrentHashMap<>();
    /** child id -> reports, oldest first */
    final Map<String, List<JsonObject>> reports = new ConcurrentHashMap<>();
    /** child id -> fluency record */
    final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    /** child id -> last completed module step */
    final Map<String, Integer> steps = new ConcurrentHashMap<>();

    private FluencyRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        seed = JsonParser.parseString(Files.readString(backend.dataDir.resolve("fluency.json"))).getAsJsonObject();
    }

    static void register(FreadomBackend backend) throws IOException {
        FluencyRoutes r = new FluencyRoutes(backend);
        backend.route("POST", "misc/v1/media/", r::upload);
        backend.route("POST", "misc/v1/media-v2/", r::upload);
        backend.route("POST", "misc/v1/reading-fluency-iitb/", r::readAlongMetrics);
        backend.route("GET", "cmfluency/fluencypassages", r::passage);
        backend.route("GET", "cmfluency/fluencypassages_by_id", r::passageById);
        backend.route("POST", "cmfluency/iitb_fluency", r::metrics);
        backend.route("GET", "cmfluency/iitb_fluency", r::processing);
        backend.route("GET", "cmfluency/fluencyreports", r::reports);
        backend.route("GET", "misc/v1/fluency/", r::record);
        backend.route("PUT", "misc/v1/fluency/{passageId}/", r::complete);
        backend.route("GET", "misc/v1/cmf-module/", r::module);
        backend.route("POST", "misc/v1/cmf-module/", c -> r.stepDone(c, r.stepOf(FreadomBackend.str(c.body, "cmfModuleId"))));
        backend.route("POST", "misc/v1/cmf-module/progress/", c -> r.stepDone(c, FreadomBackend.integer(c.body, "cmf_module_step", 0)));
        backend.route("POST", "misc/v1/cmf-module/communication/", r::communication);
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    /** A fluency host answer: {success, data}. */
    static FreadomBackend.Reply data(JsonElement data) {
        FreadomBackend.Reply r = FreadomBackend.ok(null);
        r.body.getAsJsonObject().add("data", data);
        return r;
    }

    /** A fluency host refusal in the form the app reads (HTTP 400, {data: {status: "Error", ExceptionMessage}}). */
    static FreadomBackend.Reply refused(String message) {
        JsonObject data = new JsonObject();
        data.addProperty("status", "Error");
        data.addProperty("ExceptionMessage", message);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new FreadomBackend.Reply(400, body);
    }

    /** POST misc/v1/media/ and misc/v1/media-v2/ (read-along recordings) (multipart, sent without a token): keeps the size of the uploaded file and answers its url. */
    FreadomBackend.Reply upload(FreadomBackend.Call call) {
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"");
        if (name < 0) return FreadomBackend.error(400, 40000, "No file");
        int start = text.indexOf("\r\n\r\n", name) + 4;
        String boundaryLine = text.substring(0, text.indexOf("\r\n"));
        int end = text.indexOf("\r\n" + boundaryLine, start);
        String ext = text.substring(name + 10, text.indexOf('"', name + 10)).replaceAll(".*\\.", "");
        String id = UUID.randomUUID() + "." + ext;
        media.put(id, Math.max(0, end - start));
        JsonObject result = new JsonObject();
        result.addProperty("url", backend.url() + "media/" + id);
        return FreadomBackend.ok(result);
    }

    /**
     * POST misc/v1/reading-fluency-iitb/ {audio_path, book_title, process_id, session_id, grade, page}: each word
     * of the read-along book (seed read_along.json) scored by how much of its reading time the recording covers;
     * a missing or blank recording and an unknown book are refused.
     */
    FreadomBackend.Reply readAlongMetrics(FreadomBackend.Call call) {
        if (backend.caller(call) == null) return FreadomBackend.unauthorised();
        String link = String.valueOf(FreadomBackend.str(call.body, "audio_path"));
        Integer size = media.get(link.substring(link.lastIndexOf('/') + 1));
        if (size == null) return FreadomBackend.error(400, 40000, "Audio not found");
        if (size == 0) return FreadomBackend.error(400, 40000, "Audio is blank");
        JsonObject book = null;
        for (JsonElement e : StoryRoutes.of(backend).readAlong) {
            if (e.getAsJsonObject().get("name").getAsString().equals(FreadomBackend.str(call.body, "book_title"))) book = e.getAsJsonObject();
        }
        if (book == null) return FreadomBackend.error(400, 40000, "Unknown book");
        String[] words = book.get("description").getAsString().replaceAll("[^\\p{L}'\u2019]+", " ").trim().split("\\s+");
        double seconds = size * 8.0 / BITS_PER_SECOND;
        double score = Math.round(Math.min(1.0, seconds / (words.length * SECONDS_PER_WORD)) * 100) / 100.0;
        JsonArray scores = new JsonArray();
        for (String w : words) {
            JsonArray pair = new JsonArray();
            pair.add(w);
            pair.add(score);
            scores.add(pair);
        }
        JsonObject result = new JsonObject();
        result.addProperty("marked_text", String.join(" ", words));
        result.addProperty("process_id", FreadomBackend.str(call.body, "process_id"));
        result.addProperty("session_id", FreadomBackend.str(call.body, "session_id"));
        result.addProperty("status", "completed");
        result.add("word_scores", scores);
        backend.log("read-along " + book.get("storyId").getAsString() + " scored " + score + " per word");
        return FreadomBackend.ok(result);
    }

    JsonObject passageFor(String gradeName, String id) {
        for (JsonElement e : seed.getAsJsonArray("passages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsString().equals(id) || FreadomBackend.contains(p.getAsJsonArray("gradeNames"), gradeName)) return p;
        }
        return null;
    }

    static JsonObject article(JsonObject p) {
        JsonObject a = new JsonObject();
        a.add("id", p.get("id"));
        a.add("content", p.get("content"));
        return a;
    }

    /** GET /cmfluency/fluencypassages?grade=<grade name>. */
    FreadomBackend.Reply passage(FreadomBackend.Call call) {
        JsonObject p = passageFor(call.query.get("grade"), null);
        return p == null ? FreadomBackend.error(404, 404, "No passage for this grade") : data(article(p));
    }

    /** GET /cmfluency/fluencypassages_by_id?passage_id=. */
    FreadomBackend.Reply passageById(FreadomBackend.Call call) {
        JsonObject p = passageFor(null, call.query.get("passage_id"));
        return p == null ? FreadomBackend.error(404, 404, "No such passage") : data(article(p));
    }

    /**
     * POST /cmfluency/iitb_fluency {freadom_id, process_id, audio_link, passage, child_name, ...}: a blank
     * recording is refused as the fluency host does; otherwise the report is made and kept for the child.
     */
    FreadomBackend.Reply metrics(FreadomBackend.Call call) {
        String link = String.valueOf(FreadomBackend.str(call.body, "audio_link"));
        Integer size = media.get(link.substring(link.lastIndexOf('/') + 1));
        if (size == null) return refused("{\"errorMessage\":\"Audio not found\",\"errorType\":\"errorString\"}");
        if (size == 0) return refused("{\"errorMessage\":\"Audio is blank\",\"errorType\":\"errorString\"}");
        JsonObject passage = passageFor(null, FreadomBackend.str(call.body, "passage"));
        if (passage == null) return refused("{\"errorMessage\":\"Unknown passage\",\"errorType\":\"errorString\"}");
        String words = passage.get("content").getAsString().replaceAll("<[^>]*>", " ").trim();
        int wordCount = words.split("\\s+").length;
        double seconds = Math.max(1.0, size * 8.0 / BITS_PER_SECOND);
        double wpm = Math.round(wordCount * 60.0 / seconds * 10) / 10.0;
        String childId = FreadomBackend.str(call.body, "freadom_id");
        List<JsonObject> mine = reports.computeIfAbsent(String.valueOf(childId), k -> new ArrayList<>());
        double avg = wpm;
        for (JsonObject r : mine) avg += r.get("wcpm").getAsDouble();
        avg = Math.round(avg / (mine.size() + 1) * 10) / 10.0;
        // pronunciation: the share of words read correctly (all of them here); fluency: the pace
        // against the top of the good range (120 words a minute), at most 100
        JsonArray poor = new JsonArray();
        int score = (int) Math.round(100.0 * (wordCount - poor.size()) / wordCount);
        int fluencyScore = (int) Math.min(100, Math.round(wpm * 100 / 120));
        int scoreSum = score, fluencySum = fluencyScore;
        for (JsonObject r : mine) {
            scoreSum += Integer.parseInt(r.get("score").getAsString());
            fluencySum += Integer.parseInt(r.get("fluency_score").getAsString());
        }
        JsonObject report = new JsonObject();
        report.addProperty("freadom_id", childId);
        report.addProperty("passage_name", passage.get("name").getAsString());
        report.addProperty("submitted", LocalDate.now().toString());
        report.addProperty("received", LocalDate.now().toString());
        report.addProperty("child_name", FreadomBackend.str(call.body, "child_name"));
        report.addProperty("word_count", (double) wordCount);
        report.add("poor_word", poor);
        report.addProperty("wpm", wpm);
        report.addProperty("wcpm", wpm);
        report.addProperty("wcpm_avg", avg);
        report.addProperty("wcpm_text", "words correct per minute");
        report.addProperty("audio_len", String.valueOf(Math.round(seconds)));
        report.addProperty("reading_pace", wpm < 60 ? "slow" : wpm <= 120 ? "good" : "fast");
        report.addProperty("score", String.valueOf(score));
        report.addProperty("fluency_score", String.valueOf(fluencyScore));
        report.addProperty("pronunciation_avg", String.valueOf(Math.round((double) scoreSum / (mine.size() + 1))));
        report.addProperty("fluency_avg", String.valueOf(Math.round((double) fluencySum / (mine.size() + 1))));
        report.addProperty("pronunciation_text", level(score));
        report.addProperty("fluency_text", level(fluencyScore));
        mine.add(report);
        processed.put(String.valueOf(FreadomBackend.str(call.body, "process_id")), report);
        JsonObject status = new JsonObject();
        status.addProperty("status", "Processed");
        return data(status);
    }

    /** The word a report gives a score out of 100. */
    static String level(int score) {
        return score >= 80 ? "good" : score >= 50 ? "fair" : "low";
    }

    /** GET /cmfluency/iitb_fluency?process_id=: Processed once the report of that process is made. */
    FreadomBackend.Reply processing(FreadomBackend.Call call) {
        JsonObject status = new JsonObject();
        status.addProperty("status", processed.containsKey(String.valueOf(call.query.get("process_id"))) ? "Processed" : "Error");
        return data(status);
    }

    /** GET /cmfluency/fluencyreports?freadom_id=: the child's reports, newest first. */
    FreadomBackend.Reply reports(FreadomBackend.Call call) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>(reports.getOrDefault(String.valueOf(call.query.get("freadom_id")), List.of()));
        for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
        return data(list);
    }

    JsonObject recordOf(FreadomBackend.Account c) {
        return records.computeIfAbsent(c.id, k -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", UUID.randomUUID().toString());
            r.addProperty("is_completed", false);
            r.addProperty("is_flive_user", false);
            r.addProperty("lsq_id", "");
            r.addProperty("passage_id", "");
            return r;
        });
    }

    /** GET misc/v1/fluency/: the child's fluency record. */
    FreadomBackend.Reply record(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        return c == null ? FreadomBackend.unauthorised() : FreadomBackend.ok(recordOf(c));
    }

    /** PUT misc/v1/fluency/{id}/ {is_completed}: marks the child's fluency record. */
    FreadomBackend.Reply complete(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject r = recordOf(c);
        if (!r.get("id").getAsString().equals(call.params.get("passageId"))) return FreadomBackend.error(404, 40400, "No such record");
        r.addProperty("is_completed", Boolean.parseBoolean(FreadomBackend.str(call.body, "is_completed")));
        return FreadomBackend.ok(r);
    }

    /** GET misc/v1/cmf-module/?grade_id=: the module's story, news and quiz steps and the child's last step. */
    FreadomBackend.Reply module(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject m = seed.getAsJsonObject("module").deepCopy();
        m.addProperty("last_completed_step", steps.getOrDefault(c.id, 0));
        return FreadomBackend.ok(m);
    }

    /** The step of the module's item with this id: its story 1, its quiz 2, its news 3 (0 for none). */
    int stepOf(String moduleId) {
        String[] lists = {"story", "quiz", "news_feed"};
        for (int i = 0; i < lists.length; i++) {
            for (JsonElement e : seed.getAsJsonObject("module").getAsJsonArray(lists[i])) {
                if (e.getAsJsonObject().get("id").getAsString().equals(moduleId)) return i + 1;
            }
        }
        return 0;
    }

    /** POST cmf-module/ {cmfModuleId} (the step of that item) and cmf-module/progress/ {cmf_module_step}: the child's last completed step rises to it. */
    FreadomBackend.Reply stepDone(FreadomBackend.Call call, int step) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        if (step < 1 || step > 3) return FreadomBackend.error(400, 40000, "Unknown step");
        steps.merge(c.id, step, Math::max);
        JsonObject r = new JsonObject();
        r.addProperty("cmf_module_step", steps.get(c.id));
        r.addProperty("cmfModuleId", FreadomBackend.str(call.body, "cmfModuleId"));
        return FreadomBackend.ok(r);
    }

    /** POST misc/v1/cmf-module/communication/: notes that the parent is to be told about the result. */
    FreadomBackend.Reply communication(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        backend.log("fluency result communication for child " + c.id);
        return FreadomBackend.ok(new JsonObject());
    }
}
