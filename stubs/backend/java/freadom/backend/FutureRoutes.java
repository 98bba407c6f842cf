package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Guided path / Freadom Future units and their tasks (seed data future.json) with each child's task
 * progress: a unit is completed when all its tasks are, and locked until the unit before it is completed.
 */
final class FutureRoutes {
    final FreadomBackend backend;
    final JsonObject path;
    /** child id -> (task id -> "ongoing" / "completed") */
    final Map<String, Map<String, String>> progress = new ConcurrentHashMap<>();

    private FutureRoutes(FreadomBackend backend) throws IOException {
        this.backend = backend;
        path = JsonParser.parseString(Files.readString(backend.dataDir.resolve("future.json"))).getAsJsonObject();
    }

    static void register(FreadomBackend backend) throws IOException {
        FutureRoutes r = new FutureRoutes(backend);
        backend.route("GET", "guided-path/v1/unit/", r::units);
        backend.route("GET", "freadom-future/v1/unit/", r::units);
        backend.route("GET", "guided-path/v1/task/", r::tasks);
        backend.route("GET", "freadom-future/v1/task/", r::tasks);
        backend.route("POST", "guided-path/v1/task/progress/", r::progress);
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    Map<String, String> progressOf(FreadomBackend.Account child) {
        return progress.computeIfAbsent(child.id, k -> new ConcurrentHashMap<>());
    }

    boolean completed(JsonObject unit, Map<String, String> done) {
        for (JsonElement t : unit.getAsJsonArray("tasks")) {
            if (!"completed".equals(done.get(FreadomBackend.str(t.getAsJsonObject(), "id")))) return false;
        }
        return true;
    }

    /** GET units: the units of the child's grade with their lock and completion state. */
    FreadomBackend.Reply units(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        Map<String, String> done = progressOf(c);
        JsonArray units = new JsonArray();
        boolean previousDone = true;
        for (JsonElement e : path.getAsJsonArray("units")) {
            JsonObject unit = e.getAsJsonObject();
            if (!FreadomBackend.contains(unit.getAsJsonArray("gradeIds"), c.gradeId)) continue;
            JsonObject u = new JsonObject();
            for (String f : new String[]{"id", "name", "description", "short_description", "position"}) u.add(f, unit.get(f));
            boolean isDone = completed(unit, done);
            u.addProperty("is_locked", !previousDone);
            u.addProperty("is_completed", isDone);
            previousDone = isDone;
            units.add(u);
        }
        JsonObject result = new JsonObject();
        result.add("title", path.get("title"));
        result.add("desc", path.get("desc"));
        result.addProperty("message", units.size() == 0 ? "Units for your grade are coming soon" : "");
        result.addProperty("school_linked", c.school != null);
        result.add("units", units);
        return FreadomBackend.ok(result);
    }

    /** GET tasks?unit_id=: the unit's tasks with the child's status of each. */
    FreadomBackend.Reply tasks(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        for (JsonElement e : path.getAsJsonArray("units")) {
            JsonObject unit = e.getAsJsonObject();
            if (!unit.get("id").getAsString().equals(call.query.get("unit_id"))) continue;
            JsonArray tasks = new JsonArray();
            for (JsonElement t : unit.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject().deepCopy();
                task.addProperty("task_status", progressOf(c).getOrDefault(task.get("id").getAsString(), "pending"));
                tasks.add(task);
            }
            JsonObject result = new JsonObject();
            result.add("unit_name", unit.get("name"));
            result.add("tasks", tasks);
            return FreadomBackend.ok(result);
        }
        return FreadomBackend.error(404, 40400, "No such unit");
    }

    /** POST task progress {task_id, status}: records the child's status of a task (completed stays completed). */
    FreadomBackend.Reply progress(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String taskId = FreadomBackend.str(call.body, "task_id");
        String status = FreadomBackend.str(call.body, "status");
        if (!"ongoing".equals(status) && !"completed".equals(status)) return FreadomBackend.error(400, 40000, "Unknown status");
        boolean known = false;
        for (JsonElement e : path.getAsJsonArray("units")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tasks")) {
                known |= t.getAsJsonObject().get("id").getAsString().equals(taskId);
            }
        }
        if (!known) return FreadomBackend.error(404, 40400, "No such task");
        Map<String, String> done = progressOf(c);
        if (!"completed".equals(done.get(taskId))) done.put(taskId, status);
        return FreadomBackend.ok(new JsonObject());
    }
}
