/*
 * Handles a tap on a year row. It records the year id on the adapter and opens Pq_Sub_4 with that
 * id and the year, plus the exam id, exam name and subject id held by the adapter.
 */
package app.belsatra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.Pq_Sub_4;
import com.alsavia.educose.Model.Pq_Year_Result;

public class YearClickListener2 implements View.OnClickListener {
    public final YearsAdapter host;
    public final Pq_Year_Result year;
    public YearClickListener2(final YearsAdapter host, final Pq_Year_Result year) {
        this.host = host;
        this.year = year;
    }
    public void onClick(final View v) {
        host.selectedYearId = String.valueOf(year.getPqyear_id());
        final Intent intent = new Intent(host.context, Pq_Sub_4.class);
        intent.putExtra("pqyear_id", host.selectedYearId);
        intent.putExtra("pqexam_id", host.examId);
        intent.putExtra("sub_id", host.subjectId);
        // The year is converted to a string too, so every extra put here is a String.
        intent.putExtra("pqyear", String.valueOf(year.getPqyear()));
        intent.putExtra("pqexam", host.examName);
        Log.e("TAG", "onClick: sub_id: " + host.subjectId);
        host.context.startActivity(intent);
    }
}
