/*
 * Robolectric tests walk the capsule screens from top subjects to child subjects to the capsule
 * list and the capsule view. They also check that a bookmark and an issue report reach the server.
 * Each test registers its own new user through HomeScreenTest.newUser and builds each activity
 * from the intent the previous screen started. Server lists load asynchronously, so each screen
 * waits on its adapter count with Host.idleUntil.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Capsule.Capsule;
import com.alsavia.educose.Home.Capsule.Capsule_2;
import com.alsavia.educose.Home.Capsule.Capsule_3;
import com.alsavia.educose.Home.Capsule.Capsule_4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeCapsuleTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test gets a fresh application from Host.start before any screen is built.
        app = Host.start();
    }

    @Test
    public void subjectRowsLeadToChildSubjectsThenToCapsules() throws Exception {
        HomeScreenTest.newUser("9422200201", "Rema V", true);
        // Type 2 is passed on unchanged to the child screen, as asserted below.
        Capsule top = Robolectric.buildActivity(Capsule.class, new Intent(app, Capsule.class).putExtra("type", 2)).setup().get();
        Host.idleUntil(() -> top.adapter.getItemCount() > 0);
        assertEquals(4, top.adapter.getItemCount());
        HomeFeedsTest.row(top.findViewById(R.id.capsuleRV), 0).itemView.performClick();
        Intent children = shadowOf(app).getNextStartedActivity();
        assertEquals(Capsule_2.class.getName(), children.getComponent().getClassName());
        // Row 0 is the first top subject, and its id, name, icon and the type all travel as
        // extras.
        assertEquals(1, children.getIntExtra("sub_id", 0));
        assertEquals("General Knowledge", children.getStringExtra("sub_name"));
        assertEquals(2, children.getIntExtra("type", 0));
        assertEquals("gk.png", children.getStringExtra("icon"));

        Capsule_2 second = Robolectric.buildActivity(Capsule_2.class, children).setup().get();
        Host.idleUntil(() -> second.adapter.getItemCount() > 0);
        assertEquals(3, second.adapter.getItemCount());
        // Row 1 of the child list is subject 12, the one capsulesOf(12) later uses.
        HomeFeedsTest.row(second.findViewById(R.id.capsule_2RV), 1).itemView.performClick();
        Intent capsules = shadowOf(app).getNextStartedActivity();
        assertEquals(Capsule_3.class.getName(), capsules.getComponent().getClassName());
        assertEquals(12, capsules.getIntExtra("sub_id", 0));
        // Status 0 is passed on, matching the extra capsulesOf sets when it opens the list
        // directly.
        assertEquals(0, capsules.getIntExtra("status", -1));
    }

    private Capsule_3 capsulesOf(int subId) throws InterruptedException {
        // Builds the capsule list directly with status 0, the same extras the child screen sends.
        Capsule_3 screen = Robolectric.buildActivity(Capsule_3.class, new Intent(app, Capsule_3.class)
                .putExtra("sub_id", subId).putExtra("status", 0)).setup().get();
        Host.idleUntil(() -> screen.adapter.getItemCount() > 0);
        return screen;
    }

    @Test
    public void capsuleRowOpensTheCapsuleAndBookmarkIsKeptByTheServer() throws Exception {
        HomeScreenTest.newUser("9422200202", "Gopi L", true);
        Capsule_3 screen = capsulesOf(12);
        assertEquals(1, screen.adapter.getItemCount());
        RecyclerView list = screen.findViewById(R.id.capsule_3RV);
        HomeFeedsTest.row(list, 0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Capsule_4.class.getName(), open.getComponent().getClassName());
        // The file name, heading and description of the capsule all travel as extras to Capsule_4.
        assertEquals("capsule_rivers.png", open.getStringExtra("file_name"));
        assertEquals("Kerala rivers", open.getStringExtra("heading"));
        assertEquals("Periyar is the longest river of Kerala.", open.getStringExtra("description"));

        assertEquals(0, screen.adapter.capsules.get(0).getBookmark_status());
        // The bookmark flips to 1 in the adapter at once, before the server answers.
        HomeFeedsTest.row(list, 0).itemView.findViewById(R.id.bookmark).performClick();
        assertEquals(1, screen.adapter.capsules.get(0).getBookmark_status());
        // Reopening the list reads the bookmark from the server, and the test retries until the
        // stored state is 1.
        Host.idleUntil(() -> bookmarkShownOnReopen(12) == 1);
    }

    /** The first capsule's bookmark state as a newly opened list shows it from the server. */
    private int bookmarkShownOnReopen(int subId) {
        // The InterruptedException is rethrown as an AssertionError, so this helper declares no
        // checked exception and can run inside the idleUntil condition.
        try {
            return capsulesOf(subId).adapter.capsules.get(0).getBookmark_status();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void issueReportOnACapsuleReachesTheServer() throws Exception {
        HomeScreenTest.newUser("9422200203", "Usha K", true);
        ExamPopup popup = Robolectric.buildActivity(ExamPopup.class, new Intent(app, ExamPopup.class)
                .putExtra("con_id", 3).putExtra("type", 3)).setup().get();
        ((EditText) popup.findViewById(R.id.issue)).setText("The river name is misspelt");
        popup.findViewById(R.id.done).performClick();
        Host.idleUntil(popup::isFinishing);
        // Only the fixed start is checked because the report number varies.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you. Your report #"));
    }
}
