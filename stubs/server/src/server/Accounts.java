// Stand-in for the Educose app's back end (its real server can't be had here): users and OTP login (the SMS it
// would send is printed on the console), registration, courses, packages, coupons, orders, trials, wallet, home data,
// notifications, FCM tokens and issue reports.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.Store.*;

final class Accounts {
    private final Store st;

    Accounts(Store st) {
        this.st = st;
    }

    void register(Map<String, Function<BackendServer.Req, JsonObject>> r) {
        r.put("Mobile_reg/put_otp", q -> sendOtp(q.s("mobile"), "SMS"));
        r.put("Mobile_reg/put_otp1", q -> sendOtp(q.s("mobile"), "SMS"));
        r.put("Mobile_reg/call_otp", q -> sendOtp(q.s("mobile"), "VOICE CALL"));
        r.put("Mobile_reg/otp_check", q -> checkOtp(q.s("otp"), q.s("number")));
        r.put("Mobile_reg/userReg", this::registerUser);
        r.put("Question/get_course_list", q -> list("result", st.t("courses")));
        r.put("Question/get_course_save", q -> saveCourse(q.i("user_id"), q.i("course_id")));
        r.put("Question/get_package_course", q -> packageCourses(q.i("user_id"), q.i("institute_id")));
        r.put("Question/get_package_list", this::packages);
        r.put("Question/save_package", q -> savePackage(q.i("user_id"), q.i("package_id")));
        r.put("Payment/coupon_apply", q -> applyCoupon(q.i("user_id"), q.i("package_id"), q.s("coupon")));
        r.put("Payment/payment", q -> createOrder(q.i("user_id"), q.i("package_id"), q.s("amount")));
        r.put("Payment/payment_submit", this::submitPayment);
        r.put("Payment/set_trial", q -> trial(q.i("user_id"), q.i("package_id")));
        r.put("Payment/active_packages", q -> activePackages(q.i("user_id")));
        r.put("Payment/wallet_transactions", q -> wallet(q.i("user_id")));
        r.put("Question/get_home_data", q -> home(q.i("id"), q.i("institute_id")));
        r.put("Notification/notifications_get", q -> notifications(q.i("user_id"), q.i("institute_id")));
        r.put("Notification/fcm_update", q -> fcmUpdate(q.i("user_id"), q.s("fcm")));
        r.put("Question/question_issue_report", this::issue);
    }

    // ---- login

    private JsonObject sendOtp(String mobile, String channel) {
        String phone = mobile == null ? "" : mobile.replaceAll("\\D", "");
        if (phone.length() > 10 && phone.startsWith("91")) phone = phone.substring(phone.length() - 10);
        if (phone.length() != 10) return fail("Enter a valid 10 digit mobile number");
        if (st.userByPhone(phone) == null) {
            JsonObject u = obj("id", st.nextUser++, "phone", phone, "registered", false, "institute_id", -1,
                    "joining_date", st.today().toString(), "user_name", "");
            st.t("users").add(u);
        }
        String[] held = st.otps.get(phone);
        String otp = channel.equals("VOICE CALL") && held != null && Long.parseLong(held[1]) > System.currentTimeMillis()
                ? held[0] : String.format("%04d", st.random.nextInt(10000));
        st.otps.put(phone, new String[]{otp, String.valueOf(System.currentTimeMillis() + 60_000L * i(st.app, "otp_minutes"))});
        System.out.println(channel + " to +91 " + phone + ": " + otp + " is your " + s(st.app, "app_name")
                + " OTP. It is valid for " + i(st.app, "otp_minutes") + " minutes.");
        return obj("status", true, "message", "OTP sent to " + phone);
    }

    private JsonObject checkOtp(String otp, String number) {
        String phone = number == null ? "" : number.replaceAll("\\D", "");
        if (phone.length() > 10) phone = phone.substring(phone.length() - 10);
        String[] held = st.otps.get(phone);
        JsonObject u = st.userByPhone(phone);
        if (u == null || held == null) return fail("Request an OTP first");
        if (Long.parseLong(held[1]) < System.currentTimeMillis()) {
            st.otps.remove(phone);
            return fail("The OTP has expired. Request a new one");
        }
        if (!held[0].equals(otp == null ? "" : otp.trim())) return fail("Wrong OTP");
        st.otps.remove(phone);
        int id = i(u, "id");
        boolean registered = u.get("registered").getAsBoolean();
        boolean hasPackage = i(u, "package_id") != 0 || st.grants.stream().anyMatch(g -> i(g, "user_id") == id);
        return obj("status", true, "message", "OTP verified", "action", registered ? "login" : "register", "id", id,
                "institute_id", registered ? i(u, "institute_id") : -1, "package_status", hasPackage ? 1 : 0);
    }

    private JsonObject registerUser(BackendServer.Req q) {
        JsonObject u = st.user(q.i("id"));
        String name = q.s("name");
        if (u == null) return fail("Unknown user");
        if (name == null || name.trim().isEmpty()) return fail("Enter your name");
        boolean first = !u.get("registered").getAsBoolean();
        u.addProperty("user_name", name.trim());
        for (String k : new String[]{"latitude", "longitude", "pincode", "address"}) if (q.has(k)) u.addProperty(k, q.s(k));
        u.addProperty("registered", true);
        if (i(u, "institute_id") <= 0) u.addProperty("institute_id", i(st.app, "institute_id"));
        if (first && !s(st.app, "signup_bonus").isEmpty())
            st.ledger.add(obj("user_id", i(u, "id"), "date", st.today().toString(), "status", "credit",
                    "amount", s(st.app, "signup_bonus"), "title", "Welcome bonus", "details", "Credited on registration"));
        return obj("status", true, "message", "Registered " + name.trim());
    }

    // ---- courses and packages

    private JsonObject saveCourse(int user, int course) {
        JsonObject u = st.user(user), c = st.row("courses", "course_id", course);
        if (u == null) return fail("Unknown user");
        if (c == null) return fail("Unknown course");
        u.addProperty("course_id", course);
        return list("result", List.of(c));
    }

    /** The courses with packages, the user's saved course first (as the home data lists them). */
    private JsonObject packageCourses(int user, int institute) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.t("courses"))
            if (st.t("packages").stream().anyMatch(p -> i(p, "course_id") == i(c, "course_id")
                    && (institute <= 0 || i(p, "institute_id") == 0 || i(p, "institute_id") == institute)))
                out.add(i(c, "course_id") == i(st.user(user), "course_id") ? 0 : out.size(), c);
        return list("result", out);
    }

    /** With a course_id: the packages of that course (and institute); without fields: every package. */
    private JsonObject packages(BackendServer.Req q) {
        int course = q.i("course_id"), inst = q.i("institute_id"), user = q.i("user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.t("packages"))
            if ((course <= 0 || i(p, "course_id") == course) && (inst <= 0 || i(p, "institute_id") == 0 || i(p, "institute_id") == inst))
                out.add(st.packageJson(p, user));
        return list("result", out);
    }

    private JsonObject savePackage(int user, int pkg) {
        JsonObject u = st.user(user), p = st.row("packages", "id", pkg);
        if (u == null) return fail("Unknown user");
        if (p == null) return fail("Unknown package");
        u.addProperty("package_id", pkg);
        u.addProperty("course_id", i(p, "course_id"));
        return list("result", List.of(st.packageJson(p, user)));
    }

    /** A trial or payment also chooses the user's package and course when none is chosen yet. */
    private static void choose(JsonObject u, JsonObject p) {
        if (i(u, "package_id") == 0) u.addProperty("package_id", i(p, "id"));
        if (i(u, "course_id") == 0) u.addProperty("course_id", i(p, "course_id"));
    }

    private JsonObject coupon(String code, int pkg) {
        for (JsonObject c : st.t("coupons")) {
            if (!s(c, "code").equalsIgnoreCase(code == null ? "" : code.trim())) continue;
            if (c.getAsJsonArray("packages").size() == 0) return c;
            for (var e : c.getAsJsonArray("packages")) if (e.getAsInt() == pkg) return c;
        }
        return null;
    }

    private static double price(JsonObject pkg, JsonObject coupon) {
        double amount = Double.parseDouble(s(pkg, "amount")), d = Double.parseDouble(s(coupon, "discount"));
        double off = s(coupon, "discount_type").equals("1") ? d : Math.round(amount * d / 100);
        return Math.max(0, Math.round(amount - off));
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    private JsonObject applyCoupon(int user, int pkg, String code) {
        JsonObject p = st.row("packages", "id", pkg);
        if (st.user(user) == null || p == null) return fail("Unknown user or package");
        JsonObject c = coupon(code, pkg);
        if (c == null) return fail("Invalid coupon code");
        for (JsonObject o : st.orders)
            if (i(o, "user_id") == user && s(o, "status").equals("paid") && s(o, "coupon_id").equals(s(c, "coupon_id")))
                return fail("You have already used this coupon");
        JsonObject res = obj("coupon_id", s(c, "coupon_id"), "discount", s(c, "discount"), "discount_type",
                s(c, "discount_type"), "new_amount", money(price(p, c)));
        return obj("status", true, "message", "Coupon applied", "result", res);
    }

    // ---- orders, trials, active packages, wallet

    private JsonObject createOrder(int user, int pkg, String amount) {
        JsonObject u = st.user(user), p = st.row("packages", "id", pkg);
        if (u == null || p == null) return fail("Unknown user or package");
        double a;
        try { a = Double.parseDouble(amount.trim()); } catch (RuntimeException e) { return fail("Invalid amount"); }
        boolean fits = Math.abs(a - Double.parseDouble(s(p, "amount"))) < 0.005;
        for (JsonObject c : st.t("coupons")) if (coupon(s(c, "code"), pkg) != null && Math.abs(a - price(p, c)) < 0.005) fits = true;
        if (!fits) return fail("The amount does not match the package price");
        int id = st.orders.size() + 1;
        String orderId = String.format("order_local%04d%06x", id, st.random.nextInt(0x1000000));
        st.orders.add(obj("id", id, "order_id", orderId, "user_id", user, "package_id", pkg, "amount", money(a),
                "status", "created", "date", st.today().toString()));
        return obj("status", true, "order_id", orderId, "id", id, "key_id", s(st.app, "payment_key"),
                "email", s(u, "email"), "mobile", s(u, "phone"));
    }

    /** status 1: the order is paid and the package granted; 2: the payment failed. */
    private JsonObject submitPayment(BackendServer.Req q) {
        int user = q.i("user_id"), pkg = q.i("package_id"), status = q.i("status");
        JsonObject order = null;
        for (JsonObject o : st.orders) if (i(o, "id") == q.i("id")) order = o;
        if (order == null || i(order, "user_id") != user || i(order, "package_id") != pkg) return fail("Unknown order");
        if (!s(order, "status").equals("created")) return obj("status", true, "message", "Order already " + s(order, "status"));
        JsonObject p = st.row("packages", "id", pkg);
        if (status == 1) {
            String from = st.today().toString();
            JsonObject last = st.activeGrant(user, "paid");
            if (last != null && i(last, "package_id") == pkg) from = java.time.LocalDate.parse(s(last, "to")).plusDays(1).toString();
            String to = java.time.LocalDate.parse(from).plusDays(Math.max(1, i(p, "duration")) - 1).toString();
            choose(st.user(user), p);
            order.addProperty("status", "paid");
            order.addProperty("payment_id", q.s("payment_id"));
            if (q.has("coupon_id")) order.addProperty("coupon_id", q.s("coupon_id"));
            st.grants.add(obj("user_id", user, "package_id", pkg, "kind", "paid", "from", from, "to", to, "order", i(order, "id")));
            st.ledger.add(obj("user_id", user, "date", st.today().toString(), "status", "paid", "amount", s(order, "amount"),
                    "title", "Paid for " + s(p, "name"), "details", "Payment " + q.s("payment_id") + ", valid till " + to));
            return obj("status", true, "message", "Payment recorded. " + s(p, "name") + " is active till " + to);
        }
        if (status == 2) {
            order.addProperty("status", "failed");
            st.ledger.add(obj("user_id", user, "date", st.today().toString(), "status", "failed", "amount", s(order, "amount"),
                    "title", "Payment failed", "details", s(p, "name") + ", order " + s(order, "order_id")));
            return obj("status", true, "message", "Payment failure recorded");
        }
        return fail("Unknown payment status " + status);
    }

    private JsonObject trial(int user, int pkg) {
        JsonObject u = st.user(user), p = st.row("packages", "id", pkg);
        if (u == null || p == null) return fail("Unknown user or package");
        for (JsonObject g : st.grants)
            if (i(g, "user_id") == user && i(g, "package_id") == pkg && s(g, "kind").equals("trial"))
                return fail("You have already used the trial of " + s(p, "name"));
        int days = Math.max(1, i(st.app, "trial_days"));
        String to = st.today().plusDays(days - 1).toString();
        st.grants.add(obj("user_id", user, "package_id", pkg, "kind", "trial", "from", st.today().toString(), "to", to));
        choose(u, p);
        return obj("status", true, "message", "Your " + days + " day trial of " + s(p, "name") + " is active till " + to);
    }

    private JsonObject activePackages(int user) {
        if (st.user(user) == null) return fail("Unknown user");
        List<JsonObject> out = new ArrayList<>();
        java.util.Set<Integer> seen = new HashSet<>();
        String today = st.today().toString();
        for (JsonObject g : st.grants)
            if (i(g, "user_id") == user && s(g, "to").compareTo(today) >= 0 && seen.add(i(g, "package_id"))) {
                out.add(st.packageJson(st.row("packages", "id", i(g, "package_id")), user));
            }
        JsonObject o = list("result", out);
        o.addProperty("message", out.isEmpty() ? "No active package" : out.size() + " active");
        return o;
    }

    private double balance(int user) {
        double b = 0;
        for (JsonObject e : st.ledger)
            if (i(e, "user_id") == user && (s(e, "status").equals("credit") || s(e, "status").equals("debit")))
                b += (s(e, "status").equals("credit") ? 1 : -1) * Double.parseDouble(s(e, "amount"));
        return b;
    }

    private JsonObject wallet(int user) {
        if (st.user(user) == null) return fail("Unknown user");
        Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
        for (int n = st.ledger.size() - 1; n >= 0; n--) {
            JsonObject e = st.ledger.get(n);
            if (i(e, "user_id") == user)
                byDate.computeIfAbsent(s(e, "date"), d -> new ArrayList<>()).add(obj("status", s(e, "status"),
                        "amount", s(e, "amount"), "title", s(e, "title"), "details", s(e, "details")));
        }
        List<JsonObject> days = new ArrayList<>();
        byDate.forEach((d, h) -> days.add(obj("date", d, "history", arr(h))));
        JsonObject o = list("result", days);
        o.addProperty("wallet", money(balance(user)));
        return o;
    }

    // ---- home, notifications, tokens, issues

    /** payment_status 1 = a paid package running, 2 = a trial running, 0 = neither (the app then asks for payment). */
    private JsonObject home(int user, int institute) {
        JsonObject u = st.user(user);
        if (u == null) return fail("Unknown user");
        int paid = st.activeGrant(user, "paid") != null ? 1 : st.activeGrant(user, "trial") != null ? 2 : 0;
        boolean trialLeft = st.t("packages").stream().anyMatch(p -> st.grants.stream().noneMatch(g -> i(g, "user_id") == user
                && i(g, "package_id") == i(p, "id") && s(g, "kind").equals("trial")));
        JsonObject course = st.row("courses", "course_id", i(u, "course_id"));
        List<JsonObject> courses = new ArrayList<>();
        if (course != null) courses.add(course);
        for (JsonObject c : st.t("courses")) if (c != course) courses.add(c);
        List<JsonObject> ca = new ArrayList<>();
        for (JsonObject c : st.t("current_affairs", c -> i(c, "institute_id") == 0 && s(c, "date").compareTo(st.today().toString()) <= 0)) {
            JsonObject o = copy(c);
            o.addProperty("user_id", 0);
            o.addProperty("level_id", 0);
            ca.add(o);
        }
        ca.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        JsonObject hu = obj("id", String.valueOf(user), "user_id", String.valueOf(user), "user_name", s(u, "user_name"),
                "email", s(u, "email"), "batch", s(course, "course"), "phone", s(u, "phone"), "status", "1", "course", s(course, "course"),
                "address", s(u, "address"), "pincode", s(u, "pincode"), "latitude", s(u, "latitude"), "longitude", s(u, "longitude"),
                "prof_image", s(u, "prof_image"), "wallet_bal", money(balance(user)), "joining_date", s(u, "joining_date"),
                "institute_id", String.valueOf(i(u, "institute_id")));
        return obj("status", true, "payment_status", paid, "trial_status", trialLeft ? 1 : 0, "user", hu,
                "banner", arr(st.t("home_banners")), "news", arr(st.t("home_news")), "currentaffair", arr(ca.subList(0, Math.min(10, ca.size()))),
                "course", arr(courses), "banner_path", "uploads/banner/", "currentaffair_path", "uploads/current_affair/",
                "news_path", "uploads/news/", "institute_path", "uploads/institute/", "institute_news", "",
                "app_details", obj("app_icon", s(st.app, "app_icon"), "app_name", s(st.app, "app_name"), "number", s(st.app, "number")),
                "version", i(st.app, "version"), "number", s(st.app, "number"), "y_key", s(st.app, "y_key"));
    }

    /** status 0 marks a notification this user has not been sent before. */
    private JsonObject notifications(int user, int institute) {
        JsonObject u = st.user(user);
        int inst = institute > 0 ? institute : i(u, "institute_id");
        java.util.Set<Integer> seen = st.seenNotifications.computeIfAbsent(user, k -> new HashSet<>());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.t("notifications", n -> (i(n, "institute_id") == 0 || i(n, "institute_id") == inst)
                && s(n, "date").compareTo(st.today().toString()) <= 0)) {
            JsonObject o = copy(n);
            o.addProperty("status", seen.contains(i(n, "id")) ? 1 : 0);
            out.add(o);
        }
        out.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
        out.forEach(o -> seen.add(i(o, "id")));
        return list("result", out);
    }

    private JsonObject fcmUpdate(int user, String token) {
        if (st.user(user) == null || token == null || token.isEmpty()) return obj("status", "false", "result", "Unknown user or empty token");
        st.fcm.put(user, token);
        return obj("status", "true", "result", "Token saved");
    }

    private JsonObject issue(BackendServer.Req q) {
        String text = q.s("description");
        if (st.user(q.i("user_id")) == null) return fail("Unknown user");
        if (text == null || text.trim().isEmpty()) return fail("Describe the issue");
        int n = st.issues.size() + 1;
        st.issues.add(obj("id", n, "user_id", q.i("user_id"), "type", q.i("type"), "con_id", q.i("con_id"), "description", text.trim()));
        System.out.println("[server] issue #" + n + " from user " + q.i("user_id") + " on item " + q.i("type") + "/" + q.i("con_id") + ": " + text.trim());
        return obj("status", true, "result", "Thank you. Your report #" + n + " has been recorded");
    }
}
