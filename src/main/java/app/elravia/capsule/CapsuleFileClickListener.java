/*
 * Handles a tap on a capsule row. It reads the file name and heading of the item at the stored
 * position, keeps them on the adapter, and passes them as the "file_name" and "heading" extras to
 * Elravia_Capsule_4.
 */
package app.elravia.capsule;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Elravia_Capsule_4;

public class CapsuleFileClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    public final int position;

    public CapsuleFileClickListener(CapsuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.fileName = adapter.items.get(position).getFile_name();
        adapter.heading = adapter.items.get(position).getHeading();

        Intent intent = new Intent(adapter.context, Elravia_Capsule_4.class);
        intent.putExtra("file_name", adapter.fileName);
        intent.putExtra("heading", adapter.heading);
        adapter.context.startActivity(intent);
    }
}
