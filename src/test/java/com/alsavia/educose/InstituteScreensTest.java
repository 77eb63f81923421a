/*
 * Covers the My Institute screens reached from the side menu, and holds the helpers the other
 * screen tests import. eventually polls a check that may itself open screens; row builds and binds
 * one RecyclerView row through the adapter without a layout pass; count and text read list sizes
 * and TextView contents. Each test starts from setUp's sign-in as user 1 of institute 40, whose
 * stored data the assertions name, and one test signs in to institute 99 to reach the failure
 * path. The tests run from the institute home to current affairs, news, banners and the menu grid,
 * then through the gallery, notifications, classes, capsules and the timed demo exam.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsavia.educose.Home.LiveClass.ClassNew;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Myinstitute;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule.*;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Classes.Elravia_Classes;
import com.alsavia.educose.Home.SideMenu.MyInstitute.CurrentAffairs.CurrentAffairs_2;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Gallery.*;
import com.alsavia.educose.Home.SideMenu.MyInstitute.News.Elravia_News2;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Notifications.Elravia_Notifications;
import com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.issue.ApiClient;

/** My Institute (ElraVia): the institute home, its details, gallery, notifications, classes, capsules and demo exam. */
@RunWith(RobolectricTestRunner.class)
public class InstituteScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    /** Waits until the check holds; the check may open screens and wait itself. */
    static void eventually(Callable<Boolean> check) throws InterruptedException {
        // Checked exceptions from the check, including an InterruptedException from a nested wait,
        // are rethrown as AssertionError because the lambda given to Host.idleUntil cannot throw
        // them, and the test fails with the cause attached.
        Host.idleUntil(() -> {
            try {
                return check.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Opens a screen with a bare intent and no extras; tests that need extras call Host.open
     * themselves.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Host.open(screen, new Intent(app, screen));
    }

    /** A bound row of the list, as the RecyclerView would make it. */
    @SuppressWarnings("unchecked")
    static View row(Activity a, int listId, int position) {
        // The cast lets createViewHolder and bindViewHolder accept the adapter's holder whatever
        // concrete holder type the adapter declares.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) ((RecyclerView) a.findViewById(listId)).getAdapter();
        // The row is created and bound through the adapter alone, so it exists even when the list
        // has laid out nothing; it is never attached, and the RecyclerView is passed only as the
        // parent.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(a.findViewById(listId), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Reads the adapter's item count, so the result is the size of the data, not the number of
     * views on screen.
     */
    static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void instituteHomeShowsTheStoredInstitute() throws Exception {
        Myinstitute home = open(Myinstitute.class);
        // Only the news rows are waited on; the other lists are read below without a wait of their
        // own.
        Host.idleUntil(() -> home.newsAdapter.getItemCount() > 0);
        assertEquals("Educose Learning Centre", text(home, R.id.instiName));
        assertEquals("0471 2000000", text(home, R.id.instiPhone));
        assertEquals("office@learning-centre.example", text(home, R.id.instiMail));
        assertEquals(2, count(home, R.id.elravia_currentRV));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.elravia_pager)).getAdapter().getCount());
        assertEquals(2, count(home, R.id.elravia_newsRV));
        assertEquals(5, count(home, R.id.elravia_gridRV));
    }

    @Test
    public void affairAndNewsOpenTheirDetails() throws Exception {
        Myinstitute home = open(Myinstitute.class);
        Host.idleUntil(() -> home.newsAdapter.getItemCount() > 0);

        // Row 0 of current affairs carries id 7, and the detail screen opened with that intent
        // shows the matching heading and description.
        row(home, R.id.elravia_currentRV, 0).performClick();
        Intent affair = next(CurrentAffairs_2.class);
        assertEquals(7, affair.getIntExtra("id", 0));
        CurrentAffairs_2 details = Host.open(CurrentAffairs_2.class, affair);
        assertEquals("Centre tops district quiz", text(details, R.id.heading));
        assertEquals("Our students won the district level quiz.", text(details, R.id.description));

        row(home, R.id.elravia_newsRV, 1).performClick();
        Elravia_News2 news = Host.open(Elravia_News2.class, next(Elravia_News2.class));
        assertEquals("Mock interview week", text(news, R.id.title));
        assertEquals("Mock interviews for all batches this week.", text(news, R.id.description));
        assertEquals("Placement cell", text(news, R.id.author));
    }

    @Test
    public void bannerWithoutLinkSaysSoAndUnknownInstituteSaysSomethingWrong() throws Exception {
        Myinstitute home = open(Myinstitute.class);
        Host.idleUntil(() -> home.bannerAdapter.getCount() > 0);
        // The banner's view is obtained by instantiating page 0 through the pager adapter;
        // clicking a banner with no link shows a toast and starts no activity.
        ViewPager pager = home.findViewById(R.id.elravia_pager);
        ((View) home.bannerAdapter.instantiateItem(pager, 0)).performClick();
        assertEquals("Empty Link", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);

        // Signing in to institute 99 makes the home show the Something wrong toast, and its news
        // list stays empty.
        Host.signIn(1, 99, 1);
        Myinstitute other = open(Myinstitute.class);
        Host.idleUntil(() -> "Something wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, other.newsAdapter.getItemCount());
    }

    @Test
    public void menuGridOpensEachSection() {
        Myinstitute home = open(Myinstitute.class);
        // The expected screens follow the grid's order, so row i must open screens[i]; reordering
        // the grid means reordering this array too.
        Class<?>[] screens = {Elravia_TodayExam_2.class, Elravia_Capsule.class, Elravia_Classes.class,
                Elravia_Gallery.class, Elravia_Notifications.class};
        for (int i = 0; i < screens.length; i++) {
            row(home, R.id.elravia_gridRV, i).performClick();
            next(screens[i]);
        }
    }

    @Test
    public void galleryListsTheInstituteAlbumsAndAnAlbumItsImages() throws Exception {
        Elravia_Gallery gallery = open(Elravia_Gallery.class);
        Host.idleUntil(() -> gallery.adapter.getItemCount() > 0);
        assertEquals(2, gallery.adapter.getItemCount());
        row(gallery, R.id.masonry_grid, 0).performClick();
        Intent album = next(Elravia_Gallery_2.class);
        assertEquals(1, album.getIntExtra("album_id", 0));

        Elravia_Gallery_2 images = Host.open(Elravia_Gallery_2.class, album);
        Host.idleUntil(() -> images.adapter.getItemCount() > 0);
        assertEquals(3, images.adapter.getItemCount());
        assertEquals("g1.jpg", images.adapter.galleryImages.get(0).getImage());
    }

    @Test
    public void notificationsListTheInstituteMessagesOrSayConnectionFail() throws Exception {
        Elravia_Notifications notifications = open(Elravia_Notifications.class);
        Host.idleUntil(() -> notifications.adapter.getItemCount() > 0);
        assertEquals(3, notifications.adapter.getItemCount());
        View first = row(notifications, R.id.notifRV, 0);
        assertEquals("Holiday", ((TextView) first.findViewById(R.id.notif_text1)).getText().toString());
        first.performClick();
        assertEquals("success", ShadowToast.getTextOfLatestToast());

        ApiClient.baseUrl = "http://127.0.0.1:1/";
        open(Elravia_Notifications.class);
        Host.idleUntil(() -> "Connection Fail".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void classesListFourAndOpenTheClassScreen() {
        Elravia_Classes classes = open(Elravia_Classes.class);
        assertEquals(4, count(classes, R.id.elravia_classesRV));
        // The class list is fixed at four rows and needs no wait, and row 3 opens ClassNew.
        row(classes, R.id.elravia_classesRV, 3).performClick();
        next(ClassNew.class);
    }

    @Test
    public void instituteCapsulesLeadFromSubjectsToTheCapsuleImage() throws Exception {
        Elravia_Capsule subjects = open(Elravia_Capsule.class);
        Host.idleUntil(() -> subjects.adapter.getItemCount() > 0);
        assertEquals("General Knowledge", subjects.adapter.subjects.get(0).getSub_name());
        row(subjects, R.id.capsuleRV, 0).performClick();
        Intent second = next(Elravia_Capsule_2.class);
        assertEquals(1, second.getIntExtra("sub_id", 0));

        Elravia_Capsule_2 children = Host.open(Elravia_Capsule_2.class, second);
        assertEquals("All in General Knowledge", text(children, R.id.subParent));
        Host.idleUntil(() -> children.adapter.getItemCount() > 0);
        // The parent entry opens Elravia_Capsule_3 for the parent sub_id 1 itself rather than for
        // one of its children.
        children.onClickParent(null);
        Intent third = next(Elravia_Capsule_3.class);
        assertEquals(1, third.getIntExtra("sub_id", 0));

        Elravia_Capsule_3 capsules = Host.open(Elravia_Capsule_3.class, third);
        Host.idleUntil(() -> capsules.adapter.getItemCount() > 0);
        assertEquals("Centre capsule: Kerala at a glance", capsules.adapter.items.get(0).getHeading());
        row(capsules, R.id.capsule_3RV, 0).performClick();
        Intent fourth = next(Elravia_Capsule_4.class);
        assertEquals("inst_capsule1.png", fourth.getStringExtra("file_name"));
        Elravia_Capsule_4 image = Host.open(Elravia_Capsule_4.class, fourth);
        // FLAG_SECURE on the capsule image window keeps its content out of screenshots and
        // non-secure displays.
        assertTrue((image.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void demoExamOpensFromItsPopupAndTimesOut() {
        Elravia_TodayExam_2 levels = open(Elravia_TodayExam_2.class);
        // The plustwo button shows a popup, clicking mainLayout starts the demo exam, and
        // backButton then hides the popup.
        levels.findViewById(R.id.plustwo).performClick();
        assertTrue(levels.popupWindow.isShowing());
        levels.mainLayout.performClick();
        Elravia_TodayExam_4 exam = Host.open(Elravia_TodayExam_4.class, next(Elravia_TodayExam_4.class));
        levels.backButton.performClick();
        assertFalse(levels.popupWindow.isShowing());

        assertEquals(4, count(exam, R.id.elravia_todayexamRV));
        // Advancing the main looper by 61 minutes runs the exam's countdown to its end, so the
        // timer text reads Time Out...! and the next screen can still be opened.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.MINUTES);
        assertEquals("Time Out...!", text(exam, R.id.timerTV));
        exam.onClickElravia_TodayExam_5(null);
        next(Elravia_TodayExam_5.class);
    }
}
