package app.bookmarks;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.a.m.a_2;

/**
 * Bookmark button of a BookmarksAdapter row; it asks before removing the bookmark with this conId.
 */
public class BookmarkClickListener implements View.OnClickListener {

    public final BookmarksAdapter adapter;
    public final int conId;

    public BookmarkClickListener(BookmarksAdapter bookmarksAdapter, int conId) {
        this.adapter = bookmarksAdapter;
        this.conId = conId;

    }


    @Override
    public void onClick(View view) {

        // This only builds the dialog. Removal waits for BookmarkRemoveConfirmListener, which
        // reads conId from this object.
        a_2 builder = new a_2(adapter.context);
        AlertController.a_2 params = builder.a;
        params.f = "Remove Item";
        params.h = "Do you want to remove this from your bookmarked list ?";
        params.l = "No";
        params.n = null;
        BookmarkRemoveConfirmListener listener = new BookmarkRemoveConfirmListener(this);
        params.i = "Yes";
        params.k = listener;
        builder.b();
    }
}
