/*
 * Loads the next page of notes as the user scrolls to the end of the list on a Subjects_3 screen.
 * It reads and updates that screen's loading flag, page number and progress bar.
 */
package app.notes.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Subjects.Subjects_3;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final Subjects_3 activity;
    private final int threshold;

    public PaginationScrollListener(Subjects_3 activity, int threshold) {
        super();
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skips all work while a page is in flight or after the last page, so a burst of scroll
        // events cannot request the same page twice.
        if (!Subjects_3.isLoading(activity) && !Subjects_3.isLastPage(activity)) {
            // Example: 5 rows on screen starting at position 15 with 20 items gives 5 + 15 = 20 >=
            // 20, so a fetch is made. An empty list reports -1 as its first visible position and
            // is skipped.
            int visibleItemCount = Subjects_3.getLayoutManager(activity).getChildCount();
            int totalItemCount = Subjects_3.getLayoutManager(activity).getItemCount();
            int firstVisibleItemPosition = Subjects_3.getLayoutManager(activity).findFirstVisibleItemPosition();

            // request the next page once the end of the list is visible
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                (activity).pageNumber++;
                (activity).notesPresenter.fetchNotes((activity), (activity).subId, (activity).status, (activity).pageNumber, threshold);
                // Set after the request, so later scroll events stop at the first check until the
                // flag is cleared.
                Subjects_3.setLoading(activity, true);
                (activity).progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
