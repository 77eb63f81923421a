/*
 * Handles a tap on an exam row in the subject flow. It records the exam id on the adapter and
 * opens Pq_Sub_3 with that id, the exam name and the adapter's subject id.
 */
package app.belsatra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.Pq_Sub_3;
import com.alsavia.educose.Model.Pq_Exam_Result;

public class ExamSubjectClickListener implements View.OnClickListener {
    public final ExamSubjectsAdapter host;
    public final Pq_Exam_Result exam;
    public ExamSubjectClickListener(final ExamSubjectsAdapter host, final Pq_Exam_Result exam) {
        this.host = host;
        this.exam = exam;
    }
    public void onClick(final View v) {
        // Kept as a string so the same text is passed in the intent and written to the log.
        host.selectedExamId = String.valueOf(exam.getPqexam_id());
        final Intent intent = new Intent(host.context, Pq_Sub_3.class);
        intent.putExtra("pqexam_id", host.selectedExamId);
        intent.putExtra("pqexam", exam.getPqexam());
        intent.putExtra("sub_id", host.subjectId);
        Log.e("TAG", "onClick: exam_id: " + host.selectedExamId);
        host.context.startActivity(intent);
    }
}
