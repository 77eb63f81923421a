/*
 * Confirmation step for removing a row of BookmarkListAdapter. A click opens a Yes/No dialog, and
 * Yes runs BookmarkTypeRemoveConfirmListener, which reads the adapter and row position stored
 * here.
 */
package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;


public class BookmarkTypeClickListener implements View.OnClickListener {

    public final int position;
    public final BookmarkListAdapter adapter;

    public BookmarkTypeClickListener(BookmarkListAdapter bookmarkListAdapter, int position) {
        this.adapter = bookmarkListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        // Passing null makes No simply dismiss the dialog.
        builder.setNegativeButton("No", null);
        BookmarkTypeRemoveConfirmListener listener = new BookmarkTypeRemoveConfirmListener(this);
        builder.setPositiveButton("Yes", listener);
        builder.show();
    }

}
