/*
 * Robolectric tests drive the bookmark screens end to end against the server at ApiClient's base
 * URL. Each test signs a user in, saves bookmarks through BookmarkRequest or a content screen,
 * opens a list screen, and checks its rows, the intents its taps start, and what removal leaves
 * behind. Each server call is followed by awaitServer, so the callbacks that Retrofit posts to the
 * main looper have run before any assertion. Rows are read by forcing a layout, since holders
 * exist only for laid-out positions. Started intents are taken from the application shadow one at
 * a time, so each tap's intent is used up before the next.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.awaitServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_4;
import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.educose.Home.SideMenu.Bookmark.BookmarkClasses;
import com.alsavia.educose.Home.SideMenu.Bookmark.BookmarkNotes;
import com.alsavia.educose.Home.SideMenu.Bookmark.BookmarkQuestions;
import com.alsavia.educose.Home.SideMenu.Bookmark.BookmarkVideos;
import com.alsavia.educose.Home.SideMenu.Bookmark.Bookmark_1;
import com.alsavia.educose.Home.SideMenu.Bookmark.Bookmark_Pq;
import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Home.Videos.Videos2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.home.BookmarkRequest;
import app.issue.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class BookmarksListTest {
    private Application app;

    /**
     * Runs before each test. The Application it returns is where new intents are built and where
     * started activities are recorded.
     */
    @Before
    public void setUp() {
        app = Host.start();
    }

    /** Bookmarks one item the way the content screens do, through the app's BookmarkRequest. */
    private static void bookmark(int user, int type, int con, int course) throws InterruptedException {
        // The anonymous listener turns an error reply into a test failure and insists on status 1,
        // so a bookmark that was not saved stops the test here rather than showing up later as an
        // empty list.
        new BookmarkRequest().submitBookmark(new BookmarkRequest.BookmarkListener() {
            public void showBookmarkError(String message) { throw new AssertionError(message); }
            public void onBookmarkStatus(int status) { assertEquals(1, status); }
        }, user, type, con, course);
        // Waiting here lets the server store the bookmark before any list screen asks for it.
        awaitServer();
    }

    /**
     * Builds the screen through create, start and resume, adding the type extra only when one is
     * given. Null leaves the extra absent, which is how the videos and previous-question lists are
     * opened. The wait lets the screen's fetch finish and fill its adapter.
     */
    private <T extends Activity> T open(Class<T> screen, Integer type) throws InterruptedException {
        Intent i = new Intent(app, screen);
        if (type != null) i.putExtra("type", type);
        T a = Robolectric.buildActivity(screen, i).setup().get();
        awaitServer();
        return a;
    }

    private static View row(Activity a, int rvId, int pos) {
        RecyclerView rv = a.findViewById(rvId);
        // A RecyclerView binds no holders until it has been measured and laid out, so it is forced
        // to 1080 by 1920 first. A position that does not fit in that height gives a null holder
        // and fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Reads the adapter's size, which does not depend on layout, so it also counts rows that were
     * never bound.
     */
    private static int count(Activity a, int rvId) {
        return ((RecyclerView) a.findViewById(rvId)).getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row's remove icon, answers "Yes" and waits for the server's new list. */
    private static void remove(View icon) throws InterruptedException {
        icon.performClick();
        // The remove icon must have shown a confirmation dialog, and its positive button is the
        // one that sends the removal.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitServer();
        assertEquals("Removed Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Opens a row's "more" popup and picks its one item (menu3, the issue report). */
    private Intent report(View more) throws Exception {
        more.performClick();
        // Idling the main looper lets the popup menu appear before Host picks its first item.
        shadowOf(Looper.getMainLooper()).idle();
        Host.pickFirstMenuItem();
        // getNextStartedActivity takes the intent off the shadow's queue, so the one returned here
        // is the launch made by the menu item.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Walks the view tree depth first, a parent before its children and the children in index
     * order, so the list follows the layout's order. The hub test depends on that order.
     */
    private static void clickables(View v, List<View> into) {
        if (v.hasOnClickListeners()) into.add(v);
        if (v instanceof ViewGroup)
            for (int n = 0; n < ((ViewGroup) v).getChildCount(); n++) clickables(((ViewGroup) v).getChildAt(n), into);
    }

    @Test
    public void hubEntriesOpenEachListWithItsType() {
        Bookmark_1 hub = Robolectric.buildActivity(Bookmark_1.class).setup().get();
        List<View> buttons = new ArrayList<>();
        clickables(hub.findViewById(android.R.id.content), buttons);
        Object[][] expected = {{BookmarkQuestions.class, 1}, {BookmarkQuestions.class, 4}, {BookmarkNotes.class, 3},
                {BookmarkNotes.class, 6}, {BookmarkVideos.class, null}, {Bookmark_Pq.class, null}, {BookmarkClasses.class, null}};
        // Seven list entries plus one more clickable at index 0, which the end of the test shows
        // is the control that finishes the hub.
        assertEquals(expected.length + 1, buttons.size());
        for (int n = 0; n < expected.length; n++) {
            // Entry n is clicked as button n + 1 because index 0 is that finishing control. For
            // example, button 3 must open BookmarkNotes with type 3.
            buttons.get(n + 1).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) expected[n][0]).getName(), next.getComponent().getClassName());
            // Null in the table means the intent must carry no type extra at all, not a type of 0.
            assertEquals(expected[n][1], next.hasExtra("type") ? next.getIntExtra("type", 0) : null);
        }
        buttons.get(0).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void questionBookmarkedOnTheQnAScreenShowsAndGoesWhenRemoved() throws Exception {
        Host.signIn(1, 40, 1);
        Intent qna = new Intent(app, QuestionAnswer_4.class).putExtra("sub_id", 111).putExtra("level", 0);
        QuestionAnswer_4 screen = Robolectric.buildActivity(QuestionAnswer_4.class, qna).setup().get();
        awaitServer();
        View qnaRow = row(screen, R.id.qstnanswerRV, 0);
        // The texts are taken from the Q&A screen rather than written into the test, so the check
        // holds for whatever question the server returns first.
        String question = text(qnaRow, R.id.text1), answer = text(qnaRow, R.id.text2);
        // Bookmarks through the row's own icon instead of the helper, so this row appearing under
        // type 4 depends on the type that the Q&A screen sends.
        qnaRow.findViewById(R.id.bookmark).performClick();
        awaitServer();

        BookmarkQuestions list = open(BookmarkQuestions.class, 4);
        assertEquals(1, count(list, R.id.bookmarkquestionsRV));
        View bm = row(list, R.id.bookmarkquestionsRV, 0);
        assertEquals(question, text(bm, R.id.text1));
        assertEquals(answer, text(bm, R.id.text2));

        remove(bm.findViewById(R.id.bookmark));
        // Removal must empty both the open list and a freshly opened one, so the row has to be
        // gone on the server and not only from the adapter.
        assertEquals(0, count(list, R.id.bookmarkquestionsRV));
        assertEquals(0, count(open(BookmarkQuestions.class, 4), R.id.bookmarkquestionsRV));
    }

    @Test
    public void previousQuestionShowsItsAnswerMarkedAndLeadsOn() throws Exception {
        Host.signIn(2, 40, 1);
        // User 2 saves content 201 as type 2 in course 1, in the helper's parameter order.
        bookmark(2, 2, 201, 1);
        Bookmark_Pq list = open(Bookmark_Pq.class, null);
        View bm = row(list, R.id.pqRV, 0);
        assertEquals("1", text(bm, R.id.question_no));
        assertTrue(text(bm, R.id.question).startsWith("Which schedule of the Constitution"));
        TextView answer = bm.findViewById(R.id.option4);
        assertEquals("Eighth", answer.getText().toString());
        // The answer option must carry the highlight colour. Color.parseColor gives an opaque ARGB
        // int, which is the form getCurrentTextColor returns.
        assertEquals(Color.parseColor("#1ba89f"), answer.getCurrentTextColor());

        answer.performClick();
        Intent related = shadowOf(app).getNextStartedActivity();
        assertEquals(RelatedAnswers.class.getName(), related.getComponent().getClassName());
        assertEquals("Eighth", related.getStringExtra("answer"));

        // The issue report must name the saved content and its type, 201 and 2, as bookmarked
        // above.
        Intent issue = report(bm.findViewById(R.id.more));
        assertEquals(ExamPopup.class.getName(), issue.getComponent().getClassName());
        assertEquals(201, issue.getIntExtra("con_id", 0));
        assertEquals(2, issue.getIntExtra("type", 0));

        remove(bm.findViewById(R.id.bookmark));
        assertEquals(0, count(open(Bookmark_Pq.class, null), R.id.pqRV));
    }

    @Test
    public void noteAndCapsuleRowsOpenTheirReaderAndReportTheirOwnType() throws Exception {
        Host.signIn(3, 40, 1);
        // User 3 gets content 1 as type 6 and content 2 as type 3, so each notes list must show
        // only the row of its own type.
        bookmark(3, 6, 1, 1);
        bookmark(3, 3, 2, 1);

        BookmarkNotes notes = open(BookmarkNotes.class, 6);
        View note = row(notes, R.id.notesRV, 0);
        assertEquals("Harappan civilisation", text(note, R.id.text1));
        note.performClick();
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(Subjects_4.class.getName(), reader.getComponent().getClassName());
        assertEquals("harappan.pdf", reader.getStringExtra("file_name"));
        assertEquals("Harappan civilisation", reader.getStringExtra("heading"));

        BookmarkNotes capsules = open(BookmarkNotes.class, 3);
        View capsule = row(capsules, R.id.notesRV, 0);
        capsule.performClick();
        reader = shadowOf(app).getNextStartedActivity();
        assertEquals(Capsule_4.class.getName(), reader.getComponent().getClassName());
        assertEquals("Congress sessions", reader.getStringExtra("heading"));
        assertTrue(reader.getStringExtra("description").startsWith("1885 Bombay"));
        // The report carries the capsule's own content id 2 and type 3, not the values of the note
        // list opened before it.
        Intent issue = report(capsule.findViewById(R.id.more));
        assertEquals(2, issue.getIntExtra("con_id", 0));
        assertEquals(3, issue.getIntExtra("type", 0));

        // Removing the type 6 note must leave the type 3 capsule in place: 0 rows in the open
        // notes list, 1 in a fresh type 3 list.
        remove(note.findViewById(R.id.bookmark));
        assertEquals(0, count(notes, R.id.notesRV));
        assertEquals(1, count(open(BookmarkNotes.class, 3), R.id.notesRV));
    }

    @Test
    public void videoRowOpensThePlayerWithItsDetailsAndRemoves() throws Exception {
        Host.signIn(1, 40, 1);
        // User 1 saves content 1 as type 5, and the video list is then opened with no type extra.
        bookmark(1, 5, 1, 1);
        BookmarkVideos list = open(BookmarkVideos.class, null);
        View video = row(list, R.id.videosRV, 0);
        assertEquals("The Mauryan empire", text(video, R.id.videos_text1));
        video.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(Videos2.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("id", 0));
        assertEquals(111, player.getIntExtra("sub_id", 0));
        assertEquals("v1.jpg", player.getStringExtra("thumbnail"));
        assertEquals("https://www.youtube.com/watch?v=local00001", player.getStringExtra("video_url"));
        assertEquals("A 20 minute lesson.", player.getStringExtra("description"));
        // The player must be started with bmStatus 1 for a video opened from the bookmark list.
        assertEquals(1, player.getIntExtra("bmStatus", 0));

        // Video rows use videos_icon as their remove control, where the other lists use the
        // bookmark id.
        remove(video.findViewById(R.id.videos_icon));
        assertEquals(0, count(list, R.id.videosRV));
        assertEquals(0, count(open(BookmarkVideos.class, null), R.id.videosRV));
    }

    @Test
    public void classesListsItsSixSavedFiles() {
        // Neither signs in nor waits for the server, yet six rows must be there as soon as setup
        // returns.
        BookmarkClasses classes = Robolectric.buildActivity(BookmarkClasses.class).setup().get();
        assertEquals(6, count(classes, R.id.bookmarkclassesRV));
        assertEquals("The President of India.pdf", text(row(classes, R.id.bookmarkclassesRV, 0), R.id.text1));
    }

    @Test
    public void unreachableServerOpensConnectionFail() throws Exception {
        Host.signIn(2, 40, 1);
        // ApiClient rebuilds its Retrofit instance whenever baseUrl differs from the one it was
        // built with, so this assignment sends every later request to the address that
        // Host.droppingServer gives.
        ApiClient.baseUrl = Host.droppingServer();
        BookmarkQuestions list = open(BookmarkQuestions.class, 1);
        // A failed fetch must start ConnectionFail and finish the list screen that made it.
        assertEquals(ConnectionFail.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
