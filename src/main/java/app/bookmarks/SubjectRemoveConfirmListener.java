/*
 * Runs on Yes in the dialog from SubjectBookmarkClickListener. It calls
 * bookmarkStore.loadBookmarks with the adapter context as listener, the parent id, the adapter
 * type, the row's conId and the course id, then shows a toast.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.widget.Toast;

public class SubjectRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final SubjectBookmarkClickListener holder;

    public SubjectRemoveConfirmListener(SubjectBookmarkClickListener bookmarkClickListener) {
        this.holder = bookmarkClickListener;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The context must implement BookmarkRepository.BookmarkListListener, otherwise this cast
        // throws ClassCastException on Yes.
        holder.adapter.bookmarkStore.loadBookmarks((BookmarkRepository.BookmarkListListener) holder.adapter.context,
                                                    holder.adapter.parentId, holder.adapter.type,
                                                    holder.conId, holder.adapter.courseId);
        // Shown as soon as the call returns; the call's result is not checked here.
        Toast.makeText(holder.adapter.context,"Removed Successfully",Toast.LENGTH_SHORT).show();

    }
}
