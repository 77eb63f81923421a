/*
 * Follows the study-material subject tree. Subjects lists top subjects and Subjects_2 a subject's
 * children. Subjects_3 lists the notes of a subject tree, and Subjects_4 shows one note's file in
 * a WebView, while a child with no children opens StudyMaterials. Each test opens one screen with
 * hand-built extras, waits until its adapter holds rows, then taps and checks the next started
 * intent. marked() asks the server directly for the user's bookmarks, so a toggle can be seen to
 * land there.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.StudyMaterial.StudyMaterials;
import com.alsavia.educose.Home.Subjects.Subjects;
import com.alsavia.educose.Home.Subjects.Subjects_2;
import com.alsavia.educose.Home.Subjects.Subjects_3;
import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Model.Bm_List_Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.issue.ApiClient;
import app.issue.ApiService;

/** The subject tree in the study-material flow that Home opens, down to the notes and the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsNotesTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass fixes the component on the given intent, so callers can pass a bare new
        // Intent().
        return Host.open(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** Lays the list out and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        // Unlike the previous-question row helper, this does not wait; callers idle until the
        // adapter has rows. findViewByPosition gives null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps "Report issue" in the popup menu the row's more button shows. */
    static void reportIssue(View row) {
        row.findViewById(R.id.more).performClick();
        Host.pickFirstMenuItem();
    }

    @Test
    public void studyMaterialsFromHomeListsTopSubjectsAndTapOpensChildren() throws Exception {
        Subjects s = open(Subjects.class, new Intent().putExtra("type", 7).putExtra("isStudyMaterials", true));
        // The subjects arrive from the server after the screen opens.
        Host.idleUntil(() -> s.subjectsAdapter.getItemCount() > 0);
        // the top subjects holding notes or study materials: English holds none
        assertEquals(3, s.subjectsAdapter.getItemCount());
        View gk = row(s.findViewById(R.id.subjectsRV), 0);
        assertEquals("General Knowledge", text(gk, R.id.sub_name));
        gk.performClick();
        Intent i = next(Subjects_2.class);
        // The subject id travels as an int here, not as the string the previous-question screens
        // use.
        assertEquals(1, i.getIntExtra("sub_id", 0));
        assertEquals("General Knowledge", i.getStringExtra("sub_name"));
        assertEquals(7, i.getIntExtra("type", 0));
        assertTrue(i.getBooleanExtra("isStudyMaterials", false));
        // The read defaults to true, so false proves the extra was set.
        assertFalse(i.getBooleanExtra("isVideo", true));
    }

    @Test
    public void childSubjectsShowUnderTheirParentAndLeadOn() throws Exception {
        Subjects_2 s = open(Subjects_2.class, new Intent().putExtra("sub_id", 1).putExtra("sub_name", "General Knowledge")
                .putExtra("type", 7).putExtra("isStudyMaterials", true).putExtra("isVideo", false));
        Host.idleUntil(() -> s.subjectsAdapter.getItemCount() > 0);
        // The parent name from the extras forms the "All in" header.
        assertEquals("All in General Knowledge", ((TextView) s.findViewById(R.id.subParent)).getText().toString());
        RecyclerView list = s.findViewById(R.id.subjects_2RV);
        assertEquals("History", text(row(list, 0), R.id.sub_name));
        // Geography has no children: a study-material leaf opens its materials
        View geography = row(list, 1);
        assertEquals("Geography", text(geography, R.id.sub_name));
        geography.performClick();
        // Geography, id 12, goes to StudyMaterials.
        assertEquals(12, next(StudyMaterials.class).getIntExtra("sub_id", 0));
        // "All in" opens the notes of the whole subject
        s.onClickParent(null);
        Intent notes = next(Subjects_3.class);
        // The whole-subject notes open with status 1 and the parent's id, the same extras the
        // notes tests below use.
        assertEquals(1, notes.getIntExtra("status", 0));
        assertEquals(1, notes.getIntExtra("sub_id", 0));
    }

    @Test
    public void notesOfASubjectTreeShowAndOpenTheirFile() throws Exception {
        Subjects_3 s = open(Subjects_3.class, new Intent().putExtra("status", 1).putExtra("sub_id", 11).putExtra("type", 7));
        Host.idleUntil(() -> s.notesAdapter.getItemCount() > 0);
        // History's tree: Ancient India and Modern India, 2 notes each
        assertEquals(4, s.notesAdapter.getItemCount());
        View first = row(s.findViewById(R.id.subjectsRV), 0);
        assertEquals("Harappan civilisation", text(first, R.id.text1));
        assertEquals("Cities, trade and decline of the Harappan culture.", text(first, R.id.text2));
        first.performClick();
        Intent open = next(Subjects_4.class);
        // The tap hands on the note's file name and its heading.
        assertEquals("harappan.pdf", open.getStringExtra("file_name"));
        assertEquals("Harappan civilisation", open.getStringExtra("heading"));
        Subjects_4 viewer = open(Subjects_4.class, open);
        // The viewer loads the file through the Google Docs gview page, with the full file URL
        // percent-encoded as its url parameter, so ":" becomes %3A and each "/" becomes %2F.
        assertEquals("https://docs.google.com/gview?embedded=true&url="
                        + "https%3A%2F%2Ffiles.example%2Fapp%2F%2Fuploads%2Fnotes%2Fharappan.pdf",
                shadowOf(viewer.webView).getLastLoadedUrl());
    }

    @Test
    public void bookmarkButtonSendsTheNoteAndFlipsItsIcon() throws Exception {
        // Signs in again as user 2 for this test only, replacing setUp's user.
        Host.signIn(2, 40, 1);
        Subjects_3 s = open(Subjects_3.class, new Intent().putExtra("status", 1).putExtra("sub_id", 13));
        Host.idleUntil(() -> s.notesAdapter.getItemCount() > 0);
        View row = row(s.findViewById(R.id.subjectsRV), 0);
        int before = s.notesAdapter.notes.get(0).getBookmark_status();
        // Reads the server's state before the tap, so the wait below holds whether the tap adds or
        // removes the bookmark.
        boolean wasMarked = marked(2, 6);
        row.findViewById(R.id.bookmark).performClick();
        assertNotEquals(before, s.notesAdapter.notes.get(0).getBookmark_status());
        // Laying out again yields the rebound row. A note unmarked before must now show
        // bookmark_24, and a marked one bookmark_first_24.
        ImageButton icon = row(s.findViewById(R.id.subjectsRV), 0).findViewById(R.id.bookmark);
        assertEquals(before == 0 ? R.drawable.bookmark_24 : R.drawable.bookmark_first_24,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The server call runs apart from the tap; this waits until the server's answer changes.
        Host.idleUntil(() -> marked(2, 6) != wasMarked);
    }

    /** Whether the server holds a bookmark of the user on a note, as the bookmark list reads it. */
    private static boolean marked(int user, int noteId) {
        try {
            // execute() makes the request on the calling thread and returns when the reply
            // arrives.
            Bm_List_Response r = ApiClient.getInstance().create(ApiService.class)
                    .getBookmarks(ApiClient.token, user, 6, 1).execute().body();
            // Matches the content id of each bookmark against the note id, 6 in the test above.
            return r.getBm_list_results().stream().anyMatch(b -> b.getId_of_con() == noteId);
        } catch (java.io.IOException e) {
            // An IOException becomes an AssertionError, which fails the test that is waiting on
            // it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void noteMenuReportsAnIssueAboutTheNote() throws Exception {
        Subjects_3 s = open(Subjects_3.class, new Intent().putExtra("status", 1).putExtra("sub_id", 41));
        Host.idleUntil(() -> s.notesAdapter.getItemCount() > 0);
        reportIssue(row(s.findViewById(R.id.subjectsRV), 0));
        Intent report = next(ExamPopup.class);
        // The first note of subject 41 is content 8, and notes report with type 6.
        assertEquals(8, report.getIntExtra("con_id", 0));
        assertEquals(6, report.getIntExtra("type", 0));
    }

    @Test
    public void subjectWithoutNotesOpensPageNotFound() throws Exception {
        // Subject 3 has no notes, so the screen moves on to PageNotFound.
        open(Subjects_3.class, new Intent().putExtra("status", 1).putExtra("sub_id", 3));
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(PageNotFound.class);
    }

    @Test
    public void subjectsWithoutServerOpenConnectionFail() throws Exception {
        // Points the client at port 1 on the loopback address, where the test expects the subject
        // request to fail.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        open(Subjects.class, new Intent().putExtra("type", 7).putExtra("isStudyMaterials", true));
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(ConnectionFail.class);
    }
}
