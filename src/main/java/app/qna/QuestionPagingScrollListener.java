/*
 * Loads the next page of questions when a QuestionAnswer_4 list is scrolled to its end. Each
 * scroll event first checks the activity's loading and last-page flags, then compares the visible
 * range with the item count. When the end is reached, it increments the activity's offset,
 * requests that page through the repository and sets the loading flag. That flag blocks further
 * requests until it is cleared.
 */
package app.qna;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_4;

public class QuestionPagingScrollListener extends RecyclerView.OnScrollListener {
    public final QuestionAnswer_4 activity;
    public final int subjectId;
    public final int level;

    public QuestionPagingScrollListener(QuestionAnswer_4 activity, int subjectId, int level) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.level = level;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (QuestionAnswer_4.isLoading(activity) || QuestionAnswer_4.isLastPage(activity)) {
            // If data is currently being loaded or there is no more data to load, do nothing
            return;
        }

        int visibleItemCount = QuestionAnswer_4.getLayoutManager(activity).getChildCount();
        int totalItemCount = QuestionAnswer_4.getLayoutManager(activity).getItemCount();
        int pastVisibleItems = QuestionAnswer_4.getLayoutManager(activity).findFirstVisibleItemPosition();

        // Example: 5 visible rows starting at position 15 in a 20-item list give 5 + 15 = 20 >=
        // 20, so the next page is requested.
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            // End of list reached, load more data
            if (pastVisibleItems >= 0) {
                // Reached only when a row is laid out, because the first visible position is -1
                // when none is. offset is raised before the call so loadQnA receives the next page
                // number.
                activity.offset++;
                activity.repository.loadQnA(activity, activity.subId, subjectId, activity.offset, level);
                QuestionAnswer_4.setLoading(activity, true);
                // Show the progress bar
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
