/*
 * Opens a study-material file: it copies the item's file and title onto the adapter's shared
 * fields and starts Subjects_4 with them as file_name and heading.
 */
package app.studymaterial;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Subjects.Subjects_4;

public class StudyFileClickListener implements View.OnClickListener {
    private final StudyMaterialAdapter adapter;
    private final int position;

    public StudyFileClickListener(StudyMaterialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Overwritten on each tap, so these fields hold the last tapped item.
        adapter.fileName=adapter.materials.get(position).getFile();
        adapter.heading=adapter.materials.get(position).getTitle();
        Log.e("TAG", "onClick: file_name: "+adapter.fileName );
        Intent i=new Intent(adapter.context, Subjects_4.class);
        i.putExtra("file_name",adapter.fileName);
        i.putExtra("heading",adapter.heading);
        // Unlike NoteClickListener, which starts the same screen, this adds is_study set to true.
        i.putExtra("is_study", true);
        adapter.context.startActivity(i);

    }
}
