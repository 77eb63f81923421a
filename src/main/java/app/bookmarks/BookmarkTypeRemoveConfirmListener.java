/*
 * On Yes it calls the adapter's repository.loadBookmarks with the adapter context as listener, the
 * adapter type, a fixed 1, the stored row position and the adapter flags. It then shows a toast.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.widget.Toast;

public class BookmarkTypeRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final BookmarkTypeClickListener holder;

    public BookmarkTypeRemoveConfirmListener(BookmarkTypeClickListener bookmarkTypeClickListener) {
        this.holder = bookmarkTypeClickListener;
    }



    @Override
    public void onClick(DialogInterface dialogInterface, int i) {


        // The cast requires the adapter's context to implement
        // BookmarkRepository.BookmarkListListener; otherwise a ClassCastException is thrown when
        // Yes is pressed.
        holder.adapter.repository.loadBookmarks((BookmarkRepository.BookmarkListListener) holder.adapter.context,
                                                holder.adapter.type, 1, holder.position, holder.adapter.flags);

        Toast.makeText(holder.adapter.context,"Removed Successfully",Toast.LENGTH_SHORT).show();


    }
}
