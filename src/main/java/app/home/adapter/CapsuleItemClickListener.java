/*
 * Opens the capsule detail screen for a tapped row, passing the capsule's file name, heading and
 * description as intent extras.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_4;

public class CapsuleItemClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    public final int position;

    public CapsuleItemClickListener(CapsuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The values are stored in the adapter's shared fields before they are copied into the
        // intent. They stay there after the screen opens, so the fields hold whichever row was
        // tapped last.
        adapter.fileName = adapter.capsules.get(position).getFile_name();
        adapter.heading = adapter.capsules.get(position).getHeading();
        adapter.description = adapter.capsules.get(position).getDescription();
        adapter.heading = adapter.capsules.get(position).getHeading();

        Intent intent = new Intent(adapter.context, Capsule_4.class);
        intent.putExtra("file_name", adapter.fileName);
        intent.putExtra("heading", adapter.heading);
        intent.putExtra("description", adapter.description);
        adapter.context.startActivity(intent);
    }
}
