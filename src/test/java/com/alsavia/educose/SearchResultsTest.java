/*
 * Exercises the Search screen's filter chips. search() builds the activity, types a query, taps a
 * chip, waits for the server and returns the fragment the chip placed in frameLayout. Each test
 * casts that fragment to the type it expects for the chip. list and row lay the allRV list out at
 * 1080 by 1920 px, scrolling first when a row is needed, since only rows in view have holders. The
 * screen field keeps the last Search opened, so tests can read its chip colours and whether it is
 * finishing.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.awaitServer;
import static com.alsavia.educose.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Home.Search.Search;
import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.Search_Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.issue.ApiClient;
import app.search.results.AllResultsFragment;
import app.search.results.CapsuleResultsFragment;
import app.search.results.CapsuleSearchFragment;
import app.search.results.QuestionResultsFragment;
import app.search.results.SearchFragment;
import app.search.results.SearchResultsFragment;
import app.search.results.SubjectResultsFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    private Search screen;

    @Before
    public void setUp() {
        Host.start();
        Host.signIn(1, 40, 1);
    }

    /** Opens Search as Home does, types the query and taps a filter chip; returns the result fragment. */
    private Fragment search(String query, int chip) throws InterruptedException {
        // Builds a new Search on each call, so one test can try several chips in turn; the
        // previous activity is not destroyed.
        screen = Robolectric.buildActivity(Search.class).setup().get();
        // Submit is false, so this only fills the box; the chip tap starts the search.
        screen.searchView.setQuery(query, false);
        screen.findViewById(chip).performClick();
        awaitServer();
        // Uses the platform FragmentManager to match the android.app.Fragment types. It gives null
        // when the chip placed no fragment, as with an empty query.
        return screen.getFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static RecyclerView list(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.allRV);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(Fragment f, int pos) {
        RecyclerView rv = list(f);
        // Scrolling and then laying out again binds the row at pos even when it lies below the
        // first screen.
        rv.scrollToPosition(pos);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void allChipListsEveryKindAndOpensEachByItsType() throws Exception {
        CapsuleResultsFragment all = (CapsuleResultsFragment) search("of", R.id.all);
        List<Search_Result> results = all.adapter.results;
        // The first page holds 20 results.
        assertEquals(20, results.size());
        int[] firstOf = new int[8];
        // Walks backward, so each slot ends up with the lowest index of its type. For types 1, 3,
        // 1, firstOf[1] is 0. A type outside 0 to 7 would throw.
        for (int n = results.size() - 1; n >= 0; n--) firstOf[results.get(n).getType()] = n;

        View capsule = row(all, firstOf[1]);
        assertEquals(results.get(firstOf[1]).getHeading(), text(capsule, R.id.sub_name));
        capsule.performClick();
        assertEquals(results.get(firstOf[1]).getHeading(), next(Capsule_4.class).getStringExtra("heading"));
        row(all, firstOf[3]).performClick();
        // A notes result opens Subjects_4 with a pdf file name.
        assertTrue(next(Subjects_4.class).getStringExtra("file_name").endsWith(".pdf"));
        row(all, firstOf[5]).performClick();
        Intent video = next(Videos2.class);
        // Videos open Videos2 with a YouTube address and type 1.
        assertTrue(video.getStringExtra("video_url").startsWith("https://www.youtube.com/"));
        assertEquals(1, video.getIntExtra("type", 0));

        // Types 4, 6 and 7 open a dialog instead of a screen. labels holds, by type, the label
        // that type's dialog shows.
        String[] labels = {null, null, null, null, "Previous Questions", null, "DALMERIX", "Questions & Answers"};
        for (int type : new int[]{4, 6, 7}) {
            row(all, firstOf[type]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(labels[type], text(dialog.getWindow().getDecorView(), R.id.textType));
            assertEquals(results.get(firstOf[type]).getHeading(), text(dialog.getWindow().getDecorView(), R.id.text1));
            // The close button must dismiss the dialog.
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void contentChipsListTheirKindAndOpenItsReader() throws Exception {
        CapsuleSearchFragment capsules = (CapsuleSearchFragment) search("of", R.id.capsule);
        // The tapped chip's text turns white and All's goes back to black.
        assertEquals(Color.WHITE, screen.capsuleTextView.getCurrentTextColor());
        assertEquals(Color.BLACK, screen.allTextView.getCurrentTextColor());
        assertEquals(2, capsules.adapter.items.size());
        row(capsules, 0).performClick();
        Intent capsule = next(Capsule_4.class);
        assertEquals(capsules.adapter.items.get(0).getHeading(), capsule.getStringExtra("heading"));
        // Both the heading and the file URL of the capsule pass to Capsule_4.
        assertEquals(capsules.adapter.items.get(0).getUrl(), capsule.getStringExtra("file_name"));

        SubjectResultsFragment notes = (SubjectResultsFragment) search("of", R.id.notes);
        assertEquals(3, notes.adapter.items.size());
        row(notes, 0).performClick();
        assertEquals(notes.adapter.items.get(0).getUrl(), next(Subjects_4.class).getStringExtra("file_name"));

        // The videos chip places a SearchFragment.
        SearchFragment videos = (SearchFragment) search("of", R.id.videos);
        assertEquals(1, videos.adapter.results.size());
        assertEquals(videos.adapter.results.get(0).getHeading(), text(row(videos, 0), R.id.text1));
        row(videos, 0).performClick();
        assertEquals(videos.adapter.results.get(0).getUrl(), next(Videos2.class).getStringExtra("video_url"));
    }

    @Test
    public void questionChipsListTheirKindWithoutRowActions() throws Exception {
        // Each entry gives the chip, the fragment class it must show and, in its last slot, the
        // expected first-page size.
        Object[][] chips = {{R.id.pq, QuestionResultsFragment.class, 4, 4}, {R.id.dalmerix, SearchResultsFragment.class, 6, 4},
                {R.id.questions, AllResultsFragment.class, 7, 16}};
        for (Object[] chip : chips) {
            Fragment f = search("of", (Integer) chip[0]);
            assertEquals(chip[1], f.getClass());
            RecyclerView rv = list(f);
            assertEquals(chip[3], rv.getAdapter().getItemCount());
            View first = row(f, 0);
            // The query may match either text, so both are accepted, lower-cased.
            assertTrue(text(first, R.id.text1).toLowerCase().contains("of") || text(first, R.id.text2).toLowerCase().contains("of"));
            // These lists hide the bookmark button.
            assertEquals(View.GONE, first.findViewById(R.id.bookmark).getVisibility());
        }
    }

    @Test
    public void endOfListLoadsTheNextPage() throws Exception {
        // Each case gives the query, the chip and the count after the second page: 20 plus 10 for
        // "of" on All, and 20 plus 5 for "the" on Questions.
        Object[][] cases = {{"of", R.id.all, 30}, {"the", R.id.questions, 25}};
        for (Object[] c : cases) {
            Fragment f = search((String) c[0], (Integer) c[1]);
            RecyclerView rv = list(f);
            assertEquals(20, rv.getAdapter().getItemCount());
            rv.scrollToPosition(19);
            rv.layout(0, 0, 1080, 1920);
            // Scrolling past the last row of the first page is what requests the next one.
            rv.scrollBy(0, 200);
            awaitServer();
            assertEquals(c[2], rv.getAdapter().getItemCount());
        }
        // On a screen tall enough for the whole first page, its end shows with no scroll at all.
        RecyclerView rv = list(search("the", R.id.questions));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        // At 40000 px the whole first page fits, so the layout alone shows its end and loads page
        // two.
        rv.layout(0, 0, 1080, 40000);
        awaitServer();
        assertEquals(25, rv.getAdapter().getItemCount());
    }

    @Test
    public void emptyQueryAsksForOneAndShowsNothing() throws Exception {
        // An empty query places no fragment, so search returns null, and a toast asks for a query.
        assertNull(search("", R.id.videos));
        assertEquals("Enter a Query", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queryWithNoMatchOpensPageNotFound() throws Exception {
        // No result matches this query, so the screen moves on to PageNotFound.
        search("zzqx", R.id.all);
        next(PageNotFound.class);
    }

    @Test
    public void unreachableServerClosesSearchForConnectionFail() throws Exception {
        // A request to this address fails. Search then starts ConnectionFail and finishes itself.
        ApiClient.baseUrl = Host.droppingServer();
        search("of", R.id.notes);
        next(ConnectionFail.class);
        assertTrue(screen.isFinishing());
    }
}
