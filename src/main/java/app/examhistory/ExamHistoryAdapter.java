/*
 * Binds one exam history entry per row. Each row shows the exam name, question count, time
 * allowed, score, and the correct, wrong and skipped counts. It also shows the time taken as
 * minutes and seconds, the date as day and short month, and a progress bar of score against
 * question count. A tap hands the bound model to ExamHistoryItemClickListener, which opens that
 * exam's history. mode is fixed at construction and only decides whether the exam name shows.
 */
package app.examhistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.ExamHistoryDetails_Model;
import com.alsavia.educose.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExamHistoryAdapter extends RecyclerView.Adapter<ExamHistoryAdapter.ExamHistoryViewHolder> {

    public int mode;
    public ArrayList<ExamHistoryDetails_Model> exams;
    public Context context;

    public ExamHistoryAdapter(ArrayList<ExamHistoryDetails_Model> exams, Context context, int mode) {
        this.exams = exams;
        this.context = context;
        this.mode = mode;

    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExamHistoryViewHolder holder, int position) {

        final ExamHistoryDetails_Model model = exams.get(position);
        // The exam name is hidden only in mode 4; its text is still set below.
        if (mode == 4) {
            holder.examNameView.setVisibility(View.GONE);
        }
        holder.examNameView.setText(model.getExam_name());
        holder.totalQuestView.setText(model.getTotalQuest());
        // The time allowed gets an "M" suffix, so 30 becomes "30M".
        holder.totalTimeView.setText(model.getTotalTime() + "M");

        holder.scoreView.setText(model.getScore());
        holder.correctView.setText(model.getCorrect());
        holder.wrongView.setText(model.getWrong());
        holder.skippedView.setText(model.getSkipped());
        int numberOfSeconds = 0;
        // A null, empty or non-numeric time taken leaves 0, which shows as "0S".
        try {
            numberOfSeconds = Integer.parseInt(model.getTimeTaken());
        } catch (NumberFormatException e) {
            // Handle the case where the string is not a valid integer
        }

        String resultString;

        // A minute or more is split into minutes and seconds, so 125 becomes "2M 5S"; below 60, a
        // value such as 45 shows as "45S".
        if (numberOfSeconds >= 60) {
            int numberOfMinutes = numberOfSeconds / 60;
            numberOfSeconds %= 60;
            resultString = numberOfMinutes + "M " + numberOfSeconds + "S";
        } else {
            resultString = numberOfSeconds + "S";
        }
        holder.timeTakenView.setText(resultString);
        String dateString = model.getDate();


        // Both formats use the default locale, so the month abbreviation follows the device
        // language.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM");

        Date date = null;
        try {
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, the raw date text is shown unchanged.
        String formattedDate = date != null ? outputFormat.format(date) : dateString;

        // Set the formatted date in the TextView

        holder.dateView.setText(formattedDate);


        // Set max and progress values
        float scorePercentage = 0;
        try {
            // A score that does not parse as a number leaves the progress at 0.
            scorePercentage = Float.parseFloat(model.getScore());
        }catch (Exception e){}
        int maxQuestions = 100;
        try {
            // If the question count is not a whole number, the maximum stays 100. Otherwise, a
            // score of 7.5 out of 10 questions gives max 10 and progress 7, because the cast drops
            // the fraction.
            maxQuestions = Integer.parseInt(model.getTotalQuest());
        }catch (Exception e){}

        holder.progressBar.setMax(maxQuestions);
        holder.progressBar.setProgress((int) scorePercentage);
        // The listener gets the model object, so a tap opens the exam shown in that row.
        holder.itemView.setOnClickListener(new ExamHistoryItemClickListener(ExamHistoryAdapter.this, model));
    }

    @NonNull
    @Override
    public ExamHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_history_details_item, parent, false);

        return new ExamHistoryViewHolder(view);
    }

    public class ExamHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView, examNameView, totalQuestView, totalTimeView, scoreView, correctView, wrongView, skippedView, timeTakenView;
        public ProgressBar progressBar;

        public ExamHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            examNameView = itemView.findViewById(R.id.examName);
            totalQuestView = itemView.findViewById(R.id.totalQuest);
            totalTimeView = itemView.findViewById(R.id.totalTime);
            scoreView = itemView.findViewById(R.id.score);
            correctView = itemView.findViewById(R.id.correct);
            wrongView = itemView.findViewById(R.id.wrong);
            skippedView = itemView.findViewById(R.id.skipped);
            timeTakenView = itemView.findViewById(R.id.timeTaken);

            LinearLayout color = itemView.findViewById(R.id.background);
            progressBar = itemView.findViewById(R.id.progressbar_timer);

        }

    }

}
