package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import static freadom.backend.FreadomBackend.error;
import static freadom.backend.FreadomBackend.str;

/**
 * The word-game part of the fluency host (cmfluency/wordgame_...), answered by the backend
 * replacement: the words of a grade (by grade name) and level from seed wordgame.json, grouped in
 * levels; game links opened for a target phrase (kept by process id); a said word's metrics and a game
 * session's result. There is no speech recognition here: a word whose recording was uploaded here
 * (misc/v1/media/) counts as said right (score 10 of 10), one without as not said (0). Answers are the
 * plain JSON the app's WordGameData, WordGameLinkResponse, SpeechGameMetricResponse and
 * WordGameAverageScoreResponse read (no success wrapper).
 */
public final class SpeechRoutes {
    private static final Map<FreadomBackend, SpeechRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    final JsonObject words;
    /** process id -> the game link request (target_phrase, level, grade) */
    public final Map<String, JsonObject> links = new ConcurrentHashMap<>();
    /** session id -> the word scores (0-10) of the session, in the order they were asked for */
    public final Map<String, List<Integer>> scores = new ConcurrentHashMap<>();

    private SpeechRoutes(JsonObject words) {
        this.words = words;
    }

    /** The word-game state of [backend]. */
    public static SpeechRoutes of(FreadomBackend backend) {
        return BY_BACKEND.get(backend);
    }

    static void register(FreadomBackend backend) throws IOException {
        SpeechRoutes s = new SpeechRoutes(JsonParser.parseString(
                Files.readString(backend.dataDir.resolve("wordgame.json"))).getAsJsonObject());
        BY_BACKEND.put(backend, s);
        backend.route("GET", "cmfluency/wordgame_words", c -> {
            JsonObject grade = s.words.getAsJsonObject(String.valueOf(c.query.get("grade")));
            JsonArray levels = grade == null ? null : grade.getAsJsonArray(String.valueOf(c.query.get("level")));
            if (levels == null) return error(404, 404, "No words for this grade and level");
            JsonArray data = new JsonArray();
            for (JsonElement level : levels) {
                JsonArray list = new JsonArray();
                for (JsonElement w : level.getAsJsonArray()) {
                    JsonObject word = new JsonObject();
                    word.addProperty("word", w.getAsString());
                    word.addProperty("audio_cue_url", "");
                    word.addProperty("status", "pending");
                    list.add(word);
                }
                data.add(list);
            }
            return plain("data", data);
        });
        backend.route("POST", "cmfluency/wordgame_link", c -> {
            String process = str(c.body, "process_id");
            String phrase = str(c.body, "target_phrase");
            if (process == null || phrase == null || phrase.isEmpty()) return error(400, 400, "process_id and target_phrase are required");
            s.links.put(process, c.body);
            JsonObject link = new JsonObject();
            link.addProperty("process_id", process);
            link.addProperty("target_phrase", phrase);
            return plain("data", link);
        });
        backend.route("POST", "cmfluency/wordgame_analytics_metrics", c -> {
            String process = str(c.body, "process_id");
            String session = str(c.body, "session_id");
            String audio = str(c.body, "audio_link");
            if (process == null || !s.links.containsKey(process)) return error(400, 400, "Unknown process_id");
            if (session == null || session.isEmpty()) return error(400, 400, "session_id is required");
            int score = audio != null && audio.startsWith(backend.url() + "media/") ? 10 : 0;
            s.scores.computeIfAbsent(session, k -> Collections.synchronizedList(new ArrayList<>())).add(score);
            JsonObject metric = new JsonObject();
            metric.addProperty("adjusted_word_score", score);
            metric.addProperty("word_status", score > 0 ? "correct" : "incorrect");
            metric.addProperty("Noise", 0);
            metric.addProperty("process_id", process);
            metric.addProperty("freadom_id", str(c.body, "freadom_id"));
            metric.addProperty("status", "completed");
            return plain("data", metric);
        });
        backend.route("GET", "cmfluency/wordgame_result", c -> {
            List<Integer> list = s.scores.get(String.valueOf(c.query.get("session_id")));
            double sum = 0;
            int count = 0;
            if (list != null) {
                synchronized (list) {
                    for (int score : list) {
                        sum += score / 10.0;
                        count++;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("score", count == 0 ? 0 : sum / count);
            return new FreadomBackend.Reply(200, result);
        });
    }

    static FreadomBackend.Reply plain(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return new FreadomBackend.Reply(200, o);
    }
}
