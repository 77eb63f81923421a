package app.bookmarks;

import android.view.View;

import b.b.a.m;

/**
 * Asks for confirmation before removing a bookmarked video.
 */
public class RemoveBookmarkDialogListener implements View.OnClickListener {

    public final VideosAdapter adapter;
    public final int userId;
    public final int bookmarkId;

    /**
     * userId comes from shared preferences and is 0 when none was saved.
     */
    public RemoveBookmarkDialogListener(VideosAdapter videosAdapter, int userId, int bookmarkId) {
        this.adapter = videosAdapter;
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public void onClick(View view) {
        m.a_2 builder = new m.a_2(adapter.context);
        builder.a.f = "Remove Item";
        builder.a.h = "Do you want to remove this from your bookmarked list ?";
        builder.a.i = "Yes";
        // The removal runs only from this handler, next to "Yes". "No" gets null.
        builder.a.k = new RemoveBookmarkListener(this);
        builder.a.l = "No";
        builder.a.n = null;
        builder.b();
    }
}
