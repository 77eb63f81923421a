/*
 * Opens the question screen for a tapped district. It first records the district on the owning
 * adapter, then passes the district, year and exam IDs as string extras.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.BelsaTra_5;
import com.alsavia.educose.Model.Pq_Districts_Result;

public class DistrictClickListener implements View.OnClickListener 
{
    public final DistrictAdapter owner;
    public final Pq_Districts_Result district;

    public DistrictClickListener(DistrictAdapter owner, Pq_Districts_Result district) 
    {
        this.owner = owner;
        this.district = district;
    }

    @Override
    public void onClick(View v)
    {
        owner.districtId = String.valueOf(district.getPqdist_id());
        Intent i = new Intent(owner.context, BelsaTra_5.class);
        i.putExtra("mode",0);
        i.putExtra("pqdist_id", owner.districtId);
        i.putExtra("pqyear_id", owner.yearId);
        i.putExtra("pqexam_id", owner.examId);
        // "mode" is put twice; this later putExtra replaces the earlier 0, so the started screen
        // receives 1.
        i.putExtra("mode", 1);
        owner.context.startActivity(i);
    }
}
