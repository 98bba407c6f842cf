package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Assignments that a teacher (a parent account signed up with isTeacher) gives to children, and the
 * children's copies of them. The replacement knows one school: every child on it is in it, in the
 * section of its grade (teacher/v1/school-class-children/).
 */
final class AssignRoutes {
    final FreadomBackend backend;
    /** assignment id -> assignment (with its tasks) */
    final Map<String, JsonObject> assignments = new ConcurrentHashMap<>();
    /** child-assignment id -> {id, child, assignment, status} */
    final Map<String, JsonObject> given = new ConcurrentHashMap<>();

    private AssignRoutes(FreadomBackend backend) {
        this.backend = backend;
    }

    static void register(FreadomBackend backend) {
        AssignRoutes r = new AssignRoutes(backend);
        backend.route("GET", "teacher/v1/school-class-children/", r::classmates);
        backend.route("POST", "assignment/v1/teacher/", r::create);
        backend.route("GET", "assignment/v1/teacher/", r::teacherList);
        backend.route("PUT", "assignment/v1/teacher/{id}/", r::delete);
        backend.route("GET", "assignment/v1/child/", r::childList);
        backend.route("PUT", "assignment/v1/child/", r::childUpdate);
    }

    FreadomBackend.Account teacher(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        if (a == null) return null;
        FreadomBackend.Account p = backend.parentOf(a);
        return p != null && p.isTeacher ? p : null;
    }

    List<FreadomBackend.Account> children() {
        List<FreadomBackend.Account> list = new ArrayList<>();
        for (FreadomBackend.Account a : backend.accounts.values()) if ("child".equals(a.userType)) list.add(a);
        list.sort((x, y) -> x.createdAt.compareTo(y.createdAt));
        return list;
    }

    static String sectionId(String gradeId) {
        return "section-" + gradeId;
    }

    /** GET teacher/v1/school-class-children/: one section per grade with children, and its children. */
    FreadomBackend.Reply classmates(FreadomBackend.Call call) {
        if (teacher(call) == null) return FreadomBackend.error(403, 40300, "Only teachers see their classes");
        JsonArray sections = new JsonArray();
        for (JsonElement g : backend.grades) {
            String gradeId = FreadomBackend.str(g.getAsJsonObject(), "gradeId");
            JsonArray classmates = new JsonArray();
            for (FreadomBackend.Account c : children()) {
                if (!gradeId.equals(c.gradeId)) continue;
                JsonObject m = new JsonObject();
                m.addProperty("child_id", c.id);
                m.addProperty("child__user__name", c.name);
                m.addProperty("child__freadom_point", 0);
                m.addProperty("child__streak", 0);
                classmates.add(m);
            }
            if (classmates.size() == 0) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", sectionId(gradeId));
            s.addProperty("name", FreadomBackend.str(g.getAsJsonObject(), "gradeName"));
            s.add("classmates", classmates);
            sections.add(s);
        }
        return FreadomBackend.ok(sections);
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A time as the app reads created_at: UTC with six fraction digits ("2024-03-01T23:30:00.000000Z"), kept to
     * the second (the app reads the fraction as milliseconds, which would move a time near midnight to the next day).
     */
    static String stamp(Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(java.time.ZoneOffset.UTC)
                .format(t.truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
    }

    /**
     * POST assignment/v1/teacher/ {name, description, deadline, content_id, content_type, assignee_type
     * (section / child), assignee}: the assignment with one task, given to each child it names.
     */
    FreadomBackend.Reply create(FreadomBackend.Call call) {
        FreadomBackend.Account t = teacher(call);
        if (t == null) return FreadomBackend.error(403, 40300, "Only teachers can give assignments");
        JsonObject body = call.body;
        String name = FreadomBackend.str(body, "name");
        LocalDate deadline = date(FreadomBackend.str(body, "deadline"));
        if (name == null || name.isBlank()) return FreadomBackend.error(400, 40000, "Enter the assignment's name");
        if (deadline == null || deadline.isBefore(LocalDate.now())) return FreadomBackend.error(400, 40000, "Select a due date from today on");
        String contentType = FreadomBackend.str(body, "content_type");
        if (!Set.of("story", "news", "quiz", "activity").contains(String.valueOf(contentType))) {
            return FreadomBackend.error(400, 40000, "Unknown content type");
        }
        Set<String> childIds = new LinkedHashSet<>();
        boolean bySection = "section".equals(FreadomBackend.str(body, "assignee_type"));
        JsonArray assignee = body.has("assignee") ? body.getAsJsonArray("assignee") : new JsonArray();
        for (JsonElement e : assignee) {
            for (FreadomBackend.Account c : children()) {
                if (bySection ? sectionId(c.gradeId).equals(e.getAsString()) : c.id.equals(e.getAsString())) childIds.add(c.id);
            }
        }
        if (childIds.isEmpty()) return FreadomBackend.error(400, 40000, "Select who gets the assignment");
        String now = stamp(Instant.now());
        JsonObject a = new JsonObject();
        a.addProperty("id", UUID.randomUUID().toString());
        a.addProperty("name", name.trim());
        a.addProperty("description", FreadomBackend.str(body, "description"));
        a.addProperty("deadline", deadline.toString());
        a.addProperty("status", "active");
        a.addProperty("teacher", t.id);
        a.addProperty("created_at", now);
        a.addProperty("modified_at", now);
        a.addProperty("is_deleted", false);
        a.add("deleted_at", JsonNull.INSTANCE);
        JsonObject task = new JsonObject();
        task.addProperty("id", UUID.randomUUID().toString());
        task.addProperty("assignment", a.get("id").getAsString());
        task.addProperty("content_id", FreadomBackend.str(body, "content_id"));
        task.addProperty("content_type", contentType);
        task.addProperty("created_at", now);
        task.addProperty("modified_at", now);
        task.add("deleted_at", JsonNull.INSTANCE);
        task.addProperty("is_deleted", false);
        task.addProperty("position", 1);
        task.addProperty("status", "active");
        JsonArray tasks = new JsonArray();
        tasks.add(task);
        a.add("tasks", tasks);
        assignments.put(a.get("id").getAsString(), a);
        for (String childId : childIds) {
            JsonObject g = new JsonObject();
            g.addProperty("id", UUID.randomUUID().toString());
            g.addProperty("child", childId);
            g.addProperty("assignment", a.get("id").getAsString());
            g.addProperty("status", "not_started");
            given.put(g.get("id").getAsString(), g);
        }
        JsonObject result = a.deepCopy();
        result.remove("tasks");
        return FreadomBackend.ok(result);
    }

    /** GET assignment/v1/teacher/: the teacher's assignments (switched-off ones too) with the counts of their children's states. */
    FreadomBackend.Reply teacherList(FreadomBackend.Call call) {
        FreadomBackend.Account t = teacher(call);
        if (t == null) return FreadomBackend.error(403, 40300, "Only teachers have assignments to see");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : assignments.values()) if (t.id.equals(a.get("teacher").getAsString())) mine.add(a);
        mine.sort((x, y) -> y.get("created_at").getAsString().compareTo(x.get("created_at").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject a : mine) {
            int done = 0, going = 0, waiting = 0, overdue = 0;
            boolean late = LocalDate.parse(a.get("deadline").getAsString()).isBefore(LocalDate.now());
            for (JsonObject g : given.values()) {
                if (!a.get("id").getAsString().equals(g.get("assignment").getAsString())) continue;
                String s = g.get("status").getAsString();
                if ("completed".equals(s)) done++;
                else if (late) overdue++;
                else if ("in_progress".equals(s)) going++;
                else waiting++;
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("completed", done);
            stats.addProperty("in_progress", going);
            stats.addProperty("not_started", waiting);
            stats.addProperty("overdue", overdue);
            JsonObject o = a.deepCopy();
            o.remove("modified_at");
            o.remove("deleted_at");
            o.add("child_stats", stats);
            list.add(o);
        }
        return FreadomBackend.ok(list);
    }

    /** PUT assignment/v1/teacher/{id}/ {is_deleted}: switches the teacher's assignment off or on again. */
    FreadomBackend.Reply delete(FreadomBackend.Call call) {
        FreadomBackend.Account t = teacher(call);
        JsonObject a = assignments.get(call.params.get("id"));
        if (t == null || a == null || !t.id.equals(a.get("teacher").getAsString())) return FreadomBackend.error(404, 40400, "No such assignment");
        boolean deleted = !"false".equals(FreadomBackend.str(call.body, "is_deleted"));
        a.addProperty("is_deleted", deleted);
        a.addProperty("modified_at", stamp(Instant.now()));
        if (deleted) a.addProperty("deleted_at", stamp(Instant.now())); else a.add("deleted_at", JsonNull.INSTANCE);
        JsonObject r = new JsonObject();
        for (String f : new String[]{"deadline", "description", "is_deleted", "name", "teacher"}) r.add(f, a.get(f));
        return FreadomBackend.ok(r);
    }

    /** GET assignment/v1/child/: the assignments given to the calling child that are not switched off. */
    FreadomBackend.Reply childList(FreadomBackend.Call call) {
        FreadomBackend.Account c = backend.caller(call);
        if (c == null || !"child".equals(c.userType)) return FreadomBackend.unauthorised();
        JsonArray list = new JsonArray();
        for (JsonObject g : given.values()) {
            JsonObject a = assignments.get(g.get("assignment").getAsString());
            if (!c.id.equals(g.get("child").getAsString()) || a.get("is_deleted").getAsBoolean()) continue;
            JsonObject o = g.deepCopy();
            JsonObject head = a.deepCopy();
            JsonArray tasks = head.remove("tasks").getAsJsonArray();
            o.remove("assignment");
            o.add("assignment", head);
            o.add("tasks", tasks);
            list.add(o);
        }
        return FreadomBackend.ok(list);
    }

    /** PUT assignment/v1/child/ {id, status}: the calling child's state of one of its assignments. */
    FreadomBackend.Reply childUpdate(FreadomBackend.Call call) {
        FreadomBackend.Account c = backend.caller(call);
        if (c == null || !"child".equals(c.userType)) return FreadomBackend.unauthorised();
        JsonObject g = given.get(String.valueOf(FreadomBackend.str(call.body, "id")));
        if (g == null || !c.id.equals(g.get("child").getAsString())) return FreadomBackend.error(404, 40400, "No such assignment");
        String status = FreadomBackend.str(call.body, "status");
        if (!Set.of("not_started", "in_progress", "completed").contains(String.valueOf(status))) return FreadomBackend.error(400, 40000, "Unknown status");
        g.addProperty("status", status);
        return FreadomBackend.ok(g.deepCopy());
    }
}
