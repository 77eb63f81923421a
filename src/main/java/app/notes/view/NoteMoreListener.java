/*
 * Opens the overflow popup for a note row. On tap it reads the note id at its bound position,
 * inflates pop_up_questions anchored to the row's more button, and hands item clicks to a
 * NoteMenuListener holding that id.
 */
package app.notes.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class NoteMoreListener implements View.OnClickListener {
    /**
     * Package-private so NoteMenuListener can reach the adapter's context.
     */
    final NotesAdapter adapter;
    private final int position;
    private final ImageButton moreButton;

    public NoteMoreListener(NotesAdapter adapter, int position, ImageButton moreButton) {
        this.adapter = adapter;
        this.position = position;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View v) {
        int noteId = adapter.notes.get(position).getNotes_id();
        PopupMenu popupMenu = new PopupMenu(adapter.context, moreButton);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(new NoteMenuListener(this, noteId));
        popupMenu.show();
    }
}
