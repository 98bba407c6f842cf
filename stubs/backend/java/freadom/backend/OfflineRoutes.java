package freadom.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Offline reading tracker of the backend replacement (book-tracking/v1/): the selected child's
 * physical books (BookDetail names), their reading sessions and finishing a book.
 */
public final class OfflineRoutes {

    private static final Map<FreadomBackend, OfflineRoutes> ALL = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The books of every child held by [backend] (copies), for a user of the replacement to look at. */
    public static java.util.List<JsonObject> books(FreadomBackend backend) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject book : ALL.get(backend).books.values()) list.add(book.deepCopy());
        return list;
    }


    /** book id -> BookDetail as the app reads it (childId tells whose) */
    final Map<String, JsonObject> books = new ConcurrentHashMap<>();
    final FreadomBackend backend;

    /** the book search's catalogue, in the book search service's answer form (items[].volumeInfo) */
    final JsonArray catalogue;

    private OfflineRoutes(FreadomBackend backend) throws java.io.IOException {
        this.backend = backend;
        catalogue = backend.readData("offline_books.json");
    }

    static OfflineRoutes register(FreadomBackend backend) throws java.io.IOException {
        OfflineRoutes r = new OfflineRoutes(backend);
        ALL.put(backend, r);
        backend.route("GET", "book-tracking/v1/book/", r::list);
        backend.route("POST", "book-tracking/v1/book/", r::add);
        backend.route("PUT", "book-tracking/v1/book/{id}/", r::update);
        backend.route("DELETE", "book-tracking/v1/book/{id}/", r::delete);
        backend.route("POST", "book-tracking/v1/session/", r::addSession);
        backend.route("PUT", "book-tracking/v1/session/{id}/", r::updateSession);
        backend.route("GET", "books/v1/volumes", r::search);
        return r;
    }

    /** GET books/v1/volumes?q=: the book search (stands for the public book search service the app asks). */
    FreadomBackend.Reply search(FreadomBackend.Call call) {
        String q = String.valueOf(call.query.getOrDefault("q", "")).trim().toLowerCase();
        JsonArray items = new JsonArray();
        for (JsonElement e : catalogue) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("volumeInfo");
            String text = (FreadomBackend.str(info, "title") + " " + info.get("authors")).toLowerCase();
            if (!q.isEmpty() && text.contains(q)) items.add(e.deepCopy());
        }
        // Google Books returns matches a page at a time through startIndex and maxResults, with a
        // default of 10 results. This stub ignores both parameters and returns every match in one
        // reply, so totalItems always equals the length of items.
        JsonObject result = new JsonObject();
        result.addProperty("totalItems", items.size());
        result.add("items", items);
        return new FreadomBackend.Reply(200, result);
    }

    FreadomBackend.Account child(FreadomBackend.Call call) {
        FreadomBackend.Account a = backend.caller(call);
        return a != null && "child".equals(a.userType) ? a : null;
    }

    /** The child's book, or null when it is not one of theirs. */
    JsonObject book(FreadomBackend.Account child, String id) {
        JsonObject book = id == null ? null : books.get(id);
        return book != null && child.id.equals(FreadomBackend.str(book, "childId")) ? book : null;
    }

    /** GET book-tracking/v1/book/?status=on_going|finish, newest first */
    FreadomBackend.Reply list(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String status = call.query.get("status");
        JsonArray list = new JsonArray();
        java.util.List<JsonObject> newestFirst = new java.util.ArrayList<>(books.values());
        newestFirst.sort(java.util.Comparator.comparing((JsonObject o) -> java.time.Instant.parse(FreadomBackend.str(o, "bookCreatedAt"))).reversed());
        for (JsonObject book : newestFirst) {
            if (c.id.equals(FreadomBackend.str(book, "childId"))
                    && (status == null || status.equals(FreadomBackend.str(book, "bookStatus")))) {
                list.add(book.deepCopy());
            }
        }
        return FreadomBackend.ok(list);
    }

    /** POST book-tracking/v1/book/: a new book, being read. */
    FreadomBackend.Reply add(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        String name = FreadomBackend.str(call.body, "bookName");
        if (name == null || name.trim().isEmpty()) return FreadomBackend.error(400, 40000, "Enter the book's name");
        String pages = FreadomBackend.str(call.body, "totalPages");
        if (pages == null || !pages.matches("\\d+") || Integer.parseInt(pages) == 0) {
            return FreadomBackend.error(400, 40000, "Enter the number of pages");
        }
        JsonObject book = new JsonObject();
        book.addProperty("bookId", UUID.randomUUID().toString());
        for (String f : new String[]{"bookName", "totalPages", "bookImage", "isbn", "bookAuthor", "bookDescription"}) {
            if (FreadomBackend.str(call.body, f) != null) book.addProperty(f, FreadomBackend.str(call.body, f).trim());
        }
        book.addProperty("bookStatus", "on_going");
        book.addProperty("childId", c.id);
        book.addProperty("bookCreatedAt", java.time.Instant.now().toString());
        book.addProperty("totalTime", "0");
        book.add("sessionDataDetailList", new JsonArray());
        books.put(FreadomBackend.str(book, "bookId"), book);
        return FreadomBackend.ok(book.deepCopy());
    }

    /** PUT book-tracking/v1/book/{id}/: changes the fields sent; bookStatus "finish" finishes it. */
    FreadomBackend.Reply update(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject book = book(c, call.params.get("id"));
        if (book == null) return FreadomBackend.error(404, 40400, "No such book");
        String status = FreadomBackend.str(call.body, "bookStatus");
        if (status != null && !status.equals("on_going") && !status.equals("finish")) {
            return FreadomBackend.error(400, 40000, "Unknown status");
        }
        for (String f : new String[]{"bookName", "totalPages", "bookImage", "isbn", "bookAuthor", "bookDescription", "bookStatus"}) {
            if (FreadomBackend.str(call.body, f) != null) book.addProperty(f, FreadomBackend.str(call.body, f));
        }
        return FreadomBackend.ok(book.deepCopy());
    }

    /** DELETE book-tracking/v1/book/{id}/ */
    FreadomBackend.Reply delete(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        if (book(c, call.params.get("id")) == null) return FreadomBackend.error(404, 40400, "No such book");
        books.remove(call.params.get("id"));
        return FreadomBackend.ok(null);
    }

    /** POST book-tracking/v1/session/: page reached and seconds read; adds to the book's total time. */
    FreadomBackend.Reply addSession(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject book = book(c, FreadomBackend.str(call.body, "book"));
        if (book == null) return FreadomBackend.error(404, 40400, "No such book");
        int page = FreadomBackend.integer(call.body, "page_no", -1);
        int seconds = FreadomBackend.integer(call.body, "reading_time", -1);
        int total = FreadomBackend.integer(book, "totalPages", 0);
        if (page < 0 || page > total) return FreadomBackend.error(400, 40000, "Page must be between 0 and " + total);
        if (seconds <= 0) return FreadomBackend.error(400, 40000, "Enter the time read");
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", UUID.randomUUID().toString());
        session.addProperty("pageNo", String.valueOf(page));
        session.addProperty("readingTime", String.valueOf(seconds));
        book.getAsJsonArray("sessionDataDetailList").add(session);
        totalTime(book);
        return FreadomBackend.ok(session.deepCopy());
    }

    /** The book's total time: the sum of its sessions' seconds. */
    static void totalTime(JsonObject book) {
        long time = 0;
        for (JsonElement s : book.getAsJsonArray("sessionDataDetailList")) {
            time += Long.parseLong(FreadomBackend.str(s.getAsJsonObject(), "readingTime"));
        }
        book.addProperty("totalTime", String.valueOf(time));
    }

    /**
     * PUT book-tracking/v1/session/{id}/ (the book's id) {sessionId, pageNo, readingTime}: changes one
     * of the book's sessions; the book's total time follows.
     */
    FreadomBackend.Reply updateSession(FreadomBackend.Call call) {
        FreadomBackend.Account c = child(call);
        if (c == null) return FreadomBackend.unauthorised();
        JsonObject book = book(c, call.params.get("id"));
        if (book == null) return FreadomBackend.error(404, 40400, "No such book");
        String sessionId = FreadomBackend.str(call.body, "sessionId");
        JsonObject session = null;
        for (JsonElement s : book.getAsJsonArray("sessionDataDetailList")) {
            if (sessionId != null && sessionId.equals(FreadomBackend.str(s.getAsJsonObject(), "sessionId"))) session = s.getAsJsonObject();
        }
        if (session == null) return FreadomBackend.error(404, 40400, "No such session");
        int page = FreadomBackend.integer(call.body, "pageNo", -1);
        int seconds = FreadomBackend.integer(call.body, "readingTime", -1);
        int total = FreadomBackend.integer(book, "totalPages", 0);
        if (page < 0 || page > total) return FreadomBackend.error(400, 40000, "Page must be between 0 and " + total);
        if (seconds <= 0) return FreadomBackend.error(400, 40000, "Enter the time read");
        session.addProperty("pageNo", String.valueOf(page));
        session.addProperty("readingTime", String.valueOf(seconds));
        totalTime(book);
        return FreadomBackend.ok(session.deepCopy());
    }
}
