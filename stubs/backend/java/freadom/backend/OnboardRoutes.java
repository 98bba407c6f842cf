/*
 * Serves the school-code, class-section, school-link and next-grade requests from the schools seed
 * array, which register reads once and its handlers share. Linking checks that each chosen section
 * exists in the school and matches the child's grade, then writes the school, code, sections and
 * first section's class code onto the caller's account. Lookups match ids and codes ignoring case
 * and yield null for a null value.
 */
package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * School codes and class sections of the onboarding and child-registration screens: validating a
 * school's code, listing its class sections per grade, linking a child to a school and section, and
 * the grade a child moves up to. Schools and their sections are seed data (data/schools.json).
 */
final class OnboardRoutes {
    private OnboardRoutes() {
    }

    static void register(FreadomBackend backend) throws IOException {
        JsonArray schools = backend.readData("schools.json");
        /* child id -> {school, school_class} the child is linked to */
        Map<String, JsonObject> links = new ConcurrentHashMap<>();

        backend.route("GET", "school/v1/validate-school-code/", c -> {
            JsonObject school = find(schools, "schoolCode", c.query.get("school_code"));
            if (school == null) {
                JsonObject none = new JsonObject();
                none.addProperty("codeValid", false);
                return FreadomBackend.ok(none);
            }
            JsonObject out = school.deepCopy();
            out.remove("classes");
            out.addProperty("codeValid", true);
            return FreadomBackend.ok(out);
        });

        backend.route("GET", "school/v1/list-school-classes/", c -> {
            JsonObject school = find(schools, "id", c.query.get("school"));
            if (school == null) return FreadomBackend.error(404, 40400, "No such school");
            String grade = c.query.get("grade");
            JsonArray out = new JsonArray();
            for (JsonElement e : school.getAsJsonArray("classes")) {
                JsonObject cls = e.getAsJsonObject();
                if (grade == null || grade.equals(FreadomBackend.str(cls, "grade"))) {
                    JsonObject o = cls.deepCopy();
                    o.addProperty("school", FreadomBackend.str(school, "id"));
                    o.addProperty("is_active", true);
                    out.add(o);
                }
            }
            return FreadomBackend.ok(out);
        });

        backend.route("POST", "school/v1/link-school-code/", c -> {
            FreadomBackend.Account child = backend.caller(c);
            if (child == null) return FreadomBackend.unauthorised();
            if (!"child".equals(child.userType)) return FreadomBackend.error(400, 40000, "Select a child first");
            JsonObject school = find(schools, "id", FreadomBackend.str(c.body, "school"));
            if (school == null) return FreadomBackend.error(400, 40000, "Enter a valid school code");
            JsonArray chosen = c.body.has("school_class") ? c.body.getAsJsonArray("school_class") : new JsonArray();
            JsonArray sections = new JsonArray();
            for (JsonElement id : chosen) {
                JsonObject section = section(school, id.getAsString(), child.gradeId);
                if (section == null) return FreadomBackend.error(400, 40000, "This section is not in the child's grade");
                sections.add(section);
            }
            JsonObject link = new JsonObject();
            link.addProperty("school", FreadomBackend.str(school, "id"));
            link.add("school_class", chosen);
            links.put(child.id, link);
            child.school = FreadomBackend.str(school, "name");
            child.schoolCode = FreadomBackend.str(school, "schoolCode");
            child.sections = sections;
            child.inviteCode = sections.isEmpty() ? null : FreadomBackend.str(sections.get(0).getAsJsonObject(), "class_code");
            backend.log("school linked: " + child.id + " (" + child.name + ") to " + FreadomBackend.str(school, "schoolCode") + " " + chosen);
            return FreadomBackend.ok(null);
        });

        backend.route("GET", "misc/v1/next-grade/", c -> {
            FreadomBackend.Account child = backend.caller(c);
            if (child == null) return FreadomBackend.unauthorised();
            JsonArray out = new JsonArray();
            for (int i = 0; i + 1 < backend.grades.size(); i++) {
                if (FreadomBackend.str(backend.grades.get(i).getAsJsonObject(), "gradeId").equals(child.gradeId)) {
                    out.add(backend.grades.get(i + 1).deepCopy());
                }
            }
            return FreadomBackend.ok(out);
        });
    }

    /** The school's section classId of the grade, as the app's SectionDetails; null when it has none. */
    static JsonObject section(JsonObject school, String classId, String gradeId) {
        JsonObject cls = find(school.getAsJsonArray("classes"), "id", classId);
        if (cls == null || !FreadomBackend.str(cls, "grade").equals(gradeId)) return null;
        JsonObject section = cls.deepCopy();
        section.addProperty("school", FreadomBackend.str(school, "id"));
        section.addProperty("is_active", true);
        return section;
    }

    /** The section classId of the grade in the school the child is linked to, or null. */
    static JsonObject sectionOfChildSchool(FreadomBackend backend, FreadomBackend.Account child, String classId, String gradeId) throws IOException {
        JsonObject school = find(backend.readData("schools.json"), "schoolCode", child.schoolCode);
        return school == null ? null : section(school, classId, gradeId);
    }

    static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            if (value.equalsIgnoreCase(FreadomBackend.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }
}
