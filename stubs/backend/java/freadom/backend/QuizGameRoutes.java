package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static freadom.backend.FreadomBackend.contains;
import static freadom.backend.FreadomBackend.error;
import static freadom.backend.FreadomBackend.ok;
import static freadom.backend.FreadomBackend.str;
import static freadom.backend.FreadomBackend.unauthorised;

/**
 * The quiz-game part of the backend replacement (quiz/v1/...): quizzes of seed quizzes.json by grade,
 * category and type, their questions, the answers (data points) and results children send. JSON
 * names follow the app's QuizGameListData, QuizGameData, QuizCompletedData and request models.
 */
public final class QuizGameRoutes {
    private static final Map<FreadomBackend, QuizGameRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    final JsonArray quizzes;
    /** results sent (quiz/v1/result/ bodies, with the child they came from) */
    public final List<JsonObject> results = Collections.synchronizedList(new ArrayList<>());
    /** answers sent (quiz/v1/quiz_response/ bodies) */
    public final List<JsonObject> dataPoints = Collections.synchronizedList(new ArrayList<>());

    private QuizGameRoutes(JsonArray quizzes) {
        this.quizzes = quizzes;
    }

    /** The quiz-game state of [backend]. */
    public static QuizGameRoutes of(FreadomBackend backend) {
        return BY_BACKEND.get(backend);
    }

    static void register(FreadomBackend backend) throws IOException {
        QuizGameRoutes q = new QuizGameRoutes(backend.readData("quizzes.json"));
        BY_BACKEND.put(backend, q);
        backend.route("GET", "quiz/v1/list_by", c -> backend.caller(c) == null ? unauthorised() : ok(q.list(c.query.get("grade_id"),
                c.query.get("category"), c.query.get("quiz_type"), null)));
        backend.route("GET", "quiz/v1/list_by_category", c -> backend.caller(c) == null ? unauthorised() : ok(q.byCategory(c)));
        backend.route("GET", "quiz/v1/by_id/{quizID}", c -> {
            if (backend.caller(c) == null) return unauthorised();
            JsonObject quiz = q.quiz(c.params.get("quizID"));
            return quiz == null ? error(404, 40400, "No such quiz") : ok(summary(quiz));
        });
        backend.route("GET", "quiz/v1/completed/", c -> {
            if (backend.caller(c) == null) return unauthorised();
            JsonObject r = new JsonObject();
            r.addProperty("quiz_completed_once", q.completed(c.query.get("quiz_id"), c.query.get("child_id")));
            return ok(r);
        });
        backend.route("POST", "quiz/v1/quiz_response/", c -> {
            if (backend.caller(c) == null) return unauthorised();
            if (q.quiz(str(c.body, "quiz_id")) == null) return error(400, 40000, "No such quiz");
            q.dataPoints.add(c.body);
            JsonArray mine = new JsonArray();
            synchronized (q.dataPoints) {
                for (JsonObject d : q.dataPoints) {
                    if (String.valueOf(str(d, "quiz_id")).equals(str(c.body, "quiz_id"))
                            && String.valueOf(str(d, "child_id")).equals(str(c.body, "child_id"))) mine.add(d);
                }
            }
            return ok(mine);
        });
        backend.route("POST", "quiz/v1/result/", c -> {
            FreadomBackend.Account a = backend.caller(c);
            if (a == null) return unauthorised();
            if (q.quiz(str(c.body, "quiz")) == null) return error(400, 40000, "No such quiz");
            q.results.add(c.body);
            return ok(c.body);
        });
        backend.route("GET", "quiz/v1/{quizURL}", c -> {
            if (backend.caller(c) == null) return unauthorised();
            JsonObject quiz = q.quiz(c.params.get("quizURL"));
            return quiz == null ? error(404, 40400, "No such quiz") : ok(quiz.getAsJsonArray("questions"));
        });
    }

    JsonObject quiz(String id) {
        for (JsonElement e : quizzes) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    boolean completed(String quizId, String childId) {
        synchronized (results) {
            for (JsonObject r : results) {
                if (String.valueOf(quizId).equals(str(r, "quiz")) && String.valueOf(childId).equals(str(r, "child"))) return true;
            }
        }
        return false;
    }

    /** The quizzes of a grade, of one category (all when null) and of the comma-separated types. */
    JsonArray list(String gradeId, String category, String types, String theme) {
        List<String> typeList = types == null || types.isEmpty() ? null : Arrays.asList(types.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : quizzes) {
            JsonObject quiz = e.getAsJsonObject();
            if (!contains(quiz.getAsJsonArray("gradeIds"), gradeId)) continue;
            if (category != null && !category.isEmpty() && !category.equals(str(quiz, "quiz_category_name"))) continue;
            if (theme != null && !theme.isEmpty() && !theme.equals(str(quiz, "theme"))) continue;
            if (typeList != null && !typeList.contains(str(quiz, "quiz_type"))) continue;
            out.add(summary(quiz));
        }
        return out;
    }

    /** The grade's quizzes grouped by category: [{header, data}]. */
    JsonArray byCategory(FreadomBackend.Call c) {
        JsonArray all = list(c.query.get("grade_id"), null, c.query.get("quiz_type"), c.query.get("theme"));
        JsonArray groups = new JsonArray();
        for (JsonElement e : all) {
            String header = str(e.getAsJsonObject(), "quiz_category_name");
            JsonObject group = null;
            for (JsonElement g : groups) if (header.equals(str(g.getAsJsonObject(), "header"))) group = g.getAsJsonObject();
            if (group == null) {
                group = new JsonObject();
                group.addProperty("header", header);
                group.add("data", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("data").add(e);
        }
        return groups;
    }

    static JsonObject summary(JsonObject quiz) {
        JsonObject s = quiz.deepCopy();
        s.remove("questions");
        s.remove("gradeIds");
        return s;
    }
}
