/*
 * Tap handler for a row in the exam list that opens the TodaysExam_History screen for the exam at
 * the position stored when the row was bound.
 */
package app.exam.practice;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodaysExam_History;

public class ExamHistoryClickListener implements View.OnClickListener {

    public final TodayExamAdapter adapter;
    public final int position;

    public ExamHistoryClickListener(TodayExamAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TodaysExam_History.class);
        // The id is sent as a string under exam_id, and position is fixed at bind time, so it must
        // still index adapter.exams when the tap arrives.
        intent.putExtra("exam_id", String.valueOf(adapter.exams.get(position).getId()));
        adapter.context.startActivity(intent);
    }
}
