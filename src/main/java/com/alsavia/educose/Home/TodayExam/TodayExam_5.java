/*
 * Shows the result of a just-finished exam and submits it to the server. onCreate reads the
 * counts, times and answer list from the launching Intent, fills the summary views from them,
 * turns the answer list into JSON and hands everything to SummarySubmitter. The submitter answers
 * through onSummary or onError. onSummary loads the per-section rows into the adapter, replaces
 * the score and average time with the server's values and tints the header by result status. The
 * stored JSON and exam id are then passed on to the correct, wrong and unanswered review screens.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.practice.PracticeSummaryAdapter;
import app.exam.practice.SummarySubmitter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.Practice.CorrectAnswer;
import com.alsavia.educose.Home.Practice.UnAnswered;
import com.alsavia.educose.Home.Practice.WrongAnswers;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Myinstitute;
import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class TodayExam_5 extends AppCompatActivity
        implements SummarySubmitter.SummaryListener {

    /**
     * Both come from the Intent extras "avg_time" and "yourScore" (0 when absent), and they are
     * shown only until onSummary overwrites those views with the server's values.
     */
    public float averageTime,   yourScore;
    /**
     * Set only by the result_status switch in onSummary; a status outside 1–6 leaves the earlier
     * value, which is null before the first response.
     */
    public String performanceLabel;

    public SummarySubmitter summaryLoader;

    public PracticeSummaryAdapter adapter;

    public RecyclerView subsList;
    public TextView correctAnswerView, wrongAnswerView,
            unansweredView, averageTimeView, totalTimeView,
            rankView, scoreView;

    public CircularProgressBar progressBar;

    public LinearLayout topLayout;
    public RelativeLayout headerLayout;
    /**
     * Starts as the "exam_id" Intent extra (falling back to its own initial 0) and is sent with
     * the submission. onSummary then replaces it with the server's exam id, so the review screens
     * receive the server's id.
     */
    public int examId;
    public int examType;
    public static int defaultExamType = 1,defaultExamCount = 4;
    /**
     * JSON array built in onCreate from the "result" extra. It is both submitted to the server and
     * passed unchanged to each review screen as the "result" extra.
     */
    public String resultJson;



    /**
     * Called by SummarySubmitter after a submission with the per-section rows, the score details
     * and the response that carries the exam id and result status.
     */
    @Override
    public void onSummary(List<PracticeResult_Parentwise> subList,
                          PracticeSummeryResult practiceSummeryResult, PracticeSummeryResponse practiceSummeryResponse) {
        Gson gson = new Gson();
        String convertedSubResult = gson.toJson(practiceSummeryResult);

        // The response carries exam_id as a string, and Integer.parseInt throws
        // NumberFormatException unless it is a plain decimal integer; for example "42" becomes 42
        // but "42a" fails.
        examId= Integer.parseInt(practiceSummeryResponse.getExam_id());
        Log.e("TAG", "onCreate: exam_id: "+examId );
        Log.e("TAG-------", "practiceSummeryResult: "+convertedSubResult );
        if (subList != null) {
            String summaryExamId = practiceSummeryResponse.getExam_id();
            // The cast needs the submitter to deliver an ArrayList, since any other List type
            // throws ClassCastException. The adapter holds this same list object, not a copy.
            adapter.parentResults = (ArrayList<PracticeResult_Parentwise>) subList;
            adapter.examId = summaryExamId;
            Log.e("TAG", "setListData: exam: " + summaryExamId);
            adapter.notifyDataSetChanged();

            // Replaces the "yourScore s" text set in onCreate with the server's score, without the
            // " s" suffix.
            scoreView.setText(String.valueOf(practiceSummeryResult.getScore()));

            // The progress bar is hidden only on this branch; when subList is null it stays
            // visible while PageNotFound is started.
            progressBar.setVisibility(View.GONE);

            // Maps the server's result status 1–6 to a label and one colour applied to both the
            // header and top layouts; for example, status 4 gives "Good" with perfo_good. Any
            // other value matches no case and changes neither colour nor label.
            switch (practiceSummeryResponse.getResult_status()) {

                case 1:
                    performanceLabel = "Very Weak";
                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_vpoor));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_vpoor));
                    break;

                case 2:
                    performanceLabel = "Weak";
                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_poor));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_poor));
                    break;

                case 3:
                    performanceLabel = "Average";
                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_average));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_average));
                    break;

                case 4:
                    performanceLabel = "Good";

                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_good));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_good));
                    break;

                case 5:
                    performanceLabel = "Very Good";
                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_vgood));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_vgood));
                    break;

                case 6:
                    performanceLabel = "Excellent";
                    headerLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_excellent));
                    topLayout.setBackgroundColor(getResources()
                            .getColor(R.color.perfo_excellent));
                    break;
            }

            Log.e("TAG", "onCreate: -------perffffff_vv :  "+performanceLabel );
            rankView.setText(performanceLabel);
            // Overwrites the average time taken from the Intent in onCreate with the server's
            // value.
            averageTimeView.setText(String.valueOf(practiceSummeryResult.getAvg_time()));
        } else {
            // A null section list counts as a missing result rather than a failure, so
            // PageNotFound is shown instead of ConnectionFail.
            startActivity(new Intent(TodayExam_5.this, PageNotFound.class));
        }
    }

    @Override
    public void onError(String message) {
        // Every submission failure leads to ConnectionFail without using the message. This
        // activity is not finished, so it remains on the back stack.
        startActivity(new Intent(TodayExam_5.this, ConnectionFail.class));
    }



    /**
     * All three review handlers send the same two extras: the answer list as JSON and the exam id
     * as a decimal string, so examId 42 becomes "42". None of them checks a count, so each opens
     * even when its count is 0.
     */
    public void onClickCorrectAns(View view) {


            Intent in=new Intent(TodayExam_5.this,CorrectAnswer.class);

            in.putExtra("result",resultJson);
        in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);

    }

    public void onClickWrongAns(View view) {

            Intent in=new Intent(TodayExam_5.this,WrongAnswers.class);
            in.putExtra("result",resultJson);
        in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);

    }

    public void onClickUnanswered(View view) {

        Log.e("TAG", "onClickUnanswered: e_id: "+examId );

            Intent in=new Intent(TodayExam_5.this,UnAnswered.class);
            in.putExtra("result",resultJson);
        in.putExtra("exam_id",String.valueOf(examId));
            startActivity(in);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_5);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);


        int anscount=getIntent().getIntExtra("correct_ans",0);
        Log.e("TAG", "onCreate: correct: "+anscount );
        int attempt=getIntent().getIntExtra("attend",0);
        int wrong=getIntent().getIntExtra("wrong",0);
        int unanswered=getIntent().getIntExtra("missed",0);
        // "seconds" is stored as an int extra and widened to long here. It becomes both the total
        // time text and the time sent with the submission.
        long second=getIntent().getIntExtra("seconds",0);
        int rank=getIntent().getIntExtra("performance",0);
        yourScore=getIntent().getFloatExtra("yourScore",0);
        int outof=getIntent().getIntExtra("rank",0);

        examId=getIntent().getIntExtra("exam_id",examId);
        examType=getIntent().getIntExtra("exam_type",0);
        averageTime=getIntent().getFloatExtra("avg_time",0);

        topLayout = findViewById(R.id.top);
        headerLayout = findViewById(R.id.header);

        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays such
        // as the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Get list of objects from activity
        ArrayList list1 = (ArrayList<ResultData_Model>) this.getIntent().getSerializableExtra("result");
       // Convert List<Object> to JSON
        Gson gson = new GsonBuilder().create();
        resultJson = gson.toJson(list1);
        Log.e("wedqwa", "\nConverted JSONObject ==> "+ resultJson);

        // Convert List<Object> to Pretty JSON
        Gson gsonForPrettyPrinting = new GsonBuilder().setPrettyPrinting().create();
        String prettyJSON = gsonForPrettyPrinting.toJson(list1);
        Log.e("jnjh", "\nPretty JSONObject ==> " + prettyJSON);

        // Get each object one by one
        for(int i=0;i<list1.size();i++){
            ResultData_Model mRD=(ResultData_Model)list1.get(i);}

        // The adapter starts with an empty list so the RecyclerView can be bound at once;
        // onSummary later puts in the server's section rows and calls notifyDataSetChanged.
        summaryLoader = new SummarySubmitter();
        adapter = new PracticeSummaryAdapter(new ArrayList<PracticeResult_Parentwise>(),
                TodayExam_5.this);

        subsList = findViewById(R.id.subsRV);
        subsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subsList.setAdapter(adapter);

        // Both preference reads return 0 when nothing has been stored, and that 0 is then
        // submitted as the user or course id.
        SharedPreferences preferences = getSharedPreferences(
                "user_and_institute_id", MODE_PRIVATE);
        int user_id = preferences.getInt("user_id",0);
        // course id
        SharedPreferences preferences_cid = getSharedPreferences(
                "laksya_course_id", MODE_PRIVATE);

        int course_id= preferences_cid.getInt("course_id",0);



        // Passes, in this order, user id, seconds, attempted, unanswered, correct and wrong
        // counts, exam id, answers JSON, exam type and course id. Most of these are plain ints, so
        // swapping two of them would still compile but send wrong values.
        summaryLoader.submitSummary(TodayExam_5.this,  user_id,
              second, attempt, unanswered,anscount,wrong, examId,
                resultJson, examType, course_id);


        correctAnswerView = findViewById(R.id.correctAnswer);
        wrongAnswerView = findViewById(R.id.wrongAnswer);
        unansweredView = findViewById(R.id.unanswered);
        totalTimeView = findViewById(R.id.totalTime);
        rankView = findViewById(R.id.rank);
        scoreView = findViewById(R.id.yourScore);
        averageTimeView = findViewById(R.id.averageTime);
        // These texts come straight from the Intent and show at once; onSummary later replaces
        // only the score and the average time.
        correctAnswerView.setText(String.valueOf(anscount));
        wrongAnswerView.setText(String.valueOf(wrong));
        unansweredView.setText(String.valueOf(unanswered));
        averageTimeView.setText(String.valueOf(averageTime));
        scoreView.setText(yourScore+" s");
        totalTimeView.setText(second + " s");


    }



    /**
     * Opens the exam list on top of this screen without finishing it.
     */
    public void onClickPractice(View view) {



        startActivity(new Intent(this, TodayExam.class));


    }

    public void onClickMyinstitute(View view) {

        startActivity(new Intent(this, Myinstitute.class));

    }

    /**
     * Finishes this screen before opening a new Home, so pressing back from Home does not return
     * to the result.
     */
    public void onClickHome(View view) {
        finish();
        SharedPreferences preferencess = getSharedPreferences(
                "user_and_institute_id", MODE_PRIVATE);

        int ins_id = preferencess.getInt("institute_id",0);

        startActivity(new Intent(TodayExam_5.this, Home.class));

    }

    @Override
    public void onBackPressed() {
        // Back behaves like the Home button: this screen closes and a new Home activity starts,
        // instead of returning to the exam screens.
        finish();

        SharedPreferences preferencess = getSharedPreferences(
                "user_and_institute_id", MODE_PRIVATE);

        int ins_id = preferencess.getInt("institute_id",0);

        startActivity(new Intent(TodayExam_5.this, Home.class));
    }
}
