/*
 * Handles a tap on a question's bookmark control. It sends a bookmark request through the
 * adapter's fetcher, then flips the row's bookmark status locally so the row redraws at once,
 * without waiting for the request's result.
 */
package app.belsatra;

import android.util.Log;
import android.view.View;

import com.alsavia.educose.Model.Pq_Questions_Result;

import app.home.BookmarkRequest;

public class BookmarkClickListener implements View.OnClickListener 
{
    public final QuestionsAdapter  adapter;
    public final int               questionId;
    public final Pq_Questions_Result question;
    public final int               position;

    public BookmarkClickListener(QuestionsAdapter adapter, int questionId,
                                 Pq_Questions_Result question, int position) 
    {
        this.adapter = adapter;
        this.questionId = questionId;
        this.question = question;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // The adapter's context is cast to the bookmark listener, so the hosting screen must
        // implement that interface or the tap throws a ClassCastException.
        adapter.fetcher.submitBookmark( (BookmarkRequest.BookmarkListener) adapter.context,
                adapter.sectionId,
                2,
                questionId,
                adapter.examId);

        // Status 0 becomes 1; any other value, not only 1, becomes 0.
        if (question.getBookmark_status() == 0)
        {
            Log.e("TAG", "onClick: book_1");
            adapter.questions.get(position).setBookmark_status(1);
        }
        else
        {
            Log.e("TAG", "onClick: book_0");
            adapter.questions.get(position).setBookmark_status(0);
        }
        // Rebinds only this row, so the new status shows without refreshing the rest of the list.
        adapter.notifyItemChanged(position);
    }
}
