/*
 * Handles a tap on a video row's bookmark button: it sends the bookmark request for that video,
 * flips the row's stored bookmark status between 0 and 1, and asks the adapter to rebind the row
 * so the icon follows the new status.
 */
package app.videos.ui;

import android.util.Log;
import android.view.View;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.VideosResult;

public class BookmarkClickListener implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final int userId;
    public final int videoId;
    public final VideosResult result;
    public final int position;

    public BookmarkClickListener(VideosAdapter adapter, int userId, int videoId, VideosResult result, int position) {
        this.adapter = adapter;
        this.userId = userId;
        this.videoId = videoId;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter.context must implement BookmarkRequest.BookmarkListener, or this cast throws
        // ClassCastException before any status changes.
        adapter.bookmarkManager.submitBookmark((BookmarkRequest.BookmarkListener) adapter.context, userId, 5, videoId, adapter.subjectId);

        if (result.getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            adapter.videos.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.videos.get(position).setBookmark_status(0);
        }

        adapter.notifyItemChanged(position);
    }
}
