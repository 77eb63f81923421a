/*
 * Shows the stored result of a past exam. onCreate reads the exam id from the Intent and the user
 * id from preferences, then asks PracticeResultFetcher for the result. onResult fills the label,
 * times, score and answer counts, colours the status text and draws a three-slice pie chart of
 * correct, wrong and unanswered answers. onError instead closes the screen and opens
 * ConnectionFail. The counts saved by onResult decide whether the answer-review buttons open
 * anything.
 */
package com.alsavia.educose.Home.TodayExam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.exam.practice.PracticeResultFetcher;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Practice.CorrectAnswer;
import com.alsavia.educose.Home.Practice.PracticeSummerySub_Subwise;
import com.alsavia.educose.Home.Practice.UnAnswered;
import com.alsavia.educose.Home.Practice.WrongAnswers;
import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.TExamHistory_Response;
import com.alsavia.educose.Model.TExamHistory_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class TodaysExam_History extends AppCompatActivity
        implements PracticeResultFetcher.PracticeResultListener {

    /**
     * Counts copied from the fetched result. They stay 0 until onResult runs, so a review tap
     * before then, or on a category with no answers, does nothing.
     */
    public int correctCount = 0, wrongCount = 0, unansweredCount = 0;
    public String performanceLabel;

    public PracticeResultFetcher fetcher;

    public CircularProgressBar progressBar;
    public TextView correctAnswerView, wrongAnswerView,
            unansweredView, averageTimeView, totalTimeView,
            rankView, scoreView;

    /**
     * Kept as the string received in the "exam_id" extra and passed unchanged to the fetcher and
     * to the subject-wise screen.
     */
    public String examId;

    @Override
    public void onResult(List<PracticeResult_Parentwise> parentResults,
                         TExamHistory_Result result, TExamHistory_Response summery) {

        // A null result leads to PageNotFound; in both branches the progress bar is hidden at the
        // end.
        if (result != null) {
            // set indicator wise text color
            switch (summery.getResult_status()) {
                case 1:
                    performanceLabel = "Very Weak";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_vpoor));
                    break;

                case 2:
                    performanceLabel = "Weak";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_poor));
                    break;

                case 3:
                    performanceLabel = "Average";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_average));
                    break;

                case 4:
                    performanceLabel = "Good";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_good));
                    break;

                case 5:
                    performanceLabel = "Very Good";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_vgood));
                    break;

                case 6:
                    performanceLabel = "Excellent";

                    rankView.setTextColor(getResources()
                            .getColor(R.color.perfo_excellent));
                    break;
            }

            // For a status outside 1–6 no case matches, so the label keeps its earlier value (null
            // on the first call) and its text colour is unchanged.
            rankView.setText(performanceLabel);

            // Unlike the live result screen, the times here get an "s" suffix and the score gets
            // none.
            averageTimeView.setText(result.getAvg_time()+"s");
            scoreView.setText(String.valueOf(result.getScore()));

            correctCount = result.getCorrect();
            wrongCount = result.getWrong();
            unansweredCount = result.getUnanswered();

            correctAnswerView.setText(String.valueOf(correctCount));
            wrongAnswerView.setText(String.valueOf(wrongCount));
            unansweredView.setText(String.valueOf(unansweredCount));
            totalTimeView.setText(result.getTotal_time() + "s");

            int noCorrectCount=result.getCorrect();
            int noWrongCount=result.getWrong();
            int noUnanswered=result.getUnanswered();
            PieChart mPieChart=findViewById(R.id.piechart);

                mPieChart.setVisibility(View.VISIBLE);
                mPieChart.setDescription("");    // Hide the description
                mPieChart.setDrawSliceText(false);
                mPieChart.setTransparentCircleAlpha(0);
                // Each Entry pairs a value with an x index, and index 0, 1 or 2 links it to the
                // label at the same position in root. For example, 7 correct, 2 wrong and 1
                // unanswered give slices of 70%, 20% and 10%.
                ArrayList<Entry> results = new ArrayList<>();

                results.add(new Entry(noCorrectCount, 0));

                results.add(new Entry(noWrongCount, 1));
                results.add(new Entry(noUnanswered, 2));
                PieDataSet positiveSet = new PieDataSet(results,"");

                ArrayList<String> root = new ArrayList<>();
                root.add("Correct");
                root.add("Wrong");
                root.add("Unanswered");

                PieData data = new PieData(root, positiveSet);


                mPieChart.setData(data);

                // resetColors clears the data set's default colours, so the three colours added
                // next are used in entry order: the first for Correct, the second for Wrong, the
                // third for Unanswered.
                positiveSet.resetColors();
            positiveSet.addColor(0xFF1CBB61);
            positiveSet.addColor(0xFFFB3834);
            positiveSet.addColor(0xFF749DEE);
                positiveSet.setSliceSpace(5f);
            positiveSet.setSelectionShift(15f);
            // With values hidden here and slice text turned off above, the slices carry no text.
            // The 15f selection shift moves a highlighted slice outward.
            positiveSet.setDrawValues(false);
            positiveSet.setHighlightEnabled(true);


            } else {
            startActivity(new Intent(TodaysExam_History.this, PageNotFound.class));
        }

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {

        Log.e("TAG", "onHistoryFailure: msg: "+message );

        // finish runs before ConnectionFail starts, so pressing back from that screen does not
        // return to this empty result.
        finish();
        startActivity(new Intent(TodaysExam_History.this,ConnectionFail.class));
    }


    /**
     * Opens the subject-wise breakdown without checking any count, so it works even before the
     * result arrives.
     */
    public void onClickSubWise(View view) {

            Intent in=new Intent(TodaysExam_History.this,PracticeSummerySub_Subwise.class);
            in.putExtra("exam_id",examId);
            startActivity(in);

    }

    public void onClickCorrectAns(View view) {
        if (correctCount > 0) {
            Intent in=new Intent(TodaysExam_History.this,CorrectAnswer.class);
            // examId is already a String, so String.valueOf passes it on unchanged, or as the text
            // "null" if the extra was missing.
            in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);
        }
    }

    public void onClickWrongAns(View view) {
        if (wrongCount > 0) {
            Intent in=new Intent(TodaysExam_History.this,WrongAnswers.class);
            in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);

        }
    }

    public void onClickUnanswered(View view) {
        if (unansweredCount > 0) {

            Intent in=new Intent(TodaysExam_History.this,UnAnswered.class);
            in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_exam__history);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();

        // Read as a string extra, so a launcher that puts an int under "exam_id" gives null here.
        examId = intent.getStringExtra("exam_id");
        fetcher = new PracticeResultFetcher();

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        correctAnswerView = findViewById(R.id.correctAnswer);
        wrongAnswerView = findViewById(R.id.wrongAnswer);
        unansweredView = findViewById(R.id.unanswered);
        totalTimeView = findViewById(R.id.totalTime);
        rankView = findViewById(R.id.rank);
        scoreView = findViewById(R.id.yourScore);
        averageTimeView = findViewById(R.id.averageTime);

        LinearLayout topLayout = findViewById(R.id.top);
        RelativeLayout headerLayout = findViewById(R.id.header);


        // user id
        SharedPreferences preferences = getSharedPreferences(
                "user_and_institute_id", MODE_PRIVATE);

        // Defaults to 0 when no user id has been stored, and that 0 is sent to the fetcher.
        int user_id= preferences.getInt("user_id",0);

        // The request starts only after every view used by onResult has been assigned.
        fetcher.fetchPracticeResults(this,user_id,examId);



    }

    public void onClickHome(View view) {
        // Only closes this screen, returning to whichever activity is below it, whereas
        // TodayExam_5 starts a new Home.
        finish();
    }
}
