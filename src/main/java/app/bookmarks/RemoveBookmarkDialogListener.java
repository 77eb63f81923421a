/*
 * Asks the user to confirm removing a bookmarked video. A click builds a Yes/No dialog on the
 * adapter's context. Yes hands this object to RemoveBookmarkListener, which reads its adapter,
 * userId and bookmarkId to send the removal, and No only closes the dialog.
 */
package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class RemoveBookmarkDialogListener implements View.OnClickListener {

    public final VideosAdapter adapter;
    public final int userId;
    /**
     * Content id of the row, fixed when the row was bound.
     */
    public final int bookmarkId;

    public RemoveBookmarkDialogListener(VideosAdapter videosAdapter, int userId, int bookmarkId) {
        this.adapter = videosAdapter;
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Remove Item");
        builder.setMessage("Do you want to remove this from your bookmarked list ?");
        builder.setPositiveButton("Yes", new RemoveBookmarkListener(this));
        builder.setNegativeButton("No", null);
        builder.show();
    }
}
