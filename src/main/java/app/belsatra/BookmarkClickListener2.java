/*
 * Handles a tap on a question row's bookmark button. It sends a bookmark request through the
 * adapter's helper, then flips the row's bookmark status in the adapter's list and asks the
 * adapter to bind that row again.
 */
package app.belsatra;

import android.util.Log;
import android.view.View;

import app.home.BookmarkRequest;
import com.alsavia.educose.Model.Pq_Questions_Result;

public class BookmarkClickListener2 implements View.OnClickListener {
    public final PqQuestionsAdapter adapter;
    public final int position;
    public final Pq_Questions_Result question;
    public final int index;

    public BookmarkClickListener2(final PqQuestionsAdapter adapter, final int position, final Pq_Questions_Result question, final int index) {
        this.adapter = adapter;
        this.position = position;
        this.question = question;
        this.index = index;
    }

    public void onClick(final View view) {
        // adapter.context must implement BookmarkRequest.BookmarkListener; otherwise this cast
        // throws ClassCastException before any status changes.
        adapter.helper.submitBookmark(
                (BookmarkRequest.BookmarkListener)adapter.context,
                adapter.layoutMode,
                2,
                position,
                adapter.spanCount
        );
        // Toggle the bookmark state locally and refresh the row
        if (question.getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            adapter.questions.get(index).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            // Any status other than 0, not only 1, lands here and is reset to 0.
            adapter.questions.get(index).setBookmark_status(0);
        }
        // notifyItemChanged(index) makes the adapter bind that position again, so the row redraws
        // with the new status.
        adapter.notifyItemChanged(index);
    }
}
