/*
 * Loads the next page of exam history when the list is scrolled to its end. It reads and updates
 * the ExamHistoryDetails screen's state through static helpers and asks that screen's presenter
 * for the page. It then sets the loading flag, so later scroll events do nothing until the flag is
 * cleared.
 */
package app.examhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.SideMenu.ExamHistory.ExamHistoryDetails;

public class ExamHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final ExamHistoryDetails examHistoryDetails;
    public final int examId;
    public final int subId;

    public ExamHistoryScrollListener(ExamHistoryDetails examHistoryDetails, int examId, int subId) {
        this.examHistoryDetails = examHistoryDetails;
        this.examId = examId;
        this.subId = subId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every scroll event reaches this check, so no new request starts while the loading flag
        // or the end flag is set.
        if (!ExamHistoryDetails.isLoading(examHistoryDetails) && !ExamHistoryDetails.isEndReached(examHistoryDetails)) {
            int visibleItemCount = ExamHistoryDetails.getLayoutManager(examHistoryDetails).getChildCount();
            int totalItemCount = ExamHistoryDetails.getLayoutManager(examHistoryDetails).getItemCount();
            int firstVisibleItemPosition = ExamHistoryDetails.getLayoutManager(examHistoryDetails).findFirstVisibleItemPosition();

            // If the user has reached the end of the current visible items, load the next page
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                // The page is advanced first so that the request carries the new page number.
                ExamHistoryDetails.nextPage(examHistoryDetails);
                examHistoryDetails.presenter.loadExamHistory(examHistoryDetails, examId, subId, ExamHistoryDetails.getPage(examHistoryDetails), ExamHistoryDetails.getCourseId(examHistoryDetails));
                ExamHistoryDetails.setLoading(examHistoryDetails, true);
                // Show the ProgressBar when loading more data
                ExamHistoryDetails.getProgressBar(examHistoryDetails).setVisibility(View.VISIBLE);
            }
        }
    }
}
