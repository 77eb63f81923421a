/*
 * Handles a tap on a capsule row's bookmark button. It sends a bookmark request through the
 * adapter's shared loader, flips the row's local bookmark status between 0 and 1, and then asks
 * the adapter to rebind the row.
 */
package app.home.adapter;

import android.util.Log;
import android.view.View;

import app.home.BookmarkRequest;

public class BookmarkClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    public final int position;

    public BookmarkClickListener(CapsuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is cast to the bookmark listener, so the hosting screen must
        // implement it. The literal 3 is passed through as given.
        adapter.loader.submitBookmark((BookmarkRequest.BookmarkListener) adapter.context, adapter.subjectId, 3, adapter.capsules.get(position).getCapsules_id(), adapter.page);

        if (adapter.capsules.get(position).getBookmark_status() == 0) {
            Log.e("TAG", "onClick: book_1");
            adapter.capsules.get(position).setBookmark_status(1);
        } else {
            Log.e("TAG", "onClick: book_0");
            adapter.capsules.get(position).setBookmark_status(0);
        }
        // Rebinding makes onBindViewHolder redraw the icon from the status that was just flipped.
        adapter.notifyItemChanged(position);
    }
}
