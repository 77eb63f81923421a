/*
 * Opens TodaysExam_History for a tapped exam history row. The bound model's exam id goes in the
 * "exam_id" extra, and the adapter's context starts the activity.
 */
package app.examhistory;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodaysExam_History;
import com.alsavia.educose.Model.ExamHistoryDetails_Model;

public class ExamHistoryItemClickListener implements View.OnClickListener {

    public final ExamHistoryAdapter adapter;
    public final ExamHistoryDetails_Model examModel;

    /**
     * Holds the model rather than a position, so the id comes from the object bound when the row
     * was shown.
     */
    public ExamHistoryItemClickListener(ExamHistoryAdapter adapter, ExamHistoryDetails_Model examModel) {
        this.adapter = adapter;
        this.examModel = examModel;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TodaysExam_History.class);
        intent.putExtra("exam_id", examModel.getExamId());
        adapter.context.startActivity(intent);
    }
}
