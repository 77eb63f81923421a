/*
 * Opens the current-affair detail screen for a tapped row. It copies the item's id, heading,
 * description and image name into fields of the shared AffairsAdapter, then sends those values as
 * Intent extras and starts the activity from the adapter's context.
 */
package app.institute.affairs;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.CurrentAffairs.CurrentAffairs_2;

public class AffairItemClickListener implements View.OnClickListener {

    public final int position;
    public final AffairsAdapter adapter;

    public AffairItemClickListener(AffairsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each tap overwrites the adapter's fields, so they hold the last tapped item. The bound
        // index must still lie inside affairs, or get throws.
        adapter.affairId = adapter.affairs.get(position).getId();
        adapter.heading = adapter.affairs.get(position).getHeading();
        adapter.description = adapter.affairs.get(position).getDescription();
        adapter.image = adapter.affairs.get(position).getImage();
        Log.e("adapter", "onClick: heading: " + adapter.heading
                + "   des: " + adapter.description);
        Intent intent = new Intent(adapter.context, CurrentAffairs_2.class);
        intent.putExtra("id", adapter.affairId);
        intent.putExtra("heading", adapter.heading);
        intent.putExtra("description", adapter.description);
        intent.putExtra("image", adapter.image);
        adapter.context.startActivity(intent);
        Log.e("TAG", "onClick: ok");

    }

}
