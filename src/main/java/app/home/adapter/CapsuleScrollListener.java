/*
 * Drives paging for the capsule list screen. On each scroll it checks the screen's loading and
 * last-page flags, and when the end of the list is in view it asks the screen's fetcher for the
 * next page.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Capsule.Capsule_3;

public class CapsuleScrollListener extends RecyclerView.OnScrollListener {
    public final Capsule_3 screen;
    public final int subjectId;

    public CapsuleScrollListener(Capsule_3 activity, int subjectId) {
        this.screen = activity;
        this.subjectId = subjectId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!Capsule_3.isLoading(screen) && !Capsule_3.isLastPage(screen)) {
            // Example: with 5 visible rows starting at position 15 and 20 items in total, 5 + 15
            // >= 20 triggers a load. A first position of -1, when no rows are laid out, blocks it.
            int visibleItemCount = Capsule_3.getLayoutManager(screen).getChildCount();
            int totalItemCount = Capsule_3.getLayoutManager(screen).getItemCount();
            int firstVisibleItemPosition = Capsule_3.getLayoutManager(screen).findFirstVisibleItemPosition();
            // Load the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                // The page is bumped before the request and the loading flag is set right after
                // it, so later scroll events skip this block until the screen clears the flag.
                screen.page++;
                screen.fetcher.fetchCapsules(screen, screen.subId, screen.status, screen.courseId, screen.page, subjectId);
                Capsule_3.setLoading(screen, true);
                screen.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
