package com.alsavia.educose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.issue.ApiClient;
import server.BackendServer;

import java.util.function.BooleanSupplier;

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
}
