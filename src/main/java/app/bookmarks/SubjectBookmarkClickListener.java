/*
 * Asks the user to confirm removing a subject row. A click opens a Yes/No dialog, and Yes hands
 * this listener to SubjectRemoveConfirmListener, which reads the adapter and conId from it.
 */
package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public class SubjectBookmarkClickListener implements View.OnClickListener {


    /**
     * Id of the bound item, captured when SubjectsAdapter attached this listener.
     */
    public final int conId;
    public final SubjectsAdapter adapter;

    public SubjectBookmarkClickListener(SubjectsAdapter subjectsAdapter, int conId) {
        this.adapter = subjectsAdapter;
        this.conId = conId;
    }


    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        // With a null listener, No only dismisses the dialog.
        builder.setNegativeButton("No", null);
        SubjectRemoveConfirmListener listener = new SubjectRemoveConfirmListener(this);
        builder.setPositiveButton("Yes", listener);
        builder.show();
    }
}
