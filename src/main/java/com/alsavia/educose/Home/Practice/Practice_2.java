/*
 * Runs a timed practice exam and hands its outcome to Practice_3. onCreate requests the exam for
 * the stored course, and onExamLoaded fills a PracticeAdapter, which holds the answered and
 * correct counts, then starts TimerService with a 75-minute duration. A TimerTickReceiver is
 * registered only while the activity is resumed, and onTimerTick turns a countdown intent into bar
 * and text updates and submits when time runs out. submitExam stops the service, sends the counts
 * and answers to Practice_3 at most once, and finishes. When submitPending is set, the next
 * onResume submits instead of listening.
 */
package com.alsavia.educose.Home.Practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import app.issue.ConnectionChecker;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.TodayExam.TimerService;
import com.alsavia.educose.Model.PracticeResult;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.practice.ConfirmDialogListener;
import app.practice.ContinueDialogListener;
import app.practice.ExamFetcher;
import app.practice.PracticeAdapter;
import app.practice.RestartDialogListener;
import app.practice.StopTimerDialogListener;
import app.practice.TimerTickReceiver;

public class Practice_2 extends AppCompatActivity implements ExamFetcher.PracticeExamListener {

    public CircularProgressBar progressBar;
    public PracticeAdapter adapter;
    public PracticeSummeryResponse response;
    public String examId;
    public PracticeSummeryResult result;
    public int missedCount;
    public int wrongCount;

    /**
     * Static, so every instance shares it and it outlives this object; onCreate clears it so a
     * flag left over from an earlier exam does not submit a new one at once.
     */
    public static boolean submitPending = false;
    /**
     * Set on the first online submit so a repeated call does not start Practice_3 a second time.
     */
    public boolean submitted = false;

    /**
     * Counts received ticks, one per broadcast plus one extra at timeout, and is sent to
     * Practice_3 as "seconds".
     */
    public int seconds = 0;
    public boolean timeExpired = false;
    public BroadcastReceiver timerReceiver = new TimerTickReceiver(this);

    public TextView timerText;
    public ExamFetcher presenter;
    public ProgressBar timerProgress;

    /**
     * Used only to scale the progress bar; the service gets its own 75-minute duration in
     * onExamLoaded.
     */
    public int durationMinutes = 75;

    public static void onSubmitRequested(Practice_2 activity) {
        activity.submitExam();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_2);
        
        timeExpired = false;
        submitted = false;
        submitPending = false;

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        getIntent().getIntExtra("level", 5);

        presenter = new ExamFetcher();
        
        SharedPreferences app = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        SharedPreferences course = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int user_id = app.getInt("user_id", 0);
        int course_id = course.getInt("course_id", 0);

        adapter = new PracticeAdapter(new ArrayList<>(), user_id, course_id);
        // Fresh summary objects whose rank, average time, score and status are what submitExam
        // forwards; nothing in this class sets them.
        result = new PracticeSummeryResult();
        response = new PracticeSummeryResponse();

        result.getRank();
        result.getAvg_time();
        result.getScore();
        response.getResult_status();

        // Timer
        timerProgress = findViewById(R.id.progressbar_timer);
        timerText = findViewById(R.id.timerTV);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, 
                WindowManager.LayoutParams.FLAG_SECURE);

        RecyclerView recyclerView = findViewById(R.id.practiceRV);
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);

        presenter.requestExam(this, course_id);
    }

    @Override
    public void onExamLoaded(List<PracticeResult> results, String examId) {
        if (results != null) {
            Practice_2.this.examId = examId;
            // The loaded list is cast, so it must be an ArrayList, and the exam id also serves as
            // the adapter's title.
            adapter.results = (ArrayList<PracticeResult>) results;
            adapter.title = examId;
            adapter.notifyDataSetChanged();
            Intent serviceIntent = new Intent(this, TimerService.class);
            // The countdown starts only once questions are shown; 75 minutes is 4,500,000 ms.
            serviceIntent.putExtra("duration", TimeUnit.MINUTES.toMillis(75L));
            startService(serviceIntent);
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    public void onClickPractice(View view) {
        new AlertDialog.Builder(this)
                .setTitle("QUIT EXAM")
                .setMessage("Do you want to exit from this exam? Exam will be submitted and you won't be able to come back to this exam.")
                .setNegativeButton("No", null)
                .setPositiveButton("Submit & Exit", new ConfirmDialogListener(this))
                .show();
    }

    public void onClickPractice_2Done(View view) {
        new AlertDialog.Builder(this)
                .setTitle("Submit")
                .setMessage("Are you sure want to submit this exam ?")
                .setNegativeButton("No", null)
                .setPositiveButton("Submit", new ContinueDialogListener(this))
                .show();
    }

    /**
     * Back is intercepted and super is never called, so leaving goes through this dialog, whose
     * confirm button uses RestartDialogListener, while the header button's matching dialog uses
     * ConfirmDialogListener.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("QUIT EXAM")
                .setMessage("Do you want to exit from this exam? Exam will be submitted and you won't be able to come back to this exam.")
                .setNegativeButton("No", null)
                .setPositiveButton("Submit & Exit", new RestartDialogListener(this))
                .show();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown service even when the activity ends without a submit, then cancels
        // the adapter's timer before super.onDestroy.
        Intent serviceIntent = new Intent(this, TimerService.class);
        stopService(serviceIntent);
        adapter.timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending submit is handled on return instead of listening again, so in that case the
        // receiver stays unregistered.
        if (submitPending) {
            submitExam();
        } else {
            registerReceiver(timerReceiver, new IntentFilter("com.alsavia.myinstituter.countdown_br"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and again in onStop makes the second call throw
        // IllegalArgumentException, as does unregistering after onResume skipped registration; the
        // empty catch absorbs both.
        try {
            unregisterReceiver(timerReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        try {
            unregisterReceiver(timerReceiver);
        } catch (Exception ignored) {
        }
        super.onStop();
    }

    public final void submitExam() {
        // When offline, nothing is stopped or sent, the service keeps counting down, and the
        // dialog's Ok button lets the user try again.
        if (ConnectionChecker.isOnline(this)) {
            try {
                Intent stopIntent = new Intent(Practice_2.this, TimerService.class);
                stopService(stopIntent);
            } catch (Exception e) {
                Log.e("exception", e.toString());
            }

            if (!submitted) {
                submitted = true;
                int answered = adapter.answeredCount;
                // Missed is counted against the paper's own question count. For example, 62
                // questions with 7 answered gives 55 missed.
                missedCount = adapter.getItemCount() - answered;
                // Wrong is what was answered but not correct: 7 answered with 4 correct gives 3
                // wrong.
                wrongCount = answered - adapter.correctCount;
                ArrayList<ResultData_Model> resultas = adapter.resultDataList;

                Intent intent = new Intent(Practice_2.this, Practice_3.class);
                intent.putExtra("seconds", seconds);
                intent.putExtra("attend", adapter.answeredCount);
                intent.putExtra("correct_ans", adapter.correctCount);
                intent.putExtra("missed", missedCount);
                intent.putExtra("wrong", wrongCount);
                intent.putExtra("rank", result.getRank());
                intent.putExtra("avg_time", result.getAvg_time());
                intent.putExtra("yourScore", result.getScore());
                intent.putExtra("performance", response.getResult_status());
                intent.putExtra("result", resultas);
                intent.putExtra("exam_id", examId);
                timerProgress.invalidate();
                startActivity(intent);
            }
            // Finishing happens on every online call, even a repeated one that skips the intent.
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Submission failed")
                    .setMessage("Check your internet connection and resubmit exam")
                    .setPositiveButton("Ok", null)
                    .setNegativeButton("Exit without submission", new StopTimerDialogListener(this))
                    .show();
        }
    }

    /**
     * Static handler for one countdown broadcast on the given activity; once timeExpired is set,
     * every later tick returns at once.
     */
    public static void onTimerTick(Practice_2 activity, Intent intent) {
        if (activity.timeExpired) {
            return;
        }
        if (intent.getExtras() == null) {
            return;
        }
        // An intent that has extras but no "countdown" reads as 0, so it takes the timeout branch
        // below.
        long millisUntilFinished = intent.getLongExtra("countdown", 0L);
        activity.seconds++;
        // Progress is elapsed ticks over the full duration in seconds: 450 ticks of a 75-minute
        // exam (4500 s) gives 450 * 100 / 4500 = 10 percent, truncated toward zero.
        activity.timerProgress.setProgress((int) (activity.seconds * 100 / (TimeUnit.MINUTES.toSeconds(activity.durationMinutes))));
        // Remaining time is shown as whole minutes and leftover seconds, so 125000 ms becomes "02
        // m: 5 s".
        String text = String.format(
                Locale.getDefault(), "%02d m: %d s",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
        activity.timerText.setText(text);
        // At zero or below, the exam submits itself; timeExpired is set first so ticks arriving
        // meanwhile are ignored.
        if (millisUntilFinished <= 0) {
            activity.timeExpired = true;
            activity.seconds += 1;
            activity.timerProgress.setProgress(100);
            activity.timerText.setText("Time Out...!");
            activity.timerText.setTextColor(Color.RED);
            activity.timerText.setTextSize(13F);
            activity.submitExam();
        }
    }
}
