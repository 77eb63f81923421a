// Stand-in for the Educose app's back end (its real server can't be had here): today's exams, practice exams, and
// everything computed from the posted result JSON (a list of the app's ResultData_Model): summaries, scores,
// subject-wise breakdowns, answer review, history, rank lists and performance.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.Store.Ans;
import server.Store.Attempt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Store.*;

final class Exams {
    /** Seconds allowed per question, for allocated times. */
    private static final int SECONDS_PER_QUESTION = 45;
    private static final DateTimeFormatter APP_DT = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm:ss");
    private final Store st;

    Exams(Store st) {
        this.st = st;
    }

    void register(Map<String, Function<BackendServer.Req, JsonObject>> r) {
        r.put("Question/today_exam_list", q -> todayList(q.i("user_id"), q.i("course_id")));
        r.put("Question/today_exam", q -> todayQuestions(q.i("exam_id")));
        r.put("Question/get_today_exam_summary", q -> upload(q, true));
        r.put("Exams/get_summary_practice_exam", q -> upload(q, false));
        r.put("Exams/get_practice_question", q -> practice(q.i("course_id")));
        r.put("Exams/get_summary_parent", q -> withAttempt(q.i("id"), q.s("exam_id"), a -> breakdown(a, 0)));
        r.put("Exams/get_summary_sub", q -> withAttempt(q.i("user_id"), q.s("exam_id"), a -> breakdown(a, q.i("parent_id"))));
        r.put("Exams/get_summary_parent_details", q -> withAttempt(q.i("id"), q.s("exam_id"), a -> details(a, q.i("top_parent"))));
        r.put("Exams/get_summary_sub_details", q -> withAttempt(q.i("user_id"), q.s("exam_id"), a -> details(a, q.i("sub_id"))));
        r.put("Exams/get_today_exam_summary_test", q -> withAttempt(q.i("user_id"), q.s("exam_id"), this::history));
        r.put("Question/get_correct_ans_list", q -> review(q, 1));
        r.put("Question/get_wrong_ans_list", q -> review(q, 0));
        r.put("Question/get_skipped_list", q -> review(q, 2));
        r.put("Performance/get_exam_list", q -> examHistory(q.i("user_id"), q.i("type"), q.i("row"), q.i("course_id")));
        r.put("Question/exams_list", q -> examList(q.i("user_id"), q.i("institute_id")));
        r.put("Question/rank_list", q -> rankList(q.i("user_id"), String.valueOf(q.i("exam_id"))));
        r.put("Performance/performance", q -> performance(q.i("user_id"), q.i("type"), q.i("ptype")));
    }

    // ---- today's exams

    private List<JsonObject> exams(int user, int course) {
        int inst = i(st.user(user), "institute_id");
        return st.t("today_exams", e -> course(e, course) && (inst <= 0 || i(e, "institute_id") == 0 || i(e, "institute_id") == inst));
    }

    private JsonObject examJson(JsonObject e, int user) {
        Attempt a = st.attempt(user, String.valueOf(i(e, "id")));
        LocalDateTime t0 = LocalDateTime.parse(s(e, "t0")), t1 = LocalDateTime.parse(s(e, "t1"));
        int n = st.examQuestions(i(e, "id")).size();
        return obj("id", i(e, "id"), "institute_id", i(e, "institute_id"), "course_id", i(e, "course_id"), "level_id", i(e, "level_id"),
                "name", s(e, "name"), "total_ques", n, "total_qus", n, "total_mark", n, "date", s(e, "date"), "time", s(e, "start"),
                "created_at", t0.format(DT), "duration", i(e, "duration"), "endtime", t1.format(DT),
                "attend_status", a == null ? 0 : 1, "expired_status", a == null ? 0 : 1, "rank", a == null ? 0 : rank(a),
                "dateTime", t0.format(APP_DT), "dateTime2", t1.format(APP_DT));
    }

    /** result: exams that are over or sat; today_exam: the next of today's exams not over and not sat (id 0 if none). */
    private JsonObject todayList(int user, int course) {
        if (st.user(user) == null) return fail("Unknown user");
        String now = LocalDateTime.now().toString(), today = st.today().toString();
        List<JsonObject> done = new ArrayList<>();
        JsonObject next = null;
        List<JsonObject> all = exams(user, course);
        all.sort(Comparator.comparing(e -> s(e, "t0")));
        for (JsonObject e : all) {
            boolean sat = st.attempt(user, String.valueOf(i(e, "id"))) != null, over = s(e, "t1").compareTo(now) < 0;
            if (sat || over) done.add(0, examJson(e, user));
            else if (next == null && s(e, "date").equals(today)) next = examJson(e, user);
        }
        return obj("status", true, "result", arr(done), "today_exam", next == null ? obj("id", 0) : next);
    }

    private JsonObject todayQuestions(int examId) {
        JsonObject e = st.row("today_exams", "id", examId);
        if (e == null) return fail("Unknown exam");
        if (s(e, "t0").compareTo(LocalDateTime.now().toString()) > 0) return fail("The exam has not started yet");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : st.examQuestions(examId)) out.add(st.qjson(q, 0));
        return list("result", out);
    }

    /** A practice exam: the course's practice questions, then its other questions, shuffled, at most 100. */
    private JsonObject practice(int course) {
        String id = String.valueOf(st.nextPractice++);
        Random rnd = new Random(Long.parseLong(id));
        List<JsonObject> first = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject q : st.questions.values())
            if (course(q, course)) (i(q, "k") == 5 ? first : i(q, "k") <= 3 ? rest : new ArrayList<JsonObject>()).add(q);
        Collections.shuffle(first, rnd);
        Collections.shuffle(rest, rnd);
        first.addAll(rest);
        List<JsonObject> chosen = first.subList(0, Math.min(100, first.size()));
        st.practiceSets.put(id, chosen.stream().map(q -> i(q, "id")).collect(Collectors.toList()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : chosen) out.add(st.qjson(q, 0));
        return obj("status", true, "exam_id", id, "result", arr(out));
    }

    // ---- the posted result

    /** The ResultData_Model list: one record per question; a later answered record wins over a skipped one. */
    private List<Ans> parseResult(String json) {
        Map<Integer, JsonObject> byQ = new LinkedHashMap<>();
        if (json == null || json.trim().isEmpty()) return null;
        JsonElement root;
        try { root = JsonParser.parseString(json); } catch (RuntimeException e) { return null; }
        if (!root.isJsonArray()) return null;
        for (JsonElement el : root.getAsJsonArray()) {
            if (!el.isJsonObject()) continue;
            JsonObject r = el.getAsJsonObject(), had = byQ.get(i(r, "question_id"));
            if (had == null || i(r, "q_status") != 2 || i(had, "q_status") == 2) byQ.put(i(r, "question_id"), r);
        }
        List<Ans> out = new ArrayList<>();
        for (JsonObject r : byQ.values())
            out.add(st.answer(i(r, "question_id"), r.has("selected") && !r.get("selected").isJsonNull() ? r.get("selected").getAsString() : null,
                    i(r, "time_taken"), i(r, "q_status"), i(r, "sub_id"), s(r, "top_parent")));
        return out;
    }

    /** Records a sitting (the first one counts) and answers with its summary. */
    private JsonObject upload(BackendServer.Req q, boolean today) {
        int user = q.i("id");
        if (st.user(user) == null) return fail("Unknown user");
        String examId = q.s("exam_id");
        JsonObject exam = today ? st.row("today_exams", "id", q.i("exam_id")) : null;
        if (today && exam == null) return fail("Unknown exam");
        if (examId == null || examId.trim().isEmpty() || examId.equals("0")) examId = String.valueOf(st.nextPractice++);
        Attempt a = st.attempt(user, examId);
        if (a == null) {
            List<Ans> posted = parseResult(q.s("result"));
            if (posted == null) return fail("The result is missing or not a JSON list");
            a = new Attempt();
            a.user = user;
            a.examId = examId;
            a.type = q.i("exam_type") != 0 ? q.i("exam_type") : today ? 1 : 4;
            a.course = q.i("course_id");
            a.date = st.today().toString();
            List<Integer> set = today ? st.examQuestions(i(exam, "id")).stream().map(x -> i(x, "id")).collect(Collectors.toList())
                    : st.practiceSets.get(examId);
            if (set != null) {  // questions of the paper that the result leaves out count as skipped
                Map<Integer, Ans> got = new HashMap<>();
                posted.forEach(x -> got.put(x.qid, x));
                posted = new ArrayList<>();
                for (int id : set) posted.add(got.containsKey(id) ? got.get(id) : st.answer(id, null, 0, 2, 0, null));
            }
            a.answers = posted;
            long sum = posted.stream().mapToLong(x -> x.time).sum();
            a.time = q.l("time") > 0 ? q.l("time") : sum;
            a.name = today ? s(exam, "name") : new String[]{"Practice", "Today's exam", "DALMERIX practice", "Previous questions practice",
                    "Practice exam", "Q&A practice"}[a.type >= 0 && a.type <= 5 ? a.type : 0] + " #" + examId;
            a.duration = today ? i(exam, "duration") : (int) Math.ceil(posted.size() * SECONDS_PER_QUESTION / 60.0);
            st.attempts.add(a);
        }
        Stats t = new Stats(a.answers);
        return obj("status", true, "exam_id", a.examId, "result_status", t.pStatus(),
                "result", obj("id", st.attempts.indexOf(a) + 1, "score", t.mark(), "avg_time", t.avgTime(), "rank", rank(a)),
                "parent_wise", arr(rows(a.answers, x -> x.top)), "sub_wise", arr(rows(a.answers, x -> x.sub)),
                "parent", arr(groups(a.answers, x -> x.top).keySet().stream().map(id -> obj("sub_name", st.subName(id), "top_parent", id))
                        .collect(Collectors.toList())));
    }

    private JsonObject withAttempt(int user, String examId, Function<Attempt, JsonObject> then) {
        Attempt a = examId == null ? null : st.attempt(user, examId);
        return a == null ? fail("No result of exam " + examId + " for this user") : then.apply(a);
    }

    // ---- scores

    /** Counts of a set of answers. Mark: 1 for a right answer, minus a third for a wrong one. */
    private static final class Stats {
        int total, right, wrong, skip;
        long time;

        Stats(List<Ans> answers) {
            for (Ans a : answers) {
                total++;
                time += a.time;
                if (a.status == 1) right++;
                else if (a.status == 0) wrong++;
                else skip++;
            }
        }

        float mark() {
            return Math.round((right - wrong / 3f) * 100) / 100f;
        }

        float avgTime() {
            return right + wrong == 0 ? 0 : Math.round(time * 100f / (right + wrong)) / 100f;
        }

        /** 1 very weak .. 6 excellent, from the mark as a share of the questions. */
        int pStatus() {
            float pct = total == 0 ? 0 : mark() * 100 / total;
            return pct < 20 ? 1 : pct < 40 ? 2 : pct < 55 ? 3 : pct < 70 ? 4 : pct < 85 ? 5 : 6;
        }
    }

    private static Map<Integer, List<Ans>> groups(List<Ans> answers, Function<Ans, Integer> key) {
        Map<Integer, List<Ans>> g = new LinkedHashMap<>();
        for (Ans a : answers) g.computeIfAbsent(key.apply(a), k -> new ArrayList<>()).add(a);
        return g;
    }

    /** One breakdown row, under every key the breakdown models use. */
    private JsonObject row(int sub, List<Ans> answers) {
        Stats t = new Stats(answers);
        String name = st.subName(sub);
        return obj("sub_id", sub, "top_parent", sub, "subject", name, "sub_name", name, "p_status", t.pStatus(), "total_qs", t.total,
                "crct", t.right, "wrng", t.wrong, "skip", t.skip, "mark", t.mark(), "time", t.time, "total_time", (long) t.total * SECONDS_PER_QUESTION);
    }

    private List<JsonObject> rows(List<Ans> answers, Function<Ans, Integer> key) {
        List<JsonObject> out = new ArrayList<>();
        groups(answers, key).forEach((k, v) -> out.add(row(k, v)));
        return out;
    }

    /** Rank of a sitting among the sittings of the same paper (today's exams) or of the same kind (practice). */
    private int rank(Attempt a) {
        List<Attempt> peers = st.attempts.stream().filter(x -> a.type == 1 ? x.examId.equals(a.examId) && x.type == 1 : x.type == a.type)
                .collect(Collectors.toList());
        float m = new Stats(a.answers).mark();
        int r = 1;
        for (Attempt x : peers) {
            float xm = new Stats(x.answers).mark();
            if (x != a && (xm > m || xm == m && x.time < a.time)) r++;
        }
        return r;
    }

    private JsonObject breakdown(Attempt a, int parent) {
        List<Ans> in = parent == 0 ? a.answers
                : a.answers.stream().filter(x -> st.under(x.sub, parent, 1)).collect(Collectors.toList());
        List<JsonObject> groupRows = rows(in, x -> parent == 0 ? x.top : st.childUnder(parent, x.sub));
        return obj("status", true, "parent_id", parent, "subject", st.subName(parent), "result", arr(groupRows),
                "sub_subwise", arr(rows(in, x -> x.sub)));
    }

    private JsonObject details(Attempt a, int sub) {
        return obj("status", true, "parent_wise", row(sub, a.answers.stream().filter(x -> st.under(x.sub, sub, 1)).collect(Collectors.toList())));
    }

    private JsonObject history(Attempt a) {
        Stats t = new Stats(a.answers);
        return obj("status", true, "exam_id", a.examId, "result_status", t.pStatus(),
                "result", obj("id", st.attempts.indexOf(a) + 1, "correct", t.right, "wrong", t.wrong, "unanswered", t.skip, "score", t.mark(),
                        "rank", rank(a), "avg_time", t.avgTime(), "total_time", a.time),
                "parent_wise", arr(rows(a.answers, x -> x.top)));
    }

    /** Right (1), wrong (0) or skipped (2) questions of the stored sitting (the whole paper, as upload records it), or of the
     *  posted result when none is stored, each with how often all users got it right, wrong or skipped and how often it was sat. */
    private JsonObject review(BackendServer.Req q, int want) {
        Attempt a = q.s("exam_id") == null ? null : st.attempt(q.i("user_id"), q.s("exam_id"));
        List<Ans> answers = a != null ? a.answers : parseResult(q.s("result"));
        if (answers == null) return fail("No result posted and none stored for this exam");
        List<JsonObject> out = new ArrayList<>();
        for (Ans x : answers) {
            JsonObject qn = st.questions.get(x.qid);
            if (x.status != want || qn == null) continue;
            int[] c = new int[3];
            for (Attempt at : st.attempts) for (Ans y : at.answers) if (y.qid == x.qid) c[y.status]++;
            JsonObject o = st.qjson(qn, q.i("user_id")).getAsJsonObject("options");
            o.addProperty("question", s(qn, "q"));
            o.addProperty("answer", answerText(qn));
            o.addProperty("selected", x.selected == null ? "" : x.selected);
            o.addProperty("correct", c[1]);
            o.addProperty("wrong", c[0]);
            o.addProperty("skip", c[2]);
            o.addProperty("count", c[0] + c[1] + c[2]);
            out.add(o);
        }
        return list("result", out);
    }

    // ---- history, exam list, ranks, performance

    private JsonObject examHistory(int user, int type, int row, int course) {
        List<JsonObject> all = new ArrayList<>();
        for (int n = st.attempts.size() - 1; n >= 0; n--) {
            Attempt a = st.attempts.get(n);
            if (a.user != user || type != 0 && a.type != type || course > 0 && a.course > 0 && a.course != course) continue;
            Stats t = new Stats(a.answers);
            all.add(obj("exam_id", a.examId, "date", a.date, "name", a.name, "duration", String.valueOf(a.duration),
                    "total_time", String.valueOf(a.time), "correct", String.valueOf(t.right), "wrong", String.valueOf(t.wrong),
                    "unanswered", String.valueOf(t.skip), "score", String.valueOf(t.mark()), "total_qus", String.valueOf(t.total)));
        }
        all.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
        return paged(all, row);
    }

    private JsonObject examList(int user, int institute) {
        int inst = institute > 0 ? institute : i(st.user(user), "institute_id");
        String now = LocalDateTime.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.t("today_exams", e -> (inst <= 0 || i(e, "institute_id") == inst) && s(e, "t0").compareTo(now) <= 0))
            out.add(obj("id", i(e, "id"), "date", s(e, "date"), "name", s(e, "name"), "t0", s(e, "t0")));
        out.sort((x, y) -> s(y, "t0").compareTo(s(x, "t0")));
        return list("result", out);
    }

    private JsonObject rankList(int user, String examId) {
        List<Attempt> sat = st.attempts.stream().filter(a -> a.type == 1 && a.examId.equals(examId)).collect(Collectors.toList());
        sat.sort(Comparator.comparing((Attempt a) -> -new Stats(a.answers).mark()).thenComparingLong(a -> a.time));
        List<JsonObject> list = new ArrayList<>();
        JsonObject mine = null;
        for (Attempt a : sat) {
            JsonObject u = st.user(a.user);
            JsonObject o = obj("rank", rank(a), "score", String.valueOf(new Stats(a.answers).mark()), "name", s(u, "user_name"), "image", s(u, "prof_image"));
            list.add(o);
            if (a.user == user) mine = o;
        }
        return obj("status", true, "rank", mine, "rank_list", arr(list));
    }

    /** type: 1 today, 2 the last 7 days, 3 the last 30 days (else all); ptype: the exam kind (0 all). */
    private JsonObject performance(int user, int type, int ptype) {
        if (st.user(user) == null) return fail("Unknown user");
        String since = type == 1 ? st.today().toString() : type == 2 ? st.today().minusDays(6).toString()
                : type == 3 ? st.today().minusDays(29).toString() : "";
        Predicate<Attempt> in = a -> a.date.compareTo(since) >= 0 && (ptype == 0 || a.type == ptype);
        List<Attempt> mine = st.attempts.stream().filter(a -> a.user == user && in.test(a)).collect(Collectors.toList());
        List<Ans> all = mine.stream().flatMap(a -> a.answers.stream()).collect(Collectors.toList());
        Stats t = new Stats(all);
        List<Float> marks = mine.stream().map(a -> new Stats(a.answers).mark()).collect(Collectors.toList());
        List<Long> times = mine.stream().map(a -> a.time).collect(Collectors.toList());
        long totalTime = times.stream().mapToLong(x -> x).sum();
        JsonObject result = obj("total_exam", str(mine.size()), "current_rank", str(userRank(user, in, x -> true)),
                "question_count", str(t.total), "correct_count", str(t.right), "skipped_count", str(t.skip), "wrong_count", str(t.wrong),
                "total_mark", str(t.mark()), "avg_mark", str(mine.isEmpty() ? 0 : Math.round(t.mark() * 100f / mine.size()) / 100f),
                "max_mark", str(marks.isEmpty() ? 0 : Collections.max(marks)), "min_mark", str(marks.isEmpty() ? 0 : Collections.min(marks)),
                "total_allocated_time", str(t.total * SECONDS_PER_QUESTION), "total_time", str(totalTime),
                "avg_time", str(mine.isEmpty() ? 0 : totalTime / mine.size()), "max_time", str(times.isEmpty() ? 0 : Collections.max(times)),
                "min_time", str(times.isEmpty() ? 0 : Collections.min(times)));
        List<JsonObject> parents = new ArrayList<>();
        groups(all, x -> x.top).forEach((top, list) -> {
            Stats p = new Stats(list);
            long sittings = mine.stream().filter(a -> a.answers.stream().anyMatch(x -> x.top == top)).count();
            parents.add(obj("top_parent", str(top), "parent_name", st.subName(top), "question_count", str(p.total),
                    "correct_count", str(p.right), "skipped_count", str(p.skip), "wrong_count", str(p.wrong), "total_mark", str(p.mark()),
                    "avg_mark", str(sittings == 0 ? 0 : Math.round(p.mark() * 100f / sittings) / 100f),
                    "total_allocated_time", str(p.total * SECONDS_PER_QUESTION), "total_time", str(p.time),
                    "current_rank", str(userRank(user, in, x -> x.top == top)), "p_status", str(p.pStatus())));
        });
        return obj("status", true, "result", result, "parent_wise", arr(parents));
    }

    /** The user's place among all users by total mark over the chosen sittings and answers (0 when the user has none). */
    private int userRank(int user, Predicate<Attempt> in, Predicate<Ans> which) {
        Map<Integer, List<Ans>> byUser = new HashMap<>();
        for (Attempt a : st.attempts)
            if (in.test(a)) for (Ans x : a.answers) if (which.test(x)) byUser.computeIfAbsent(a.user, k -> new ArrayList<>()).add(x);
        if (!byUser.containsKey(user)) return 0;
        float m = new Stats(byUser.get(user)).mark();
        return 1 + (int) byUser.values().stream().filter(l -> new Stats(l).mark() > m).count();
    }

    private static String str(Number n) {
        return n instanceof Float && n.floatValue() == Math.rint(n.floatValue()) ? String.valueOf(n.intValue()) : String.valueOf(n);
    }
}
