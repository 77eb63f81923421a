/*
 * Asks the user to confirm removing a bookmarked question row. The click opens a Yes/No dialog,
 * and Yes runs QuestionRemoveConfirmListener, which reads this listener's adapter and conId.
 */
package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public class QuestionBookmarkClickListener implements View.OnClickListener {

    /**
     * Id of the question item, captured when QuestionsAdapter bound the row.
     */
    public final int conId;
    public final QuestionsAdapter adapter;

    public QuestionBookmarkClickListener(QuestionsAdapter questionsAdapter, int conId) {
        this.adapter = questionsAdapter;
        this.conId = conId;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        // A null listener makes No only close the dialog.
        builder.setNegativeButton("No", null);
        QuestionRemoveConfirmListener listener = new QuestionRemoveConfirmListener(this);
        builder.setPositiveButton("Yes", listener);
        builder.show();
    }
}
