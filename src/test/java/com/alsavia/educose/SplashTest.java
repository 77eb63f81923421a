/*
 * Checks where Splash sends the user, given the user and institute ids kept in the
 * user_and_institute_id preferences: Login, Details with the id, or Home. routeWith writes both
 * ids, starts Splash, waits until a dynamic-link lookup has completed, then reads the first
 * activity Splash started.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Details.Details;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Launcher.Splash;
import com.alsavia.educose.Login.Login;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    private Intent routeWith(int userId, int instituteId) throws InterruptedException {
        // commit writes synchronously, before Splash is built and reads the values.
        app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("user_id", userId).putInt("institute_id", instituteId).commit();
        // setup runs Splash through create, start and resume.
        Robolectric.buildActivity(Splash.class).setup();
        // Splash's dynamic-link lookup runs on Play services' own thread, in order: a later lookup
        // that has ended shows it ended within this test, not in the next one.
        Task<PendingDynamicLinkData> lookup = FirebaseDynamicLinks.getInstance().getDynamicLink(new Intent());
        Host.idleUntil(lookup::isComplete);
        // Takes the first activity Splash started off the queue.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void noStoredUserGoesToLogin() throws Exception {
        // A user id of 0 counts as no stored user.
        assertEquals(Login.class.getName(), routeWith(0, 0).getComponent().getClassName());
    }

    @Test
    public void userWithoutInstituteGoesToDetailsWithId() throws Exception {
        // A user with institute id -1 goes to Details, which receives the user id as "id".
        Intent next = routeWith(7, -1);
        assertEquals(Details.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void userWithInstituteGoesHome() throws Exception {
        // A user with an institute goes straight to Home.
        assertEquals(Home.class.getName(), routeWith(7, 1).getComponent().getClassName());
    }
}
