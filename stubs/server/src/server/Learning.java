// Stand-in for the Educose app's back end (its real server can't be had here): the learning content (subjects,
// notes, study materials, capsules, videos, classes, Q&A, DALMERIX, previous questions, current affairs, the
// institute section), search and bookmarks, all filtered and paged from the seed data.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static server.Store.*;

final class Learning {
    private final Store st;

    Learning(Store st) {
        this.st = st;
    }

    void register(Map<String, Function<BackendServer.Req, JsonObject>> r) {
        r.put("Question/get_sub_subjects", q -> subjects(q.i("subject"), q.i("type"), q.i("class"), q.i("course_id")));
        r.put("Video/get_video_subjects", q -> videoSubjects(q.i("sub_id"), q.i("type"), q.i("course_id")));
        r.put("Question/get_notes", q -> paged(rows("notes", n -> st.under(i(n, "sub_id"), q.i("subject"), q.i("status")), q.i("user_id"), 6, "notes_id"), q.i("row")));
        r.put("Question/get_capsule", q -> paged(rows("capsules", c -> !c.has("institute_id") && st.under(i(c, "sub_id"), q.i("subject"), q.i("status"))
                && course(c, q.i("course_id")), q.i("user_id"), 3, "capsules_id"), q.i("row")));
        r.put("Question/get_institute_capsule", q -> list("result", rows("capsules", c -> i(c, "institute_id") == q.i("institute_id")
                && st.under(i(c, "sub_id"), q.i("sub_id"), 1), 0, 0, null)));
        r.put("Question/get_study_material", this::studyMaterial);
        r.put("Question/get_videos", q -> list("result", rows("videos", v -> st.under(i(v, "sub_id"), q.i("sub_id"), 1) && course(v, q.i("course_id"))
                && (q.i("level_id") == 0 || i(v, "level_id") == 0 || i(v, "level_id") == q.i("level_id")), q.i("user_id"), 5, "id")));
        r.put("Video/get_inst_public_videos", q -> classes(0, q));
        r.put("Video/get_inst_private_videos", q -> classes(1, q));
        r.put("Video/get_inst_today_class", q -> classes(2, q));
        r.put("Video/get_inst_special_videos", q -> classes(3, q));
        r.put("Video/get_today_link", q -> liveLinks(q.i("user_id"), q.i("course_id")));
        r.put("Question/get_question", this::questionBank);
        r.put("Question/get_dalmerix", q -> questionPage(x -> i(x, "k") == 1 && st.under(i(x, "s"), q.i("subject"), q.i("status"))
                && (q.i("class") == 0 || i(x, "cls") == q.i("class")) && course(x, q.i("course_id")), q.i("row"), q.i("user_id")));
        r.put("Question/get_pq_exam", q -> pqList("pq_exams", "pqexam_id", "pe", 0, 0, 0, pqSub(q), q.i("course_id")));
        r.put("Question/get_pq_year", q -> pqList("pq_years", "pqyear_id", "py", q.i("exam_id"), 0, 0, pqSub(q), q.i("course_id")));
        r.put("Question/get_pq_district", q -> pqList("pq_districts", "pqdist_id", "pd", q.i("exam_id"), q.i("year_id"), 0, pqSub(q), q.i("course_id")));
        r.put("Question/get_pq_questions", q -> questionPage(x -> pq(x, q.i("exam_id"), q.i("year_id"), q.i("dist_id"), 0)
                && course(x, q.i("course_id")), q.i("row"), q.i("user_id")));
        r.put("Question/get_pq_subwise_questions", q -> questionPage(x -> pq(x, q.i("exam_id"), q.i("year_id"), q.i("dist_id"), pqSub(q))
                && course(x, q.i("course_id")), q.i("row"), q.i("user_id")));
        r.put("Question/get_current_affair_date", q -> currentAffairs(q.s("first_date"), q.s("second_date")));
        r.put("Question/get_current_affair_questions", q -> {
            JsonObject ca = st.row("current_affairs", "id", q.i("id"));
            return ca == null ? fail("Unknown current affair") : obj("status", true, "result", ca.getAsJsonArray("questions"));
        });
        r.put("Question/answer_related", q -> related(q.s("answer")));
        r.put("Question/get_institute_home", q -> institute(q.i("id")));
        r.put("Question/get_institute_album", q -> list("result", st.t("albums", a -> i(a, "institute_id") == q.i("institute_id"))));
        r.put("Question/get_institute_gallery", q -> {
            List<JsonObject> g = new ArrayList<>();
            for (JsonObject x : st.t("gallery", x -> i(x, "album_id") == q.i("album_id"))) {
                JsonObject o = copy(x);
                o.addProperty("gallery_id", i(x, "id"));
                o.addProperty("uploaded_on", s(x, "date"));
                g.add(o);
            }
            return list("result", g);
        });
        r.put("Question/get_institute_notification", q -> {
            List<JsonObject> n = st.t("inst_notifications", x -> i(x, "institute_id") == q.i("id") && s(x, "date").compareTo(st.today().toString()) <= 0);
            n.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
            return list("result", n);
        });
        r.put("Question/get_bookmark", q -> toggleBookmark(q.i("user_id"), q.i("type"), q.i("con_id"), q.i("course_id")));
        r.put("Question/get_bookmark_list", q -> list("result", bookmarks(q.i("user_id"), q.i("type"))));
        r.put("Question/get_unbookmark", q -> {
            boolean had = st.bookmarks.remove(q.i("user_id") + "/" + q.i("type") + "/" + q.i("con_id")) != null;
            JsonObject o = list("result", bookmarks(q.i("user_id"), q.i("type")));
            o.addProperty("message", had ? "Removed" : "It was not bookmarked");
            return o;
        });
        r.put("Search/search_result", q -> search(q.s("search"), q.i("row"), q.i("type"), q.i("course_id"), q.i("user_id")));
    }

    /** Copies of the rows that pass, with bookmark_status for the user and the subject's name. */
    private List<JsonObject> rows(String table, Predicate<JsonObject> keep, int user, int bmType, String idKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.t(table, keep)) {
            JsonObject o = copy(x);
            if (idKey != null) o.addProperty("bookmark_status", st.marked(user, bmType, i(x, idKey)) ? 1 : 0);
            o.addProperty("sub_name", st.subName(i(x, "sub_id")));
            if (!o.has("course")) o.addProperty("course", "");
            out.add(o);
        }
        return out;
    }

    // ---- subjects

    /** Whether a subject's tree holds content of a section: 1 DALMERIX, 2 capsules, 3 Q&A, 6 previous questions, 7 notes and study materials. */
    private boolean hasContent(int sub, int type, int cls, int course) {
        var tree = st.subtree(sub);
        Predicate<JsonObject> inTree = x -> tree.contains(x.has("s") ? i(x, "s") : i(x, "sub_id"));
        switch (type) {
            case 1: return st.questions.values().stream().anyMatch(q -> i(q, "k") == 1 && (cls == 0 || i(q, "cls") == cls) && course(q, course) && inTree.test(q));
            case 2: return st.t("capsules").stream().anyMatch(c -> !c.has("institute_id") && course(c, course) && inTree.test(c));
            case 3: return st.questions.values().stream().anyMatch(q -> i(q, "k") == 3 && course(q, course) && inTree.test(q));
            case 6: return st.questions.values().stream().anyMatch(q -> i(q, "k") == 2 && course(q, course) && inTree.test(q));
            case 7: return st.t("notes").stream().anyMatch(x -> course(x, course) && inTree.test(x))
                    || st.t("study_materials").stream().anyMatch(x -> course(x, course) && inTree.test(x));
            default: return true;
        }
    }

    private JsonObject subjectRows(int parent, Predicate<Integer> shown) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : st.children(parent)) {
            if (!shown.test(id)) continue;
            JsonObject o = copy(st.subjects.get(id));
            o.addProperty("sub", st.children(id).stream().anyMatch(shown) ? 1 : 0);
            if (!o.has("description")) o.addProperty("description", "");
            out.add(o);
        }
        return list("result", out);
    }

    private JsonObject subjects(int parent, int type, int cls, int course) {
        return subjectRows(parent, id -> hasContent(id, type, cls, course));
    }

    /** Subjects that hold classes of a video category (0 public, 1 private, 2 today, 3 special). */
    private JsonObject videoSubjects(int parent, int type, int course) {
        return subjectRows(parent, id -> {
            var tree = st.subtree(id);
            return st.t("classes").stream().anyMatch(c -> i(c, "cat") == type && course(c, course) && tree.contains(i(c, "sub_id")));
        });
    }

    // ---- notes, study material, classes

    private JsonObject studyMaterial(BackendServer.Req q) {
        LocalDate upTo = parseDate(q.s("date"));
        String limit = (upTo == null ? st.today() : upTo).toString();
        int inst = i(st.user(q.i("user_id")), "institute_id");
        List<JsonObject> out = rows("study_materials", m -> i(m, "type") == q.i("type") && s(m, "date").compareTo(limit) <= 0
                && (inst <= 0 || i(m, "institute_id") == 0 || i(m, "institute_id") == inst) && course(m, q.i("course_id"))
                && (q.i("sub_id") == 0 || i(m, "sub_id") != 0 && st.under(i(m, "sub_id"), q.i("sub_id"), 1)), 0, 0, null);
        out.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        return list("result", out);
    }

    /** Classes of one category: "normal" those that have begun (newest first, page "row" of 20), "scheduled" those still to come. */
    private JsonObject classes(int cat, BackendServer.Req q) {
        String now = LocalDateTime.now().toString(), today = st.today().toString();
        List<JsonObject> normal = new ArrayList<>(), later = new ArrayList<>();
        for (JsonObject c : st.t("classes", c -> i(c, "cat") == cat && course(c, q.i("course_id")) && st.under(i(c, "sub_id"), q.i("sub_id"), 1)
                && (cat != 2 || s(c, "date").equals(today)))) {
            JsonObject o = obj("id", i(c, "id"), "date", s(c, "date"), "heading", s(c, "heading"), "description", s(c, "description"),
                    "video_url", s(c, "video_url"), "thumbnail", s(c, "thumbnail"), "sub_id", i(c, "sub_id"), "top_parent", st.top(i(c, "sub_id")),
                    "start_time1", LocalDateTime.parse(s(c, "t0")).format(DT), "end_time1", LocalDateTime.parse(s(c, "t1")).format(DT));
            (s(c, "t0").compareTo(now) <= 0 ? normal : later).add(o);
        }
        normal.sort((a, b) -> s(b, "start_time1").compareTo(s(a, "start_time1")));
        later.sort((a, b) -> s(a, "start_time1").compareTo(s(b, "start_time1")));
        return obj("status", true, "normal", arr(page(normal, q.i("row"))), "scheduled", arr(later));
    }

    private JsonObject liveLinks(int user, int course) {
        int inst = i(st.user(user), "institute_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.t("live_classes", l -> s(l, "date").equals(st.today().toString()) && course(l, course)
                && (inst <= 0 || i(l, "institute_id") == inst)))
            out.add(obj("id", i(l, "id"), "title", s(l, "title"), "link", s(l, "link"), "date", s(l, "date"),
                    "start_time", s(l, "start"), "end_time", s(l, "end"), "institute_id", String.valueOf(i(l, "institute_id"))));
        out.sort((a, b) -> s(a, "start_time").compareTo(s(b, "start_time")));
        return list("result", out);
    }

    // ---- questions

    private JsonObject questionPage(Predicate<JsonObject> keep, int row, int user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject x : st.questions.values()) if (keep.test(x)) all.add(st.qjson(x, user));
        JsonObject o = paged(all, row);
        o.addProperty("total_questions", all.size());
        o.addProperty("total_mark", (float) all.size());
        o.addProperty("deleted_questions", 0);
        return o;
    }

    /** Q&A questions of a subject tree; with a level field only those of that level. */
    private JsonObject questionBank(BackendServer.Req q) {
        int level = q.i("level");
        return questionPage(x -> i(x, "k") == 3 && st.under(i(x, "s"), q.i("subject"), 1) && course(x, q.i("course_id"))
                && (level == 0 || i(x, "lv") == 0 || i(x, "lv") == level), q.i("row"), q.i("user_id"));
    }

    private static int pqSub(BackendServer.Req q) {
        return q.i("sub_id");
    }

    private boolean pq(JsonObject x, int exam, int year, int dist, int sub) {
        return i(x, "k") == 2 && (exam == 0 || i(x, "pe") == exam) && (year == 0 || i(x, "py") == year)
                && (dist == 0 || i(x, "pd") == dist) && st.under(i(x, "s"), sub, 1);
    }

    /** Previous-question exams, years or districts that have questions of the course under the given choices. */
    private JsonObject pqList(String table, String idKey, String qKey, int exam, int year, int dist, int sub, int course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : st.t(table)) {
            int id = i(row, idKey);
            if (st.questions.values().stream().anyMatch(x -> i(x, qKey) == id && pq(x, exam, year, dist, sub) && course(x, course))) out.add(row);
        }
        return list("result", out);
    }

    // ---- current affairs and related answers

    static LocalDate parseDate(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String[] p = text.trim().split("[-/.]");
        try {
            if (p.length != 3) return null;
            return p[0].length() == 4 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))
                    : LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject currentAffairs(String first, String second) {
        LocalDate a = parseDate(first), b = parseDate(second);
        String from = a == null ? "" : a.toString(), to = (b == null ? st.today() : b).toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.t("current_affairs", c -> i(c, "institute_id") == 0 && s(c, "date").compareTo(from) >= 0 && s(c, "date").compareTo(to) <= 0)) {
            JsonObject o = copy(c);
            o.addProperty("question_type", 4);
            o.addProperty("bookmark_status", 0);
            o.addProperty("bookmark_type", 0);
            out.add(o);
        }
        out.sort((x, y) -> s(x, "date").compareTo(s(y, "date")));
        return list("result", out);
    }

    /** Questions (DALMERIX, previous, Q&A, current affairs) with the same answer or that mention it. */
    private JsonObject related(String answer) {
        String a = plain(answer);
        if (a.isEmpty()) return fail("No answer given");
        Predicate<String> hit = t -> t.equals(a) || a.length() >= 4 && (t.contains(a) || t.length() >= 4 && a.contains(t));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : st.questions.values()) {
            int k = i(q, "k");
            if (k > 3) continue;
            String ans = answerText(q);
            if (hit.test(plain(ans)) || a.length() >= 4 && plain(s(q, "q")).contains(a))
                out.add(obj("id", i(q, "id"), "question", s(q, "q"), "question_type", k, "answer", ans, "bookmark_type", String.valueOf(bookmarkType(k))));
        }
        for (JsonObject c : st.t("current_affairs"))
            for (var e : c.getAsJsonArray("questions")) {
                JsonObject x = e.getAsJsonObject();
                if (hit.test(plain(s(x, "answer"))))
                    out.add(obj("id", i(c, "id"), "question", s(x, "question"), "question_type", 4, "answer", s(x, "answer"), "bookmark_type", "0"));
            }
        return list("result", out);
    }

    // ---- institute

    private JsonObject institute(int id) {
        JsonObject in = st.row("institutes", "id", id);
        if (in == null) return fail("Unknown institute");
        List<JsonObject> ca = new ArrayList<>();
        for (JsonObject c : st.t("current_affairs", c -> i(c, "institute_id") == id))
            ca.add(obj("id", i(c, "id"), "heading", s(c, "heading"), "description", s(c, "description"), "institute_id", id, "user_id", 0,
                    "image", s(c, "image"), "course_id", i(c, "course_id"), "level_id", 0, "sub_id", i(c, "sub_id"), "date", s(c, "date")));
        ca.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        return obj("status", true, "institute", obj("image", s(in, "image"), "name", s(in, "name"), "number", s(in, "number"), "email", s(in, "email")),
                "banner", arr(st.t("banners", b -> i(b, "institute_id") == id)), "current_affair", arr(ca),
                "news_events", arr(st.t("news_events", n -> i(n, "institute_id") == id)));
    }

    // ---- bookmarks: 1 DALMERIX, 2 previous questions, 3 capsules, 4 Q&A, 5 videos, 6 notes

    private JsonObject content(int type, int con) {
        switch (type) {
            case 1: case 2: case 4:
                JsonObject q = st.questions.get(con);
                return q != null && bookmarkType(i(q, "k")) == type ? q : null;
            case 3: return st.row("capsules", "capsules_id", con);
            case 5: return st.row("videos", "id", con);
            case 6: return st.row("notes", "notes_id", con);
            default: return null;
        }
    }

    private JsonObject toggleBookmark(int user, int type, int con, int course) {
        if (st.user(user) == null) return fail("Unknown user");
        if (content(type, con) == null) return fail("Nothing to bookmark: type " + type + ", item " + con);
        String key = user + "/" + type + "/" + con;
        boolean on = st.bookmarks.remove(key) == null;
        if (on) st.bookmarks.put(key, st.today().toString());
        return obj("status", true, "message", on ? "Bookmarked" : "Bookmark removed", "result", obj("id_of_con", con, "status", on ? 1 : 0));
    }

    private List<JsonObject> bookmarks(int user, int type) {
        List<JsonObject> out = new ArrayList<>();
        String prefix = user + "/" + type + "/";
        st.bookmarks.forEach((key, date) -> {
            if (!key.startsWith(prefix)) return;
            int con = Integer.parseInt(key.substring(prefix.length()));
            JsonObject c = content(type, con);
            if (c == null) return;
            JsonObject o = obj("id", con, "id_of_con", con, "user_id", user, "bookmark_type", type, "status", 1, "date", date,
                    "level_id", 0, "course_id", i(c, "course_id"));
            String heading = s(c, "heading"), description = s(c, "description"), question = "", answer = "", file = s(c, "file_name");
            String[] others = {"", "", ""};
            int sub = i(c, "sub_id");
            if (c.has("q")) {
                sub = i(c, "s");
                heading = question = s(c, "q");
                description = answer = answerText(c);
                int n = 0;
                for (var e : c.getAsJsonArray("o")) if (n < 3 && !e.getAsString().equals(answer)) others[n++] = e.getAsString();
            }
            if (type == 5) file = s(c, "thumbnail");
            for (Object[] kv : new Object[][]{{"heading", heading}, {"description", description}, {"question", question}, {"answer", answer},
                    {"option1", others[0]}, {"option2", others[1]}, {"option3", others[2]}, {"file_name", file},
                    {"thumbnail", s(c, "thumbnail")}, {"video_url", s(c, "video_url")}, {"top_parent", String.valueOf(st.top(sub))}})
                o.addProperty((String) kv[0], (String) kv[1]);
            o.addProperty("sub_id", sub);
            out.add(o);
        });
        return out;
    }

    // ---- search: -1 all, 1 capsules, 3 notes, 4 previous questions, 5 videos, 6 DALMERIX, 7 Q&A

    private JsonObject search(String text, int row, int type, int course, int user) {
        String w = plain(text);
        if (w.isEmpty()) return fail("Enter a query");
        List<JsonObject> out = new ArrayList<>();
        for (int t : type == -1 ? new int[]{1, 3, 4, 5, 6, 7} : new int[]{type}) {
            switch (t) {
                case 1: add(out, t, st.t("capsules"), "heading", "description", "file_name", w); break;
                case 3: add(out, t, st.t("notes"), "heading", "description", "file_name", w); break;
                case 5: add(out, t, st.t("videos", v -> course(v, course)), "heading", "description", "video_url", w); break;
                case 4: case 6: case 7:
                    int kind = t == 4 ? 2 : t == 6 ? 1 : 3;
                    for (JsonObject q : st.questions.values())
                        if (i(q, "k") == kind && course(q, course) && (plain(s(q, "q")).contains(w) || plain(answerText(q)).contains(w)))
                            out.add(obj("id", i(q, "id"), "heading", s(q, "q"), "description", answerText(q), "type", t, "url", ""));
                    break;
                default: return fail("Unknown search type " + type);
            }
        }
        return paged(out, row);
    }

    private static void add(List<JsonObject> out, int type, List<JsonObject> rows, String h, String d, String url, String w) {
        for (JsonObject x : rows)
            if (plain(s(x, h)).contains(w) || plain(s(x, d)).contains(w))
                out.add(obj("heading", s(x, h), "description", s(x, d), "type", type, "url", s(x, url)));
    }
}
