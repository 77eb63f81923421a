/*
 * Shows today's exam screen. onCreate reads the stored user and institute ids, attaches an
 * initially empty list adapter, shows a progress spinner, marks the window secure and asks
 * ExamListFetcher for the exam list; the result returns through onExamList or onError. onExamList
 * fills the list and then either shows a "No Exam" state or parses the exam's start time and
 * starts an ExamCountdownTimer toward it. startCountdown swaps in an ExamAnimatedCountdownTimer
 * toward the second time and relies on the date format that onExamList created. A local "task"
 * receiver is registered only while the activity is resumed.
 */
package com.alsavia.educose.Home.TodayExam;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.practice.ExamAnimatedCountdownTimer;
import app.exam.practice.ExamCountdownTimer;
import app.exam.practice.ExamListFetcher;
import app.exam.practice.NoExamClickListener;
import app.exam.practice.TodayExamAdapter;
import app.exam.practice.TodayExamReceiver;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.TExamListResponse;
import com.alsavia.educose.Model.TExamListResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TodayExam extends AppCompatActivity implements ExamListFetcher.ExamListListener {

    public TextView dateText, examNameText, countDownText, startButtonText, secondsText;
    public LinearLayout startButton;
    public ImageButton homeButton;
    public LinearLayout layout1, layout2;
    public PopupWindow popupWindow;
    /**
     * Stays null unless assigned elsewhere, so onStop checks it before use.
     */
    public LinearLayout overlayLayout = null;
    public ProgressBar roundProgress;

    /**
     * userId and instituteId are 0 when not stored, and fetchExamList then skips the request.
     */
    public int userId, instituteId, totalQuestions, totalMarks;
    public CircularProgressBar circularProgressBar;
    /**
     * Set from each exam-list response; 0 selects the "No Exam" state in onExamList.
     */
    public int examId;
    public ExamListFetcher examPresenter;
    public TodayExamAdapter examAdapter;
    public RecyclerView itemsRecycler;
    /**
     * Assigned only in onExamList's exam branch; startCountdown parses with it, so it must run
     * after that branch.
     */
    public SimpleDateFormat dateTimeFormat;
    /**
     * Holds the countdown started most recently; onDestroy cancels it.
     */
    private CountDownTimer examTimer;
    public BroadcastReceiver timerReceiver = new TodayExamReceiver(this);

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam);

        circularProgressBar = findViewById(R.id.circularProgressBar);
        circularProgressBar.setVisibility(View.VISIBLE);

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        userId = sharedPreferences.getInt("user_id", 0);
        instituteId = sharedPreferences.getInt("institute_id", 0);

        layout1 = findViewById(R.id.linearlayout1);

        dateText = findViewById(R.id.date);
        examNameText = findViewById(R.id.examName);
        countDownText = findViewById(R.id.countDown);
        startButton = findViewById(R.id.start);
        startButtonText = findViewById(R.id.startText);
        secondsText = findViewById(R.id.seconds);
        roundProgress = findViewById(R.id.round);

        examPresenter = new ExamListFetcher();
        examAdapter = new TodayExamAdapter(new ArrayList<>(), this);
        itemsRecycler = findViewById(R.id.todayitemsRV);
        NavigationHelper.setLinearLayout(this, 1, false, itemsRecycler);
        itemsRecycler.setAdapter(examAdapter);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.educose_theme));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().getSystemUiVisibility();
        }

        fetchExamList();
    }

    /**
     * Static entry point so code holding only an activity reference can trigger a refetch.
     */
    public static void refreshExam(TodayExam activity) {
        activity.fetchExamList();
    }

    public void registerTaskReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(timerReceiver, new IntentFilter("task"));
    }

    public void unregisterTaskReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timerReceiver);
    }

    /**
     * Unregistering here and registering in onResume keeps every registration paired with one
     * unregistration.
     */
    @Override public void onPause() {
        super.onPause();
        unregisterTaskReceiver();
    }
    @Override public void onResume() {
        super.onResume();
        registerTaskReceiver();
    }

    public final void fetchExamList() {
        // The course id is read fresh on each call and defaults to 0. When either stored id is 0,
        // no request is made and the spinner from onCreate stays visible.
        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        if (userId != 0 && instituteId != 0) {
            examPresenter.fetchExamList(this, userId, courseId);
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Any fetch error replaces this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    protected void onDestroy() {
        if (examTimer != null) examTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (overlayLayout!=null && overlayLayout.getVisibility() == View.VISIBLE) {
            overlayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExamList(List<TExamListResult> dataList, TExamListResponse response) {
        Log.e("TAG", "onTEListSuccess: successrespo: " + NavigationHelper.toJson(response));
        // These fields are read from response before dataList is checked, so response must carry a
        // today-exam entry even when the list is null.
        examId = response.getTodayExamList().getId();
        totalQuestions = response.getTodayExamList().getTotal_ques();
        totalMarks = response.getTodayExamList().getTotal_mark();
        Log.e("TAG", NavigationHelper.newBuilder("onTEListSuccess: total ques and mark: ").append(response.getTodayExamList().getTotal_ques()).append("  ").append(response.getTodayExamList()).toString());

        circularProgressBar.setVisibility(View.GONE);

        if (dataList != null) {
            // The listener must supply an ArrayList, since any other List type makes this cast
            // throw ClassCastException.
            examAdapter.exams = (ArrayList<TExamListResult>) dataList;
            examAdapter.notifyDataSetChanged();
            if (examId == 0) {
                countDownText.setText("No Exam");
                dateText.setText("Wait for next exam");
                startButton.setBackgroundResource(R.drawable.todayexamgrey);
                startButton.setOnClickListener(new NoExamClickListener(TodayExam.this));
            } else {
                examNameText.setText(response.getTodayExamList().getName());
                dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss");
                // Strict parsing makes an out-of-range field such as hour 25 fail instead of
                // rolling over into the next day.
                dateTimeFormat.setLenient(false);
                long endTime = 0;
                try {
                    String startTimeString = response.getTodayExamList().getDateTime();
                    // If parsing fails, endTime stays 0 and the timer below is still started with
                    // that target.
                    endTime = dateTimeFormat.parse(startTimeString).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Wrapped in a one-element array, which the timer receives by reference rather
                // than as a copied long.
                long[] currentTime = {System.currentTimeMillis()};
                examTimer = new ExamCountdownTimer(TodayExam.this, endTime, 1000, currentTime, response).start();
                String dateString1 = response.getTodayExamList().getDate();
                // The API date arrives as yyyy-MM-dd and is shown as dd MMM yyyy, with the month
                // abbreviated in the default locale.
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy");
                Date date1 = null;
                try {
                    if (dateString1 != null) {
                        date1 = dateFormat1.parse(dateString1);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "onTEListSuccess: date1: " + date1);
                // A missing or unparseable date leaves the date text as the layout set it.
                if (date1 != null) {
                    String formattedDate = dateFormat2.format(date1);
                    dateText.setText(formattedDate);
                }
            }
        } else {
            // A null list replaces this screen with PageNotFound.
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        circularProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shows 0 and starts an ExamAnimatedCountdownTimer toward the exam's second time. That time
     * must use the same dd.MM.yyyy, HH:mm:ss form, and a parse failure leaves the target at 0.
     */
    public void startCountdown(TExamListResponse response) {
        countDownText.setText("0");
        String endTime2 = response.getTodayExamList().getDateTime2();
        long endTimeInMillis2 = 0;
        try {
            endTimeInMillis2 = dateTimeFormat.parse(endTime2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long[] currentTime = {System.currentTimeMillis()};
        examTimer = new ExamAnimatedCountdownTimer(TodayExam.this, endTimeInMillis2, 1000, currentTime, response).start();
    }
}
