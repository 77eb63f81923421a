/*
 * Handles a tap on a note's bookmark button. It sends a bookmark request through the adapter's
 * shared helper, flips the bound note's stored status between 0 and 1 in the adapter's list, and
 * asks the adapter to rebind that row so its icon follows.
 */
package app.notes.view;

import android.util.Log;
import android.view.View;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.NotesResult;

public class BookmarkClickListener implements View.OnClickListener {
    private final NotesAdapter adapter;
    private final int noteId;
    private final int position;
    private final NotesResult note;

    public BookmarkClickListener(NotesAdapter adapter, int noteId, int position, NotesResult note) {
        this.adapter = adapter;
        this.noteId = noteId;
        this.position = position;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        // adapter.context must implement BookmarkRequest.BookmarkListener, or this cast throws
        // ClassCastException.
        adapter.bookmarkHelper.submitBookmark((BookmarkRequest.BookmarkListener) adapter.context, adapter.isStudyMaterials, 6, noteId, adapter.type);
        Log.e("TAG", "onClick: id: " + noteId + "  status: " + adapter.notes.get(position).getBookmark_status());
        // The local flip does not wait for or read any result of submitBookmark. A status of 0
        // becomes 1, and any other value becomes 0.
        if (note.getBookmark_status() == 0) {
            adapter.notes.get(position).setBookmark_status(1);
        } else {
            adapter.notes.get(position).setBookmark_status(0);
        }
        adapter.notifyItemChanged(position);
    }
}
