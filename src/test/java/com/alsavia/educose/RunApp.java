/*
 * Runs the app's launch flow from a plain main method. main sets system properties and runs only
 * the launch method through JUnitCore under RobolectricTestRunner, so the Android framework is
 * available. launch opens the activity that the launcher intent names, prints its visible texts
 * through dump, and follows each next started activity for up to five screens. The phone number
 * reaches launch only through the educose.phone property, which main must set before the request
 * runs.
 */
package com.alsavia.educose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alsavia.educose.Login.Login;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: brings up the stand-in back end, launches the launcher activity under Robolectric
 * (the host), follows the screens it starts and prints what each shows.
 *
 *   mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.alsavia.educose.RunApp
 *
 * With a phone number as its argument (-Dexec.args=9876543210) it types the number on the Login
 * screen and asks for the OTP, which the stand-in prints on the console as the SMS it stands in for.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    public static void main(String[] args) {
        if (args.length > 0) {
            // Passed as a system property because JUnitCore runs launch on a fresh instance that
            // cannot see args.
            System.setProperty("educose.phone", args[0]);
        }
        // Only supplies a default; a value given on the command line is kept.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Request.method runs just launch, under the runner named by the class's RunWith.
        Result result = new JUnitCore().run(Request.method(RunApp.class, "launch"));
        for (Failure f : result.getFailures()) {
            // JUnitCore.run with no listeners prints nothing itself, so failures are printed here.
            System.err.println(f.getTrace());
        }
        // Exits 0 on success and 1 on failure. The exit also ends any threads still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = Host.start();
        System.out.println("Back end stand-in on port " + Host.server().port());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when no screen was started or after five screens, so screens that keep starting
        // others cannot loop forever.
        for (int screens = 0; next != null && screens < 5; screens++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup drives the activity through create, start and resume, and visible attaches its
            // window so the decor view can be walked.
            Activity activity = Robolectric.buildActivity(cls, next).setup().visible().get();
            // Runs work posted to the main looper during launch before the screen is printed.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("=== " + cls.getName());
            dump(activity.getWindow().getDecorView(), 1);
            String phone = System.getProperty("educose.phone");
            // Types the number only on the Login screen, and only when a number was given.
            if (activity instanceof Login && phone != null) {
                System.out.println("--- typing " + phone + " and asking for the OTP");
                ((EditText) activity.findViewById(R.id.mobile)).setText(phone);
                ((Login) activity).onClickLogin(null);
                // Waits for whatever toast the login request ends with, then prints its text.
                Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
                System.out.println("--- toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Takes the intent off the queue; null ends the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("=== end");
    }

    private static void dump(View v, int depth) {
        // An invisible view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            // Prints the text when there is any, otherwise the hint in brackets. An empty EditText
            // with the hint Mobile prints "EditText: [Mobile]"; a view with neither text nor hint
            // is left out.
            if (text.length() > 0 || hint != null) {
                // Indents two spaces per level; the decor view starts at level 1.
                System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": "
                        + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are visited in order, one level deeper.
                dump(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
