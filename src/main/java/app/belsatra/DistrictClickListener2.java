/*
 * Handles a tap on a district row. It records the district id on the adapter and opens Pq_Sub_5,
 * passing as intent extras the district id and the year, exam and subject ids the adapter was
 * built with.
 */
package app.belsatra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.Pq_Sub_5;
import com.alsavia.educose.Model.Pq_Districts_Result;

public class DistrictClickListener2 implements View.OnClickListener {
    public final DistrictsAdapter host;
    public final Pq_Districts_Result district;
    public DistrictClickListener2(final DistrictsAdapter host, final Pq_Districts_Result district) {
        this.host = host;
        this.district = district;
    }
    public void onClick(final View v) {
        // Stored on the adapter as a string so the same value goes into the intent and into the
        // log line below.
        host.selectedDistrictId = String.valueOf(district.getPqdist_id());
        final Intent intent = new Intent(host.context, Pq_Sub_5.class);
        intent.putExtra("mode", 0);
        intent.putExtra("pqdist_id",host.selectedDistrictId);
        intent.putExtra("pqyear_id",host.yearId);
        intent.putExtra("pqexam_id",host.examId);
        intent.putExtra("sub_id", host.subjectId);
        intent.putExtra("mode", 1);
        Log.e("TAG", "onClick: dist: " +host.selectedDistrictId+"  year: "+host.yearId+"   exam: "+host.examId+"   sub: "+host.subjectId);
        host.context.startActivity(intent);
    }
}
