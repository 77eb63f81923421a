/*
 * Runs on Yes in the dialog built by QuestionBookmarkClickListener. It calls
 * bookmarkStore.loadBookmarks with the adapter context as listener, the adapter type, a fixed 2,
 * the row's conId and the course id, then shows a toast.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.widget.Toast;

public class QuestionRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final QuestionBookmarkClickListener holder;

    public QuestionRemoveConfirmListener(QuestionBookmarkClickListener bookmarkClickListener) {
        this.holder = bookmarkClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The context must implement BookmarkRepository.BookmarkListListener, or the cast throws
        // ClassCastException when Yes is pressed.
        holder.adapter.bookmarkStore.loadBookmarks((BookmarkRepository.BookmarkListListener) holder.adapter.context, holder.adapter.type, 2,
                holder.conId, holder.adapter.courseId);

        Toast.makeText(holder.adapter.context,"Removed Successfully",Toast.LENGTH_SHORT).show();

    }
}
