/*
 * Opens a note when its row is tapped: it copies the note's file name and heading onto the
 * adapter's shared fields and starts Subjects_4 with both as extras.
 */
package app.notes.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Subjects.Subjects_4;

public class NoteClickListener implements View.OnClickListener {
    private final NotesAdapter adapter;
    private final int position;

    public NoteClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is the index captured at bind time. Each tap overwrites these fields, so they
        // hold the last tapped note.
        adapter.fileName = adapter.notes.get(position).getFile_name();
        adapter.heading = adapter.notes.get(position).getHeading();
        Log.e("TAG", "onClick: file_name: " + adapter.fileName);
        Intent i = new Intent(adapter.context, Subjects_4.class);
        i.putExtra("file_name", adapter.fileName);
        i.putExtra("heading", adapter.heading);
        adapter.context.startActivity(i);
    }
}
