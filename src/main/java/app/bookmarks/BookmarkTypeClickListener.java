package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.a.m.a_2;

/**
 * Bookmark button of a BookmarkListAdapter row. Unlike the other remove listeners, it keeps the
 * position rather than an id.
 */
public class BookmarkTypeClickListener implements View.OnClickListener {

    public final int position;
    public final BookmarkListAdapter adapter;

    public BookmarkTypeClickListener(BookmarkListAdapter bookmarkListAdapter, int position) {
        this.adapter = bookmarkListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // This only builds the dialog. Removal waits for BookmarkTypeRemoveConfirmListener.
        a_2 builder = new a_2(adapter.context);
        AlertController.a_2 params = builder.a;
        params.f = "Remove Item";
        params.h = "Do you want to remove this from your bookmarked list ?";
        params.l = "No";
        params.n = null;
        BookmarkTypeRemoveConfirmListener listener = new BookmarkTypeRemoveConfirmListener(this);
        params.i = "Yes";
        params.k = listener;
        builder.b();
    }

}
