/*
 * Reacts to a note row's popup menu. Only the item menu3 does anything: it starts ExamPopup with
 * the note's id as "con_id" and a fixed "type" of 6.
 */
package app.notes.view;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class NoteMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final NoteMoreListener owner;
    private final int noteId;

    public NoteMenuListener(NoteMoreListener owner, int noteId) {
        this.owner = owner;
        this.noteId = noteId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent i = new Intent(owner.adapter.context, ExamPopup.class);
            i.putExtra("con_id", noteId);
            i.putExtra("type", 6);
            owner.adapter.context.startActivity(i);
        }
        // Returns false for every item, menu3 included, so the click is never reported as
        // consumed.
        return false;
    }
}
