/*
 * Opens the pop_up_questions popup menu anchored on a row's more button. It hands itself to
 * BookmarkExamMenuListener, which reaches the adapter and row position through it when an item is
 * chosen.
 */
package app.bookmarks;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class BookmarkMoreClickListener implements View.OnClickListener {

    public final BookmarkListAdapter adapter;
    public final ImageButton moreButton;
    /**
     * Index given when the listener was built. The id is looked up later, at menu click time, from
     * whichever item then sits at this index.
     */
    public final int position;

    public BookmarkMoreClickListener(BookmarkListAdapter bookmarkListAdapter, ImageButton more, int position) {
        this.adapter = bookmarkListAdapter;
        this.moreButton = more;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        PopupMenu popup = new PopupMenu(adapter.context, moreButton);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new BookmarkExamMenuListener(this));
        popup.show();


    }
}
