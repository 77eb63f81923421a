/*
 * Runs when removal is confirmed in the dialog built by BookmarkClickListener. It passes the
 * adapter's host, type, course id, the row's conId and the parent id to
 * bookmarkStore.loadBookmarks, then shows a toast.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.widget.Toast;

public class BookmarkRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final BookmarkClickListener holder;

    public BookmarkRemoveConfirmListener(BookmarkClickListener bookmarkClickListener) {

        this.holder = bookmarkClickListener;

    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {



        holder.adapter.bookmarkStore.loadBookmarks(holder.adapter.host, holder.adapter.type,
                holder.adapter.courseId, holder.conId, holder.adapter.parentId);


        // The toast follows as soon as the call returns; nothing here checks the call's outcome.
        Toast.makeText(holder.adapter.context,"Removed Successfully",Toast.LENGTH_SHORT).show();
    }
}
