package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.issue.ApiClient;
import app.issue.ApiService;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.BackendServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does the host's part that Robolectric leaves out: the content providers and Firebase that a
 * device would start, and the stand-in back end on this machine that ApiClient points at.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        if (server == null) {
            server = BackendServer.start(0);
        }
        ApiClient.baseUrl = server.baseUrl();
        return app;
    }

    public static BackendServer server() {
        return server;
    }

    /** Stores the ids the app keeps after login, as Otp and Home write them. */
    public static void signIn(int userId, int instituteId, int courseId) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("user_id", userId).putInt("institute_id", instituteId).commit();
        app.getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).edit()
                .putInt("course_id", courseId).commit();
    }

    /** Runs the main looper until the condition holds (server answers arrive there), for 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Waits until every request the app sent so far has been answered and its callback has run. */
    public static void awaitServer() throws InterruptedException {
        Dispatcher d = ((OkHttpClient) ApiClient.getInstance().callFactory()).dispatcher();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action with the console captured until a line matching the pattern is printed; returns that match. */
    public static Matcher console(Runnable action, String line) throws InterruptedException {
        PrintStream console = System.out;
        StringBuffer seen = new StringBuffer();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                seen.append((char) b);
            }
        }, true));
        Matcher m = Pattern.compile(line).matcher("");
        try {
            action.run();
            idleUntil(() -> m.reset(seen.toString()).find());
        } finally {
            System.setOut(console);
        }
        return m;
    }

    /** The code the server printed, as the SMS (or call) it stands in for, when the request ran. */
    public static String readCode(String channel, String phone, Runnable request) throws InterruptedException {
        return console(request, channel + " to \\+91 " + phone + ": (\\d{4}) ").group(1);
    }

    /** Asks for an OTP for the phone as the app does (pro_reg_otp, which makes the user); returns the SMS code. */
    public static String requestOtp(String phone) throws InterruptedException {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        return readCode("SMS", phone, () -> {
            try {
                api.pro_reg_otp(ApiClient.token, phone).execute();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** A loopback port that takes each connection and drops it at once: the server can't be reached. */
    public static String droppingServer() throws IOException {
        ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            try { while (true) s.accept().close(); } catch (IOException e) { /* closed */ }
        });
        t.setDaemon(true);
        t.start();
        return "http://127.0.0.1:" + s.getLocalPort() + "/";
    }

    /** A port opened and closed again: nothing listens there, so connections are refused. */
    public static String refusingServer() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** Builds the screen with the intent and takes it through create, start and resume. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen started last, checked to be the expected one. */
    public static Intent next(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Picks the first item of the popup menu shown last (the rows' "more" menus hold menu3, the issue report, alone). */
    public static void pickFirstMenuItem() {
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, 0, 0);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            ListView l = findList(((ViewGroup) v).getChildAt(n));
            if (l != null) return l;
        }
        return null;
    }
}
