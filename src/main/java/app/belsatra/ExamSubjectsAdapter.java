/*
 * Lists the exams for one subject, showing each exam's name and a Picasso-loaded icon, and
 * attaches an ExamSubjectClickListener to each row. The subject id given at construction is
 * forwarded by that listener, which also writes selectedExamId when a row is tapped.
 */
package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;
import com.alsavia.educose.Model.Pq_Exam_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class ExamSubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until a row is tapped; then it holds the last tapped exam's id as a string.
     */
    public String selectedExamId;
    public ArrayList<Pq_Exam_Result> exams;
    public Context context;
    public String subjectId;

    public ExamSubjectsAdapter(final ArrayList<Pq_Exam_Result> exams, final Context context, final String subjectId) {
        this.exams = exams;
        this.context = context;
        this.subjectId = subjectId;
    }

    public int getItemCount() {
        return exams.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ExamSubjectViewHolder.
        final ExamSubjectViewHolder vh = (ExamSubjectViewHolder)holder;
        final  Pq_Exam_Result exam = exams.get(position);
        vh.nameView.setText(exam.getPqexam());
        // Picasso loads the icon asynchronously into the row. Passing null means nothing is
        // notified when the load finishes or fails.
        Picasso.get().load("https://content.example/main/uploads/pqexam/crop/" + exam.getIcon()).into(vh.iconView, null);
        // Each bind sets a new listener, so a recycled row never opens the exam it showed earlier.
        vh.itemView.setOnClickListener(new ExamSubjectClickListener(this, exam));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new ExamSubjectViewHolder(v);
    }

    public class ExamSubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public ExamSubjectViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
