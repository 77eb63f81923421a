/*
 * Tap handler that opens the PracticeSummerySub_Subwise screen for one parent row, passing the
 * adapter's exam id, the parent id and the subject name as extras.
 */
package app.exam.practice;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Practice.PracticeSummerySub_Subwise;

public class SubjectSummaryClickListener implements View.OnClickListener {

    public final PracticeSummaryAdapter adapter;
    public final int parentId;
    public final String subject;

    public SubjectSummaryClickListener(PracticeSummaryAdapter adapter, int parentId, String subject) {
        this.adapter = adapter;
        this.parentId = parentId;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PracticeSummerySub_Subwise.class);
        // examId is read from the adapter at tap time, so a value set after the row was bound is
        // still sent; parent_id goes as an int extra.
        intent.putExtra("exam_id", adapter.examId);
        intent.putExtra("parent_id", parentId);
        intent.putExtra("subject", subject);
        Log.e("TAG", "3_adapter: pid: " + parentId + "  eid: " + adapter.examId + "  sub: " + subject);
        adapter.context.startActivity(intent);
    }
}
