/*
 * Lists exams, showing each exam's name and an icon loaded by Picasso, and opens the next screen
 * through ExamClickListener when a row is tapped. The mode given at construction only decides
 * which upload folder the icons come from.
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

public class ExamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String selectedExamId;
    public ArrayList<Pq_Exam_Result> exams;
    public Context context;
    /**
     * Compared only with 2 in onBindViewHolder; any other value selects the main upload folder.
     */
    public int mode;

    public ExamsAdapter(final ArrayList<Pq_Exam_Result> exams, final int subjectId, final Context context, final int mode) {
        this.exams = exams;
        this.context = context;
        this.mode = mode;
    }

    public int getItemCount() {
        return exams.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ExamViewHolder vh = (ExamViewHolder)holder;
        final  Pq_Exam_Result exam = exams.get(position);
        vh.nameView.setText(exam.getPqexam());
        // Mode 2 loads icons from a separate upload folder; 0, 1 or any other value falls to the
        // else branch.
        if (mode == 2) {
            Picasso.get().load("https://content.example/my/uploads/pqexam/crop/" + exam.getIcon()).into(vh.iconView, null);
        } else {
            Picasso.get().load("https://content.example/main/uploads/pqexam/crop/" + exam.getIcon()).into(vh.iconView, null);
        }
        // Each bind attaches a new listener holding this row's exam, replacing the one a recycled
        // row carried.
        vh.itemView.setOnClickListener(new ExamClickListener(this, exam));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new ExamViewHolder(v);
    }

    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public ExamViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
