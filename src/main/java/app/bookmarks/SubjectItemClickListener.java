/*
 * Opens the detail screen for a tapped subject row, choosing the screen by the adapter's type. The
 * row is found through the position stored when the adapter bound it.
 */
package app.bookmarks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Home.Subjects.Subjects_4;

public class SubjectItemClickListener implements View.OnClickListener {

    public final int position;
    public final SubjectsAdapter adapter;

    public SubjectItemClickListener(SubjectsAdapter subjectsAdapter, int position) {
        this.adapter = subjectsAdapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        // Type 6 opens Subjects_4 with the item's file name and heading. Any other value, for
        // example 3, opens Capsule_4 with its heading and description.
        if (adapter.type == 6){
            // These writes go to shared adapter fields, so the last tapped type-6 row's file name
            // and heading stay there after the activity starts.
            adapter.fileName = adapter.items.get(position).getFile_name();
            adapter.heading = adapter.items.get(position).getHeading();
            Log.e("TAG", "onClick: file_name: "+adapter.fileName );
            Intent intent = new Intent(adapter.context, Subjects_4.class);
            intent.putExtra("file_name", adapter.fileName);
            intent.putExtra("heading", adapter.heading);
            adapter.context.startActivity(intent);
        }else {
            Intent intent = new Intent(adapter.context, Capsule_4.class);
            intent.putExtra("heading", adapter.items.get(position).getHeading());
            intent.putExtra("description", adapter.items.get(position).getDescription());
            adapter.context.startActivity(intent);
        }

    }
}
