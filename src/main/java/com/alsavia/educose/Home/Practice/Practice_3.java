/*
 * Shows a practice-exam result summary. The counts in the launching Intent (correct, wrong,
 * missed, seconds, score and average time) are displayed at once and drawn as a three-slice pie
 * chart. The per-question results are turned into JSON and sent, with the user and course ids from
 * SharedPreferences, to PracticeSummaryFetcher. The activity is its own listener, so the server's
 * answer arrives in onSummaryLoaded, which overwrites the score and average time and sets the
 * performance label, and failures arrive in onError. The isToday flag picks both the fetch call
 * and which exam id the click handlers forward, along with resultJson, to the detail screens.
 */
package com.alsavia.educose.Home.Practice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import com.google.gson.GsonBuilder;

import app.practice.PracticeSummaryFetcher;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.TodayExam.TodayExam_5;
import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;
import com.alsavia.educose.Model.PracticeSummery_Parent;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Practice_3 extends AppCompatActivity implements PracticeSummaryFetcher.PracticeSummaryListener, Serializable {

    /**
     * When true, the exam is identified by the integer todayExamId and fetched with
     * fetchSummaryAlt; otherwise it is identified by the string examId and fetched with
     * fetchSummary.
     */
    public boolean isToday = false;
    public String examId, performanceLabel;
    public int correctCount, wrongCount, missedCount, todayExamId;
    public float yourScore, avgTime;
    public CircularProgressBar progressBar;
    /**
     * JSON form of the "result" extra, built once in onCreate and reused by the summary fetch and
     * by every detail-screen Intent.
     */
    public String resultJson;
    public PracticeSummaryFetcher summaryPresenter;

    public TextView correctAnswerView,wrongAnswerView,unansweredView,totalTimeView,rankView,yourScoreView,averageTimeView;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_3);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        correctCount = intent.getIntExtra("correct_ans", 0);
        int attendedQuestions = intent.getIntExtra("attend", 0);
        wrongCount = intent.getIntExtra("wrong", 0);
        missedCount = intent.getIntExtra("missed", 0);
        int totalTime = intent.getIntExtra("seconds", 0);
        int examType = intent.getIntExtra("type", TodayExam_5.defaultExamCount);
        isToday = intent.getBooleanExtra("isToday", false);
        // The cast assumes the sender put an ArrayList of PracticeResult_Parentwise under
        // "result"; a missing extra gives null, which Gson serializes as the string "null".
        ArrayList<PracticeResult_Parentwise> results = (ArrayList<PracticeResult_Parentwise>) intent.getSerializableExtra("result");
        GsonBuilder gson = new GsonBuilder();
        resultJson = gson.create().toJson(results);

        int performance = intent.getIntExtra("performance", 0);
        yourScore = intent.getFloatExtra("yourScore", 0.0f);
        int rank = intent.getIntExtra("rank", 0);
        avgTime = intent.getFloatExtra("avg_time", 0.0f);
        examId = intent.getStringExtra("exam_id");
        todayExamId = intent.getIntExtra("today_exam_id", 0);

        LinearLayout top = findViewById(R.id.top);
        RelativeLayout header = findViewById(R.id.header);

        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        summaryPresenter = new PracticeSummaryFetcher();

        // Missing preferences fall back to 0 for both the user id and the course id passed to the
        // fetch.
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = prefs.getInt("user_id", 0);

        SharedPreferences prefs1 = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int year = prefs1.getInt("course_id", 0);

        // Today's exams carry an int id and other practice exams a String id, so the two fetcher
        // calls differ only in that argument.
        if (isToday) {

            summaryPresenter.fetchSummaryAlt(this, userId, totalTime, attendedQuestions, missedCount, correctCount, wrongCount,
                    resultJson, examType, todayExamId, year);
        }else {
            summaryPresenter.fetchSummary(this, userId, totalTime, attendedQuestions, missedCount, correctCount, wrongCount,
                    resultJson, examType, examId, year);
        }

        correctAnswerView =  findViewById(R.id.correctAnswer);
        wrongAnswerView =  findViewById(R.id.wrongAnswer);
        unansweredView =  findViewById(R.id.unanswered);
        totalTimeView =  findViewById(R.id.totalTime);
       rankView =  findViewById(R.id.rank);
       yourScoreView =  findViewById(R.id.yourScore);
       averageTimeView =  findViewById(R.id.averageTime);

        correctAnswerView.setText(String.valueOf(correctCount));
        wrongAnswerView.setText(String.valueOf(wrongCount));
        unansweredView.setText(String.valueOf(missedCount));
        // These first values come from the Intent; yourScoreView and averageTimeView are replaced
        // later when onSummaryLoaded receives the server's numbers.
        averageTimeView.setText(avgTime+" s");
        yourScoreView.setText(String.valueOf(yourScore));
        totalTimeView.setText(totalTime+" s");



        // Chart setup and data

        int arc1 = correctCount, arc2 = wrongCount, arc3 = missedCount;

        PieChart pieChart = findViewById(R.id.piechart);
        pieChart.setVisibility(View.VISIBLE);
        pieChart.setDescription("");
        pieChart.setDrawSliceText(false);
        pieChart.setTransparentCircleAlpha(0);

        // Pie data
        ArrayList<Entry> entries = new ArrayList<>();
        // The second Entry argument is the x-index that ties each value to the label and colour at
        // the same position; for 6 correct, 3 wrong and 1 missed, the slices fill 60%, 30% and 10%
        // of the circle.
        entries.add(new Entry(arc1, 0));
        entries.add(new Entry(arc2, 1));
        entries.add(new Entry(arc3, 2));

        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Correct");
        labels.add("Wrong");
        labels.add("Unanswered");

        PieData pieData = new PieData(labels, dataSet);
        pieChart.setData(pieData);

        // Clearing the default colour first makes the three added colours line up with entry
        // indexes 0, 1 and 2.
        dataSet.resetColors();
        dataSet.addColor(Color.parseColor("#1CBB61")); // correct
        dataSet.addColor(Color.parseColor("#FB3834")); // wrong
        dataSet.addColor(Color.parseColor("#749DEE")); // unanswered
        dataSet.setSliceSpace(5f);
        dataSet.setSelectionShift(15f);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
    }

    @Override
    public void onSummaryLoaded(List<PracticeResult_Parentwise> results, List<PracticeSummery_Parent> parentSummeryList, PracticeSummeryResult summary, PracticeSummeryResponse summaryResponse) {
        // A null summary routes to PageNotFound; the progress bar is hidden only on this success
        // branch.
        if (summary != null) {

            yourScoreView.setText(String.valueOf(summary.getScore()));
            progressBar.setVisibility(View.GONE);
            // Maps result_status 1 to 6 onto a label and colour, from weakest to best. Any other
            // value matches no case and leaves performanceLabel unchanged, so rankView shows the
            // earlier label, or empty text from null on the first load.
            int statusId = summaryResponse.getResult_status();
            switch (statusId) {
                case 1:
                    performanceLabel = "Very Weak";
                    NavigationHelper.setTextColor(this, R.color.perfo_vpoor, rankView);
                    break;
                case 2:
                    performanceLabel = "Weak";
                    NavigationHelper.setTextColor(this, R.color.perfo_poor, rankView);
                    break;
                case 3:
                    performanceLabel = "Average";
                    NavigationHelper.setTextColor(this, R.color.perfo_average, rankView);
                    break;
                case 4:
                    performanceLabel = "Good";
                    NavigationHelper.setTextColor(this, R.color.perfo_good, rankView);
                    break;
                case 5:
                    performanceLabel = "Very Good";
                    NavigationHelper.setTextColor(this, R.color.perfo_vgood, rankView);
                    break;
                case 6:
                    performanceLabel = "Excellent";
                    NavigationHelper.setTextColor(this, R.color.perfo_excellent, rankView);
                    break;
            }

            rankView.setText(performanceLabel);
            averageTimeView.setText(String.valueOf(summary.getAvg_time()));


        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    public void onClickSubWise(View view) {
        Intent intent = new Intent(this, PracticeSummerySub_Subwise.class);
        // Detail screens take the id as a String, so today's integer id is converted; for example,
        // 42 becomes "42".
        intent.putExtra("exam_id", isToday ? String.valueOf(todayExamId) : examId);
        intent.putExtra("result", resultJson);
        startActivity(intent);
    }



    public void onClickPractice(View view) {
        NavigationHelper.open(this, Practice.class);
    }

    /**
     * Only finishes this screen, the same as onBackPressed below.
     */
    public void onClickHome(View view) {

        finish();

    }

    public void onClickCorrectAns(View view) {
        // Each detail screen opens only when its count is positive, so tapping a category with
        // zero entries does nothing.
        if(correctCount > 0) {
            Intent intent = new Intent(this, CorrectAnswer.class);
            intent.putExtra("result", resultJson);
            intent.putExtra("exam_id", isToday ? String.valueOf(todayExamId) : examId);

            startActivity(intent);
        }
    }

    public void onClickWrongAns(View view) {
        if(wrongCount > 0) {
            Intent intent = new Intent(this, WrongAnswers.class);
            intent.putExtra("result", resultJson);
            intent.putExtra("exam_id", isToday ? String.valueOf(todayExamId) : examId);
            startActivity(intent);
        }
    }

    public void onClickUnanswered(View view) {
        if(missedCount > 0) {
            Intent intent = new Intent(this, UnAnswered.class);
            intent.putExtra("result", resultJson);
            intent.putExtra("exam_id", isToday ? String.valueOf(todayExamId) : examId);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
