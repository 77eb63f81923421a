/*
 * Drives the Home capsule screens under Robolectric: subjects in Capsule open their children in
 * Capsule_2, which open the paged capsule list in Capsule_3, whose rows open one capsule in
 * Capsule_4. Before every test, setUp calls Host.start and signs in with (1, 40, 1), so every
 * screen reads the same signed-in user unless a test signs in again. The capsules helper opens a
 * list for a sub_id and status and returns once rows arrive or the screen finishes, so filled and
 * empty subjects go through the same path. Each navigation is checked by reading the extras of the
 * intent a click started, taken with next.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static com.alsavia.educose.InstituteScreensTest.eventually;
import static com.alsavia.educose.InstituteScreensTest.row;
import static com.alsavia.educose.InstituteScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alsavia.educose.Home.Capsule.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.issue.ApiClient;

/** Home's capsules: subjects, their children, the paged capsule list, a capsule. */
@RunWith(RobolectricTestRunner.class)
public class InstituteCapsuleTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    /**
     * Waiting on rows or on isFinishing covers both outcomes: for sub_id 3 the list finishes into
     * PageNotFound instead of filling, and a wait on rows alone would never end.
     */
    private Capsule_3 capsules(int subId, int status) throws InterruptedException {
        Intent intent = new Intent(app, Capsule_3.class).putExtra("sub_id", subId).putExtra("status", status);
        Capsule_3 list = open(Capsule_3.class, intent);
        Host.idleUntil(() -> list.adapter.getItemCount() > 0 || list.isFinishing());
        return list;
    }

    @Test
    public void subjectsLeadToTheirChildrenAndCapsules() throws Exception {
        Capsule subjects = open(Capsule.class, new Intent(app, Capsule.class).putExtra("type", 2));
        Host.idleUntil(() -> subjects.adapter.getItemCount() > 0);
        assertEquals("General Knowledge", subjects.adapter.subjects.get(0).getSub_name());
        row(subjects, R.id.capsuleRV, 0).performClick();
        Intent second = next(Capsule_2.class);
        assertEquals(1, second.getIntExtra("sub_id", 0));
        assertEquals(2, second.getIntExtra("type", 0));

        Capsule_2 children = open(Capsule_2.class, second);
        assertEquals("All in General Knowledge", text(children, R.id.subParent));
        Host.idleUntil(() -> children.adapter.getItemCount() > 0);
        assertEquals("History", children.adapter.subjects.get(0).getSub_name());
        row(children, R.id.capsule_2RV, 1).performClick();
        Intent leaf = next(Capsule_3.class);
        assertEquals(13, leaf.getIntExtra("sub_id", 0));
        assertEquals(0, leaf.getIntExtra("status", -1));
        // The click handler is called directly, so a null view is enough; the parent entry reopens
        // Capsule_3 for the parent sub_id 1 with status 1, while a child row passes its own id 13
        // with status 0.
        children.onClickParent(null);
        Intent all = next(Capsule_3.class);
        assertEquals(1, all.getIntExtra("sub_id", 0));
        assertEquals(1, all.getIntExtra("status", 0));
    }

    @Test
    public void capsuleListOpensACapsuleWithItsText() throws Exception {
        // Status 1 on sub_id 1 lists every capsule under the subject; three arrive, and isLastPage
        // is already set after the first page.
        Capsule_3 list = capsules(1, 1);
        // the Degree user's list holds no Plus Two capsule (Kerala rivers)
        assertEquals(3, list.adapter.getItemCount());
        assertTrue(list.adapter.capsules.stream().noneMatch(c -> c.getHeading().equals("Kerala rivers")));
        assertTrue(list.isLastPage);
        row(list, R.id.capsule_3RV, 0).performClick();
        Capsule_4 capsule = open(Capsule_4.class, next(Capsule_4.class));
        assertEquals("Indus valley sites", text(capsule, R.id.heading));
        assertTrue(text(capsule, R.id.description).startsWith("Lothal had a dockyard"));
    }

    @Test
    public void bookmarkIsStoredForTheUser() throws Exception {
        Host.signIn(2, 40, 1);
        Capsule_3 list = capsules(13, 0);
        assertEquals(0, list.adapter.capsules.get(0).getBookmark_status());
        row(list, R.id.capsule_3RV, 0).findViewById(R.id.bookmark).performClick();
        assertEquals(1, list.adapter.capsules.get(0).getBookmark_status());
        // A fresh list is opened on each poll, so the check passes only once the server returns
        // the bookmark, not merely once the adapter's row has changed.
        eventually(() -> capsules(13, 0).adapter.capsules.get(0).getBookmark_status() == 1);
    }

    @Test
    public void emptySubjectOpensPageNotFoundAndNoServerConnectionFail() throws Exception {
        Capsule_3 empty = capsules(3, 0);
        assertTrue(empty.isFinishing());
        next(PageNotFound.class);

        // Points the API client at a local port where no server answers, so the subject request
        // fails and the screen finishes into ConnectionFail.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        Capsule subjects = open(Capsule.class, new Intent(app, Capsule.class).putExtra("type", 2));
        Host.idleUntil(subjects::isFinishing);
        next(ConnectionFail.class);
    }
}
