package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.BelsaTra_3;
import com.alsavia.educose.Model.Pq_Exam_Result;

public class ExamClickListener implements View.OnClickListener {
    public final ExamsAdapter adapter;
    public final Pq_Exam_Result exam;
    public ExamClickListener(final ExamsAdapter adapter, final Pq_Exam_Result exam) {
        this.adapter = adapter;
        this.exam = exam;
    }
    /**
     * Stores the tapped exam id on the adapter as a string. It then opens BelsaTra_3 with
     * that id under "pqexam_id" and the exam name under "pqexam".
     */
    public void onClick(final View v) {
        adapter.selectedExamId = String.valueOf(exam.getPqexam_id());
        final Intent intent = new Intent(adapter.context, BelsaTra_3.class);
        intent.putExtra("pqexam_id", adapter.selectedExamId);
        intent.putExtra("pqexam", exam.getPqexam());
        adapter.context.startActivity(intent);
    }
}
