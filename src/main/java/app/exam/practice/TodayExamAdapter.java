/*
 * Binds a list of exam entries to rows that show a date, rank, name and status badge. Each bind
 * reformats the date from yyyy-MM-dd to dd MMM yyyy and uses two status fields to show or hide the
 * content and rank areas. It then either wires the badge to ExamHistoryClickListener or removes
 * its listener. That listener reads this adapter's exams list and context when tapped.
 */
package app.exam.practice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.TExamListResult;
import com.alsavia.educose.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.navigation.NavigationHelper;

public class TodayExamAdapter extends RecyclerView.Adapter {
    public ArrayList<TExamListResult> exams;
    public Context context = null;
    /**
     * examDate is a field shared by all binds; each bind sets it to null before parsing, so a
     * failed parse never reuses another row's date.
     */
    public Date examDate = null;

    public class TodayExamHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView rankText;
        public TextView nameText;
        public LinearLayout statusLayout;
        public TextView statusText;
        public RelativeLayout rankLayout;
        public LinearLayout contentLayout;

        public TodayExamHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.date);
            rankText = view.findViewById(R.id.rank);
            nameText = view.findViewById(R.id.name);
            statusLayout = view.findViewById(R.id.status_layout);
            statusText = view.findViewById(R.id.status);
            rankLayout = view.findViewById(R.id.rankLayout);
            contentLayout = view.findViewById(R.id.content);
        }
    }

    public TodayExamAdapter(ArrayList<TExamListResult> exams, Context context) {
        this.exams = exams;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TodayExamHolder holder = (TodayExamHolder) viewHolder;
        String examDateStr = exams.get(i).getDate();
        // Two fresh formatters are made on every bind, and the output month name follows the
        // device's default locale.
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outFmt = new SimpleDateFormat("dd MMM yyyy");
        // examDate stays null if parsing fails, and the date is then shown as it came.
        examDate = null;
        try {
            examDate = fmt.parse(examDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = examDate != null ? outFmt.format(examDate) : examDateStr;
        holder.dateText.setText(formattedDate);
        // The rank text is filled even on rows whose rank area is hidden below.
        holder.rankText.setText(String.valueOf(exams.get(i).getRank()));
        String name = exams.get(i).getName();
        holder.nameText.setText(name);
        // contentLayout is shown only when both statuses are non-zero; otherwise it is hidden.
        if (exams.get(i).getExpired_status() != 0 && exams.get(i).getAttend_status() != 0) {
            holder.contentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.contentLayout.setVisibility(View.GONE);
        }
        String statusStr;
        // Only expired_status exactly 1 wires the history tap; any other value clears the listener
        // here and hides the rank area.
        if (exams.get(i).getExpired_status() == 1) {
            holder.statusLayout.setBackgroundResource(R.drawable.todayexamblue);
            holder.statusLayout.setOnClickListener(new ExamHistoryClickListener(this, i));
            holder.rankLayout.setVisibility(View.VISIBLE);
            // Badge text is History for expired_status 1 and Expired for every other value,
            // including 0.
            statusStr = "History";
        } else {
            holder.statusLayout.setBackgroundResource(R.drawable.todayexam_orange_bg);
            // Rows are recycled, so the listener must be cleared; otherwise a holder last bound to
            // a history row would still open that row's history.
            holder.statusLayout.setOnClickListener(null);
            holder.rankLayout.setVisibility(View.GONE);
            statusStr = "Expired";
        }
        holder.statusText.setText(statusStr);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = NavigationHelper.inflate(viewGroup, R.layout.today_exams_list_item, viewGroup, false);
        return new TodayExamHolder(inflate);
    }
}
