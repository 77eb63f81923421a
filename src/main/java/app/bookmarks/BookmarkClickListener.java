/*
 * Asks the user to confirm removing one bookmarked row. A click on the row's bookmark button opens
 * a Yes/No dialog. Yes hands this listener to BookmarkRemoveConfirmListener, which reads the
 * adapter and conId from it.
 */
package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public class BookmarkClickListener implements View.OnClickListener {

    public final BookmarksAdapter adapter;
    /**
     * Id of the item bound to the row, captured when BookmarksAdapter attached this listener.
     */
    public final int conId;

    public BookmarkClickListener(BookmarksAdapter bookmarksAdapter, int conId) {
        this.adapter = bookmarksAdapter;
        this.conId = conId;

    }


    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        // A null listener makes No only dismiss the dialog.
        builder.setNegativeButton("No", null);
        BookmarkRemoveConfirmListener listener = new BookmarkRemoveConfirmListener(this);
        builder.setPositiveButton("Yes", listener);
        builder.show();
    }
}
