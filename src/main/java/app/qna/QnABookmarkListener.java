/*
 * Handles a bookmark tap on a QnA row: it sends a bookmark request with the fixed value 4 and the
 * question id, flips the row's bookmark status between 0 and 1 in the adapter's list, and has that
 * row redrawn.
 */
package app.qna;

import android.util.Log;
import android.view.View;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.QnAResult;

public class QnABookmarkListener implements View.OnClickListener {

    public final QnAAdapter adapter;
    public final int questionId;
    public final QnAResult result;
    public final int position;

    public QnABookmarkListener(QnAAdapter adapter, int questionId, QnAResult result, int position) {
        this.adapter = adapter;
        this.questionId = questionId;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to BookmarkRequest.BookmarkListener, so a context that
        // doesn't implement it throws ClassCastException here, before any toggle happens.
        adapter.repository.submitBookmark(
                (BookmarkRequest.BookmarkListener) adapter.context,
                adapter.subjectId,
                4,
                questionId,
                adapter.classId
        );

        // Toggle the status locally and update the UI
        if (result.getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            adapter.results.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.results.get(position).setBookmark_status(0);
        }

        // Rebinding the row makes QnAAdapter pick the icon from the new status.
        adapter.notifyItemChanged(position);
    }
}
