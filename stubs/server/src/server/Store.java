// Stand-in for the Educose app's back end (its real server can't be had here): the data it holds in memory,
// seeded from stubs/server/seed.json, plus what the app records while it runs (users, OTPs, bookmarks, orders...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final int PAGE = 20;
    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One answered (or skipped) question of an exam: status 1 right, 0 wrong, 2 skipped. */
    static final class Ans {
        int qid, sub, top, status;
        String selected;
        long time;
    }

    /** One sitting of an exam by one user, kept with its answers. */
    static final class Attempt {
        int user, type, course, duration;
        String examId, name, date;
        long time;
        List<Ans> answers = new ArrayList<>();
    }

    final LocalDateTime started = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
    final JsonObject app;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<Integer, JsonObject> subjects = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();

    // records made while the server runs
    final Map<String, String[]> otps = new HashMap<>();              // phone -> {otp, expiry millis}
    final Map<String, String> bookmarks = new LinkedHashMap<>();     // "user/type/con" -> date
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> grants = new ArrayList<>();               // paid packages and trials
    final List<JsonObject> ledger = new ArrayList<>();               // wallet entries
    final List<JsonObject> issues = new ArrayList<>();
    final Map<Integer, String> fcm = new HashMap<>();
    final Map<Integer, Set<Integer>> seenNotifications = new HashMap<>();
    final Map<String, List<Integer>> practiceSets = new HashMap<>(); // practice exam id -> question ids
    final List<Attempt> attempts = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUser = 1, nextPractice = 1001;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        app = seed.getAsJsonObject("app");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(timed(r.getAsJsonObject()));
            tables.put(e.getKey(), rows);
        }
        for (JsonObject s : t("subjects")) subjects.put(i(s, "sub_id"), s);
        for (JsonObject q : t("questions")) questions.put(i(q, "id"), q);
        for (JsonObject u : t("users")) {
            u.addProperty("registered", true);
            u.addProperty("joining_date", s(u, "date"));
            nextUser = Math.max(nextUser, i(u, "id") + 1);
        }
        for (JsonObject a : t("attempts")) attempts.add(seedAttempt(a));
    }

    /** Dates and times of a seed row from its offsets: day (days from the start date), from/to (minutes from the start time). */
    private JsonObject timed(JsonObject r) {
        if (r.has("day")) r.addProperty("date", started.toLocalDate().plusDays(i(r, "day")).toString());
        LocalDateTime a, b;
        if (r.has("from")) {
            // Kept within the start date, so what runs at the start is today's whatever the hour.
            LocalDateTime first = started.toLocalDate().atStartOfDay(), last = first.plusDays(1).minusMinutes(1);
            a = clamp(started.plusMinutes(i(r, "from")), first, last);
            b = clamp(started.plusMinutes(i(r, "to")), first, last);
        } else if (r.has("start") && r.has("date")) {
            LocalDate d = LocalDate.parse(s(r, "date"));
            a = d.atTime(LocalTime.parse(s(r, "start")));
            b = d.atTime(LocalTime.parse(s(r, "end")));
        } else return r;
        r.addProperty("date", a.toLocalDate().toString());
        r.addProperty("start", a.format(HMS));
        r.addProperty("end", b.format(HMS));
        r.addProperty("t0", a.toString());
        r.addProperty("t1", b.toString());
        return r;
    }

    private static LocalDateTime clamp(LocalDateTime t, LocalDateTime first, LocalDateTime last) {
        return t.isBefore(first) ? first : t.isAfter(last) ? last : t;
    }

    private Attempt seedAttempt(JsonObject a) {
        JsonObject exam = row("today_exams", "id", i(a, "exam_id"));
        Attempt at = new Attempt();
        at.user = i(a, "user_id");
        at.type = i(a, "exam_type");
        at.examId = String.valueOf(i(a, "exam_id"));
        at.name = s(exam, "name");
        at.duration = i(exam, "duration");
        at.date = s(a, "date");
        String picks = s(a, "picks");
        List<JsonObject> qs = examQuestions(i(a, "exam_id"));
        for (int n = 0; n < qs.size() && n < picks.length(); n++) {
            int pick = picks.charAt(n) - '0';
            JsonObject q = qs.get(n);
            at.answers.add(answer(i(q, "id"), pick == 0 ? null : q.getAsJsonArray("o").get(pick - 1).getAsString(), i(a, "secs"), 2, 0, null));
            at.time += i(a, "secs");
        }
        return at;
    }

    // ---- tables and rows

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> t(String name, Predicate<JsonObject> keep) {
        return t(name).stream().filter(keep).collect(Collectors.toList());
    }

    JsonObject row(String table, String key, int id) {
        for (JsonObject r : t(table)) if (i(r, key) == id) return r;
        return null;
    }

    JsonObject user(int id) {
        return row("users", "id", id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : t("users")) if (s(u, "phone").equals(phone)) return u;
        return null;
    }

    LocalDate today() {
        return LocalDate.now();
    }

    // ---- subjects

    List<Integer> children(int parent) {
        List<Integer> l = new ArrayList<>();
        for (JsonObject s : subjects.values()) if (i(s, "parent_id") == parent) l.add(i(s, "sub_id"));
        return l;
    }

    Set<Integer> subtree(int id) {
        Set<Integer> set = new HashSet<>();
        set.add(id);
        for (int c : children(id)) set.addAll(subtree(c));
        return set;
    }

    int top(int sub) {
        JsonObject s = subjects.get(sub);
        while (s != null && i(s, "parent_id") != 0 && subjects.containsKey(i(s, "parent_id"))) s = subjects.get(i(s, "parent_id"));
        return s == null ? sub : i(s, "sub_id");
    }

    /** The child of parent on the way down to sub (parent itself when sub is parent). */
    int childUnder(int parent, int sub) {
        JsonObject s = subjects.get(sub);
        while (s != null && i(s, "parent_id") != parent) s = subjects.get(i(s, "parent_id"));
        return s == null ? parent : i(s, "sub_id");
    }

    String subName(int sub) {
        JsonObject s = subjects.get(sub);
        return s == null ? (sub == 0 ? "All subjects" : "Subject " + sub) : s(s, "sub_name");
    }

    /** An item of subject itemSub belongs to a request for subject: all when 0, the subject only when status is 0, else its whole tree. */
    boolean under(int itemSub, int subject, int status) {
        return subject == 0 || (status == 0 ? itemSub == subject : subtree(subject).contains(itemSub));
    }

    static boolean course(JsonObject item, int course) {
        int c = item.has("c") ? i(item, "c") : i(item, "course_id");
        return c == 0 || course <= 0 || c == course;
    }

    // ---- questions

    static String answerText(JsonObject q) {
        return q.getAsJsonArray("o").get(i(q, "a") - 1).getAsString();
    }

    List<JsonObject> examQuestions(int examId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject q : questions.values()) if (i(q, "k") == 6 && i(q, "te") == examId) l.add(q);
        return l;
    }

    /** Bookmark type of a question kind: DALMERIX 1, previous question 2, Q&A 4. */
    static int bookmarkType(int kind) {
        return kind == 1 ? 1 : kind == 2 ? 2 : kind == 3 ? 4 : 0;
    }

    /** A question in every shape the app reads it in (Q&A, DALMERIX, previous questions, practice, today's exam). */
    JsonObject qjson(JsonObject q, int user) {
        int id = i(q, "id"), k = i(q, "k"), sub = i(q, "s");
        JsonArray o = q.getAsJsonArray("o");
        JsonObject opts = new JsonObject();
        for (int n = 0; n < 4; n++) opts.addProperty("option" + (n + 1), n < o.size() ? o.get(n).getAsString() : "");
        JsonObject pe = row("pq_exams", "pqexam_id", i(q, "pe")), pd = row("pq_districts", "pqdist_id", i(q, "pd"));
        JsonObject py = row("pq_years", "pqyear_id", i(q, "py"));
        int bt = bookmarkType(k);
        return obj("id", id, "question_id", id, "question", s(q, "q"), "options", opts, "answer", answerText(q),
                "question_type", k, "q_type", k, "sub_id", sub, "top_parent", String.valueOf(top(sub)),
                "exam_id", i(q, "te"), "bookmark_type", bt, "bookmark_status", marked(user, bt, id) ? 1 : 0,
                "pqexam", s(pe, "pqexam"), "pqdist", s(pd, "pqdist"), "pqyear", i(py, "pqyear"));
    }

    /** An answer as the server scores it: right when the chosen option text is the question's answer. */
    Ans answer(int qid, String selected, long time, int qStatus, int sub, String top) {
        Ans a = new Ans();
        a.qid = qid;
        a.time = time;
        a.selected = selected == null || selected.isEmpty() || selected.equals("null") ? null : selected;
        JsonObject q = questions.get(qid);
        if (q != null) {
            a.sub = i(q, "s");
            a.status = a.selected == null ? 2 : a.selected.equals(answerText(q)) ? 1 : 0;
            a.top = top(a.sub);
        } else {
            a.sub = sub;
            a.status = a.selected == null ? 2 : qStatus == 1 ? 1 : 0;
            int t = top(sub);
            try { if (!subjects.containsKey(t)) t = Integer.parseInt(top); } catch (RuntimeException e) { /* keep */ }
            a.top = t;
        }
        return a;
    }

    Attempt attempt(int user, String examId) {
        for (Attempt a : attempts) if (a.user == user && a.examId.equals(examId)) return a;
        return null;
    }

    // ---- bookmarks, packages

    boolean marked(int user, int type, int con) {
        return bookmarks.containsKey(user + "/" + type + "/" + con);
    }

    /** The user's grant (kind "paid" or "trial") still running today, if any. */
    JsonObject activeGrant(int user, String kind) {
        String today = today().toString();
        for (JsonObject g : grants)
            if (i(g, "user_id") == user && (kind == null || s(g, "kind").equals(kind)) && s(g, "to").compareTo(today) >= 0) return g;
        return null;
    }

    JsonObject packageJson(JsonObject p, int user) {
        JsonObject c = row("courses", "course_id", i(p, "course_id"));
        String exp = "";
        for (JsonObject g : grants)
            if (i(g, "user_id") == user && i(g, "package_id") == i(p, "id") && s(g, "to").compareTo(exp) > 0) exp = s(g, "to");
        return obj("id", i(p, "id"), "name", s(p, "name"), "amount", s(p, "amount"), "duration", s(p, "duration"),
                "description", s(p, "description"), "list_price", s(p, "amount"), "discount", "0", "discountType", "",
                "couponId", "", "coupon_status", 0, "course", s(c, "course"), "course_id", i(p, "course_id"), "exp_date", exp);
    }

    // ---- JSON helpers

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsInt(); } catch (RuntimeException x) { return 0; }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            String k = (String) kv[n];
            Object v = kv[n + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonObject ok() {
        return obj("status", true);
    }

    static JsonObject fail(String message) {
        return obj("status", false, "message", message);
    }

    static JsonArray arr(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static JsonObject list(String key, Collection<JsonObject> rows) {
        JsonObject o = ok();
        o.add(key, arr(rows));
        return o;
    }

    static <T> List<T> page(List<T> all, int row) {
        int from = Math.max(0, row) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** Page row (0, 1, 2 ...) of 20. A first page with nothing in it carries no list: the app reads that as "nothing found". */
    static JsonObject paged(List<JsonObject> all, int row) {
        List<JsonObject> p = page(all, row);
        JsonObject o = ok();
        if (p.isEmpty() && row <= 0) o.addProperty("message", "Nothing found");
        else o.add("result", arr(p));
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Text without HTML tags, lower case, for search and matching. */
    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim().toLowerCase();
    }
}
