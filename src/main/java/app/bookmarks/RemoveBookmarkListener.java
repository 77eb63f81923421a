/*
 * Runs on the Yes button of the remove dialog. It sends the removal through the adapter's
 * BookmarkRepository and then shows a short toast.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.widget.Toast;

public class RemoveBookmarkListener implements DialogInterface.OnClickListener {
    public final RemoveBookmarkDialogListener removeRequest;

    public RemoveBookmarkListener(RemoveBookmarkDialogListener removeRequest) {
        this.removeRequest = removeRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideosAdapter videosAdapter = removeRequest.adapter;
        // The adapter's context is cast to BookmarkListListener, so the screen hosting the list
        // must implement it or this throws ClassCastException, and the reply goes to that screen.
        // The request passes 5 as removeStatus, the row id as contentId and the adapter's
        // instituteId. The toast shows as soon as the call is queued, before any reply.
        videosAdapter.repository.loadBookmarks((BookmarkRepository.BookmarkListListener) videosAdapter.context,
                removeRequest.userId, 5, removeRequest.bookmarkId, videosAdapter.instituteId);
        Toast.makeText(videosAdapter.context, "Removed Successfully",
                Toast.LENGTH_SHORT).show();
    }
}
