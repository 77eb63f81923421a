/*
 * Loads the next page of questions for Pq_Sub_5 when its list is scrolled to the end. It reads the
 * activity's loading and last-page flags, advances the page counter and asks the presenter for
 * that page. It then sets the loading flag, so the check at the top turns away further scroll
 * events.
 */
package app.belsatra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.BelsaTra.Pq_Sub_5;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final Pq_Sub_5 activity;
    public final int subjectId;
    public final int mode;

    public PaginationScrollListener(final Pq_Sub_5 activity, final int subjectId, final int mode) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.mode = mode;
    }

    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        if (!Pq_Sub_5.isLoading(activity) && !Pq_Sub_5.isLastPage(activity)) {
            final int visibleItemCount = Pq_Sub_5.getLayoutManager(activity).getChildCount();
            final int totalItemCount = Pq_Sub_5.getLayoutManager(activity).getItemCount();
            final int firstVisibleItemPosition = Pq_Sub_5.getLayoutManager(activity).findFirstVisibleItemPosition();
            // Load the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                final Pq_Sub_5 activity = this.activity;
                // Example: 8 rows visible from position 42 of 50 gives 8 + 42 = 50, which reaches
                // 50, so page goes up by one before the request. An empty list gives a first
                // position of -1, which the check above rejects.
                ++activity.page;
                activity.presenter.loadQuestions(activity, activity.examId, activity.yearId, activity.distId, activity.subId, activity.page, this.subjectId, this.mode);
                Pq_Sub_5.setLoading(this.activity, true);
                this.activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
