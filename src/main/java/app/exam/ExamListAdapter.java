/*
 * Shows exams in a RecyclerView. Each row shows the exam name and the date, rewritten from
 * year-month-day into day, short month name, year. Tapping a row's status area opens that exam's
 * rank list through ExamClickListener. The context and exam list are public fields because the
 * click listener reads them.
 */
package app.exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.ExamListResult;
import com.alsavia.educose.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExamListAdapter extends RecyclerView.Adapter {
    public Context context = null;
    public ArrayList<ExamListResult> exams;
    /**
     * A scratch value shared by all binds, not per-row state.
     */
    public Date parsedDate = null;

    public ExamListAdapter(ArrayList<ExamListResult> exams, Context context) {
        this.exams = exams;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from exam_list_item without attaching to parent, since RecyclerView
        // adds them itself.
        return new ExamViewHolder(
                NavigationHelper.inflate(parent, R.layout.exam_list_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        String d= exams.get(p).getDate();
        // New formatters are made on every bind; with no locale given, the default one sets the
        // month-name language.
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yyyy");
        // Reset before parsing so that a failed parse cannot leave the previous row's date in
        // place.
        parsedDate = null;
        try {
            parsedDate = oldFormat.parse(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the raw string from the model is shown unchanged instead of a
        // reformatted date.
        String convertedDate = parsedDate != null ? newFormat.format(parsedDate) : d;

        viewHolder.dateView.setText(convertedDate);
        viewHolder.nameView.setText(exams.get(p).getName());
        // A new listener per bind ties the click to this row's current position p.
        viewHolder.statusLayout.setOnClickListener(new ExamClickListener(this, p));
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    public class ExamViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView;
        public TextView nameView;
        public LinearLayout statusLayout;

        public ExamViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            TextView rankView = itemView.findViewById(R.id.rank);
            nameView = itemView.findViewById(R.id.name);
            statusLayout = itemView.findViewById(R.id.status_layout);
            TextView statusView = itemView.findViewById(R.id.status);
            RelativeLayout rankLayout = itemView.findViewById(R.id.rankLayout);
            LinearLayout contentLayout = itemView.findViewById(R.id.content);
        }
    }
}
