/*
 * Runs a timed exam session. onCreate resets the per-session flags, reads the exam id, question
 * and mark totals, type, duration in minutes and end time from the launching intent, sets up the
 * question adapter and requests the questions. onQuestions loads them and starts TimerService for
 * the exam duration, capped at the end time. While the activity is resumed, a receiver on the
 * service's countdown action is registered, and onTimerTick turns each countdown broadcast into
 * progress and remaining-time text, submitting once the count reaches zero. submitExam sends the
 * answer counts and summary to Practice_3, guarded by a connectivity check and the submitting
 * flag, and onDestroy stops the service.
 */
package com.alsavia.educose.Home.TodayExam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.practice.ExamDialogCancelListener;
import app.exam.practice.ExamDialogConfirmListener;
import app.exam.practice.ExamDialogExitListener;
import app.exam.practice.ExamTimerReceiver;
import app.exam.practice.PracticeQuestionAdapter;
import app.exam.practice.QuestionFetcher;
import app.exam.practice.StopExamDialogListener;
import app.issue.ConnectionChecker;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.Model.TExamQuestResponse;
import com.alsavia.educose.Model.TExamQuestResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TodayExam_4 extends AppCompatActivity implements QuestionFetcher.QuestionListener {

    public TextView timerText, totalQuestionsText, totalMarksText;

    public ProgressBar timerProgressBar;

    public QuestionFetcher examPresenter;
    public int examId, totalMarks;
    public CircularProgressBar circularProgressBar;
    public PracticeQuestionAdapter answerAdapter;
    /**
     * Last countdown value delivered to onTimerTick, in milliseconds.
     */
    public long remainingMillis;
    /**
     * Counts countdown broadcasts, one per tick plus one more at timeout; it drives the progress
     * bar and is sent on as "seconds".
     */
    public int elapsedSeconds = 0;
    public int missedCount, wrongCount;
    public PracticeSummeryResponse summaryResponse;
    public PracticeSummeryResult summaryResult;
    public String endTime;
    public int durationMinutes, totalQuestions;
    public BroadcastReceiver timerReceiver = new ExamTimerReceiver(this);
    /**
     * timeOut stops tick handling after the countdown ends; submitting lets each instance open
     * Practice_3 only once.
     */
    public boolean timeOut = false, submitting = false;
    /**
     * Static, so every instance shares it. onCreate resets it, and a true value makes onResume
     * submit instead of listening for ticks.
     */
    public static boolean timerStarted;
    public int examType;

    public final void submitExam() {
        // When offline, nothing is sent and the user gets a dialog to retry later or to exit
        // through StopExamDialogListener.
        if (ConnectionChecker.isOnline(this)) {
            if (!submitting) {
                submitting = true;
                long maxdurationSeconds = TimeUnit.MINUTES.toSeconds(durationMinutes);
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
                // For example, 20 questions with 15 answered and 12 correct give 5 missed and 3
                // wrong.
                missedCount = totalQuestions - answerAdapter.answeredCount;
                wrongCount = answerAdapter.answeredCount - answerAdapter.correctCount;
                ArrayList<ResultData_Model> resultData = answerAdapter.results;
                Intent intent = new Intent(this, Practice_3.class);
                intent.putExtra("seconds", elapsedSeconds);
                intent.putExtra("attend", answerAdapter.answeredCount);
                intent.putExtra("correct_ans", answerAdapter.correctCount);
                intent.putExtra("missed", missedCount);
                intent.putExtra("wrong", wrongCount);
                // Rank, average time, score and performance come from summaryResult and
                // summaryResponse, which onCreate sets to newly constructed objects that this file
                // does not fill.
                intent.putExtra("rank", summaryResult.getRank());
                intent.putExtra("avg_time", summaryResult.getAvg_time());
                intent.putExtra("yourScore", summaryResult.getScore());
                intent.putExtra("performance", summaryResponse.getResult_status());
                intent.putExtra("result", resultData);
                intent.putExtra("today_exam_id", examId);
                intent.putExtra("type", examType);
                intent.putExtra("isToday", true);
                timerProgressBar.invalidate();
                startActivity(intent);
            }
            // Runs on every online call, so a second submission attempt only closes the activity.
            finish();
        } else {
            AlertDialog.Builder submitFailDialog = new AlertDialog.Builder(this);
            submitFailDialog.setTitle("Submission failed");
            submitFailDialog.setMessage("Check your internet connection and resubmit exam");
            // Ok just closes the dialog and leaves the exam open, so the user can submit again
            // once online.
            submitFailDialog.setPositiveButton("Ok", null);
            StopExamDialogListener stopListener = new StopExamDialogListener(this);
            submitFailDialog.setNegativeButton("Exit without submission", stopListener);
            submitFailDialog.show();
        }
    }

    /**
     * super is not called, so Back never leaves directly; only the dialog's Submit & Exit listener
     * acts.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("QUIT EXAM");
        alertDialog.setMessage("Do you want to exit from this exam? Exam will be submitted and you won't be able to come back to this exam.");
        alertDialog.setNegativeButton("No", null);
        ExamDialogExitListener exitListener = new ExamDialogExitListener(TodayExam_4.this);
        alertDialog.setPositiveButton("Submit & Exit", exitListener);
        alertDialog.show();
    }

    public void onClickTdyexm_4Done(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Submit");
        alertDialog.setMessage("Are you sure want to submit this exam ?");
        alertDialog.setNegativeButton("No", null);
        ExamDialogConfirmListener confirmListener = new ExamDialogConfirmListener(TodayExam_4.this);
        alertDialog.setPositiveButton("Submit", confirmListener);
        alertDialog.show();
    }

    public void onClickTodayExam_3(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("QUIT EXAM");
        alertDialog.setMessage("Do you want to exit from this exam? Exam will be submitted and you won't be able to come back to this exam.");
        alertDialog.setNegativeButton("No", null);
        ExamDialogCancelListener cancelListener = new ExamDialogCancelListener(TodayExam_4.this);
        alertDialog.setPositiveButton("Submit & Exit", cancelListener);
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_4);

        // timerStarted is static and would otherwise keep a value from an earlier instance.
        timeOut = false;
        submitting = false;
        timerStarted = false;

        circularProgressBar = findViewById(R.id.circularProgressBar);
        circularProgressBar.setVisibility(View.VISIBLE);

        examId = getIntent().getIntExtra("exam_id", 0);
        totalQuestions = getIntent().getIntExtra("total_ques", 0);
        totalMarks = getIntent().getIntExtra("total_mark", 0);
        examType = getIntent().getIntExtra("exam_type", 0);
        // The duration is in minutes; onTimerTick divides by it, so it must be positive.
        durationMinutes = getIntent().getIntExtra("duration", 0);
        // Expected in yyyy-MM-dd HH:mm:ss form, the pattern onQuestions parses.
        endTime = getIntent().getStringExtra("end_time");

        Log.e("TAG", NavigationHelper.newBuilder("onCreate: exam_id: ").append(examId).toString());

        totalQuestionsText = findViewById(R.id.total_ques);
        totalMarksText = findViewById(R.id.total_mark);

        totalQuestionsText.setText(String.valueOf(totalQuestions));
        totalMarksText.setText(String.valueOf(totalMarks));

        examPresenter = new QuestionFetcher();

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        // The answer counts, the results and the timer that submitExam and onDestroy use all live
        // on this adapter.
        answerAdapter = new PracticeQuestionAdapter(new ArrayList<>(),  user_id, courseId);

        summaryResponse = new PracticeSummeryResponse();
        summaryResult = new PracticeSummeryResult();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        elapsedSeconds =  0;
        timerProgressBar = findViewById(R.id.progressbar_timer);
        timerText = findViewById(R.id.timerTV);
        timerProgressBar.setProgress(elapsedSeconds);
        RecyclerView recyclerView = findViewById(R.id.todayexamRV);
        NavigationHelper.setLinearLayout(this, 1, false, recyclerView);
        recyclerView.setAdapter(answerAdapter);

        // The countdown does not start here; it waits until onQuestions receives the question
        // list.
        examPresenter.fetchQuestions(TodayExam_4.this, examId);

    }

    @Override public void onPause() {
        super.onPause();
        // Wrapped because onStop also unregisters, and unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        try { unregisterReceiver(timerReceiver); } catch(Exception ignore) {}
    }

    @Override public void onResume() {
        super.onResume();
        // A true timerStarted on resume submits the exam rather than registering the receiver
        // again.
        if (timerStarted) {
            submitExam();
        } else {
            // RECEIVER_NOT_EXPORTED (API 33 and later) limits delivery to broadcasts from this app;
            // ContextCompat of core 1.6.0 has no registerReceiver. The action matches the one
            // TimerService uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(timerReceiver, new IntentFilter("com.alsavia.myinstituter.countdown_br"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(timerReceiver, new IntentFilter("com.alsavia.myinstituter.countdown_br"));
            }
        }
    }

    @Override public void onStop() {
        try { unregisterReceiver(timerReceiver); } catch(Exception ignore) {}
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stop the timer service
        Intent intent = new Intent(TodayExam_4.this, TimerService.class);
        // Stopping TimerService runs its onDestroy, which cancels the service's countdown.
        stopService(intent);
        // answerAdapter.timer must be non-null by this point, or this call throws
        // NullPointerException.
        answerAdapter.timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onError(String errorMessage) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onQuestions(List<TExamQuestResult> dataList, TExamQuestResponse response) {
        if (dataList != null) {
            // The listener must pass an ArrayList for this cast to succeed.
            answerAdapter.questions = (ArrayList<TExamQuestResult>) dataList;
            // Each record sends subjectId as its exam_id; the adapter's examId holds the course id.
            answerAdapter.subjectId = examId;
            answerAdapter.notifyDataSetChanged();
            // The adapter's own elapsed count is reset to 0 for this question set.
            answerAdapter.elapsedSeconds = 0;

            // Start the countdown from the current time to the exam duration, capped at the exam end time
            long endTimeInMillis = 0;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setLenient(false);
            try {
                // A parse failure leaves endTimeInMillis at 0.
                endTimeInMillis = dateFormat.parse(endTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long currentTimeInMillis = System.currentTimeMillis();
            long newTimeInMillis = currentTimeInMillis + TimeUnit.MINUTES.toMillis(durationMinutes);
            long timerDuration;
            // For example, a 60-minute exam with the end time 30 minutes away gives 1,800,000 ms,
            // while an end time 2 hours away keeps the full 3,600,000 ms.
            if (newTimeInMillis > endTimeInMillis) {
                timerDuration = endTimeInMillis - currentTimeInMillis;
            } else {
                timerDuration = TimeUnit.MINUTES.toMillis(durationMinutes);
            }
            Intent intent = new Intent(TodayExam_4.this, TimerService.class);
            intent.putExtra("duration", timerDuration);
            // TimerService ignores this start if its countdown already exists, so a repeated
            // question callback does not start a second timer.
            startService(intent);

        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        circularProgressBar.setVisibility(View.GONE);
    }

    /**
     * Lets code holding only an activity reference trigger submitExam.
     */
    public static void submit(TodayExam_4 activity) {
        activity.submitExam();
    }

    /**
     * Handles one countdown broadcast. It is ignored after timeout or when it has no extras;
     * otherwise it advances elapsedSeconds and refreshes the bar and text from the "countdown"
     * extra.
     */
    public static void onTimerTick(TodayExam_4 activity, Intent broadcast) {
        if (!activity.timeOut) {
            if (broadcast.getExtras() != null) {
                long millisUntilFinished = broadcast.getLongExtra("countdown", 0);
                activity.elapsedSeconds++;
                // Percentage of the full duration elapsed, in integer long arithmetic: 450 ticks
                // of a 30-minute exam give 450 * 100 / 1800 = 25.
                int progressPercent = (int) (activity.elapsedSeconds * 100 / TimeUnit.MINUTES.toSeconds(activity.durationMinutes));
                activity.timerProgressBar.setProgress(progressPercent);
                // For example, 3,725,000 ms remaining shows as 01 h: 02 m: 5 s. Hours are not
                // wrapped, and seconds are not zero-padded.
                String text = String.format(Locale.getDefault(), "%02d h: %02d m: %d s", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                activity.timerText.setText(text);
                activity.remainingMillis = millisUntilFinished;
                // A value of 0 or less marks the timeout, fixes the bar at 100 and submits;
                // timeOut then keeps later ticks from submitting again.
                if (millisUntilFinished<=0) {
                    activity.timeOut = true;
                    activity.elapsedSeconds++;
                    activity.timerProgressBar.setProgress(100);
                    activity.timerText.setText("Time Out...!");
                    activity.timerText.setTextColor(-0x10000);
                    activity.timerText.setTextSize(13f);
                    activity.submitExam();
                }
            }
        }
    }
}
