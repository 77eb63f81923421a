/*
 * Runs a timed multiple-choice quiz that pulls questions in batches from PqQuestionsRepository and
 * shows them one at a time. onCreate reads the quiz type and filter ids from the Intent and
 * user_id from preferences, builds a LearningCountdownTimer of timeLeft seconds, and calls
 * loadQuestions. loadQuestions shows the spinner, disables the options and picks a fetch call by
 * type. onResults appends each batch and calls showQuestion. When questionIndex runs past the
 * list, showQuestion either fetches the next batch, raising retryCount, which is passed to the
 * repository, or finishes after the last batch. Static helpers let other classes that are given an
 * instance read and change the quiz state.
 */
package com.alsavia.educose.Home.LearningMode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.learningmode.LearningCountdownTimer;
import app.learningmode.LearningOptionClickListener;
import app.learningmode.PqQuestionsRepository;
import app.learningmode.TimeoutCheckTask;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.PqOptions;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LearningMode extends AppCompatActivity implements PqQuestionsRepository.PqQuestionsListener {
    public ProgressBar timeProgressBar;
    public CircularProgressBar progressBar;
    /**
     * This list grows by appending each batch. questionIndex may equal its size, which
     * showQuestion takes as the cue to fetch more or to finish.
     */
    public ArrayList<Pq_Questions_Result> questions;
    public Pq_Questions_Result currentQuestion;
    public TextView timerView;
    public TextView option1View;
    public TextView option2View;
    public TextView option3View;
    public TextView option4View;
    public TextView questionView;
    public String subject;
    public int status;
    public int level;
    public int type;
    public String pqExamId;
    public String pqYearId;
    public String pqDistId;
    public int classId;
    public int subId;
    public int userId;
    public int questionIndex = 0;
    /**
     * Counts follow-up fetches. It is raised before each later load, passed to every repository
     * call, and lowered again by onError.
     */
    public int retryCount = 0;
    /**
     * Seconds per question. It sets the timer length (30 s becomes 30000 ms) and the starting text
     * of the timer view.
     */
    public int timeLeft = 30;
    /**
     * Set once a batch of fewer than 20 items arrives. After that, running out of questions
     * finishes the quiz instead of fetching.
     */
    public boolean lastBatch = false;
    /**
     * Set to true by Next and Previous; other classes read it through isAnswered and change it
     * through setAnswered.
     */
    public boolean answered = false;
    public CountDownTimer timer;
    /**
     * Holds only delayed auto-advance posts. stopTimer clears everything queued on it.
     */
    public Handler handler;
    public void onClickBack(View v)
    {
        finish();
    }
    @Override
    protected void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_mode);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        subId = intent.getIntExtra("sub_id", 0);
        classId = intent.getIntExtra("cls", 0);
        status = intent.getIntExtra("status", 0);
        level = intent.getIntExtra("level", 0);
        type = intent.getIntExtra("type", 0);
        pqDistId = intent.getStringExtra("pqdist_id");
        pqExamId = intent.getStringExtra("pqexam_id");
        pqYearId = intent.getStringExtra("pqyear_id");
        subject = intent.getStringExtra("subject");
        handler = new Handler();
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        userId = sharedPreferences.getInt("user_id", 0);
        timerView = findViewById(R.id.timerTV);
        timeProgressBar = findViewById(R.id.timeProgress);
        progressBar = findViewById(R.id.progress);
        questionView = findViewById(R.id.question);
        option1View = findViewById(R.id.option1);
        option2View = findViewById(R.id.option2);
        option3View = findViewById(R.id.option3);
        option4View = findViewById(R.id.option4);
        questions = new ArrayList<>();
        option1View.setOnClickListener(optionClickListener);
        option2View.setOnClickListener(optionClickListener);
        option3View.setOnClickListener(optionClickListener);
        option4View.setOnClickListener(optionClickListener);
        // The timer is built once and restarted by showQuestion for each question rather than
        // being recreated.
        timer = new LearningCountdownTimer(LearningMode.this, TimeUnit.SECONDS.toMillis(timeLeft), 1000);
        loadQuestions();
    }
    /**
     * This is a field initializer, so the listener exists before onCreate runs, and all four
     * options share it.
     */
    public View.OnClickListener optionClickListener = new LearningOptionClickListener(LearningMode.this);

    public void onNextClick(View view){
        stopTimer();
        // Ignored while the spinner is visible, so Next cannot move during a fetch. For example,
        // with 20 questions at index 19 it moves to 20, and showQuestion then fetches or finishes.
        if(questions.size() > 0 && progressBar.getVisibility() != View.VISIBLE){
            answered = true;
            questionIndex++;
            resetOptions();
        }
    }
    public void onPreviousClick(View view){
        stopTimer();
        if(questions.size() > 0){
            answered = true;
            // Index 0 stays where it is. Unlike Next, Previous does not check the spinner.
            if(questionIndex > 0){
                questionIndex--;
                resetOptions();
            }
        }
    }
    @Override
    public void onResults(List<Pq_Questions_Result> results, Pq_Questions_Response response) {
        progressBar.setVisibility(View.GONE);
        if(results != null){
            // A batch under 20 items is taken as the last one. For example, a first batch of 7
            // sets lastBatch, so reaching index 7 finishes instead of fetching.
            if(results.size()>0) {
                if(results.size() < 20)
                    lastBatch = true;
                // Options are enabled again here because loadQuestions disabled them before the
                // request.
                setOptionsEnabled(true);
                questions.addAll(results);
                showQuestion();
            } else {
                // An empty batch ends the quiz at once, even when earlier questions were already
                // shown.
                stopTimer();
                finish();
            }
        } else{
            stopTimer();
            // With questions already loaded, a null reply just closes the quiz. With none loaded,
            // PageNotFound replaces this screen.
            if(questions.size() > 0)
                finish();
            else
                NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String message) {
        progressBar.setVisibility(View.GONE);
        stopTimer();
        if(questions.size() > 0) {
            // Undoes the increments made before this fetch. The quiz stays open with what it
            // already has.
            if(retryCount > 0)
                retryCount--;
            // Moves the index back onto the last loaded question so it no longer points past the
            // list.
            questionIndex = questions.size() - 1;
            Toast.makeText(this, "Couldn't load data", Toast.LENGTH_SHORT).show();
        } else
            NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
    /**
     * Runs before every index change so a running countdown or a queued auto-advance cannot fire
     * for the wrong question.
     */
    public final void stopTimer(){
        timer.cancel();
        if(handler != null )handler.removeCallbacksAndMessages(null);
    }
    public final void showQuestion(){
        // This size check is the one place that chooses between showing the current question,
        // fetching more and finishing.
        if(questions.size() > questionIndex) {
            // Each display resets the timer text and fills the bar to 100 before restarting the
            // countdown.
            timerView.setText(String.valueOf(timeLeft));
            timeProgressBar.setProgress(100);
            timer.start();
            this.currentQuestion = questions.get(questionIndex);
            // From API 24 the flags overload of Html.fromHtml is used. Older versions fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionView.setText(Html.fromHtml(currentQuestion.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
                option1View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption1(), Html.FROM_HTML_MODE_COMPACT));
                option2View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption2(), Html.FROM_HTML_MODE_COMPACT));
                option3View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption3(), Html.FROM_HTML_MODE_COMPACT));
                option4View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption4(), Html.FROM_HTML_MODE_COMPACT));
            }
            else{
                questionView.setText(Html.fromHtml(currentQuestion.getQuestion()));
                option1View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption1()));
                option2View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption2()));
                option3View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption3()));
                option4View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption4()));
            }
        }
        else if(!lastBatch){
            // retryCount goes up by one for each follow-up batch, so the second fetch passes 1,
            // the third passes 2, and so on.
            retryCount++;
            loadQuestions();
        }
        else
            finish();
    }
    public final void loadQuestions() {
        // course_id is read from its own preferences file and is 0 when absent.
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int course_id = sharedPreferences1.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + course_id);
        progressBar.setVisibility(View.VISIBLE);
        setOptionsEnabled(false);
        // Only type values 2, 3, 4 and 5 lead to a request. Any other value leaves the spinner
        // showing and the options disabled.
        if(type == 3){
            PqQuestionsRepository presenter = new PqQuestionsRepository();
            presenter.fetchPqQuestions(LearningMode.this, pqExamId, pqYearId, pqDistId, retryCount, userId, course_id);
        }
        else if(type == 4){
            PqQuestionsRepository presenter = new PqQuestionsRepository();
            presenter.fetchPqQuestionsBySubject(LearningMode.this, pqExamId, pqYearId, pqDistId, subject, retryCount, userId, course_id);
        }
        else if(type == 5){
            new PqQuestionsRepository().fetchPqQuestionsByRange(LearningMode.this, subId, level, retryCount, userId, course_id);
        }
        else if(type == 2){
            // This call passes status in the place where the other calls pass userId.
            new PqQuestionsRepository().fetchPqQuestionsById(LearningMode.this, subId, classId,retryCount, status, course_id);
        }
    }

    public final void setOptionsEnabled(boolean b) {
        option1View.setEnabled(b);
        option2View.setEnabled(b);
        option3View.setEnabled(b);
        option4View.setEnabled(b);
    }

    /**
     * Restores the default look of all four options, enables them again and then shows the
     * question at the current index. Next, Previous and advanceQuestion all end here.
     */
    public final void resetOptions() {
        option1View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option2View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option3View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option4View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        NavigationHelper.setTextColor(LearningMode.this, R.color.black, option1View);
        NavigationHelper.setTextColor(LearningMode.this, R.color.black, option2View);
        NavigationHelper.setTextColor(LearningMode.this, R.color.black, option3View);
        option4View.setTextColor(getResources().getColor(R.color.black));
        setOptionsEnabled(true);
        showQuestion();
    }

    /**
     * These static wrappers let classes that hold only a LearningMode call its instance methods
     * and read its fields.
     */
    public static void setOptionsEnabled(LearningMode activity, boolean enabled) {
        activity.setOptionsEnabled(enabled);
    }

    public static TextView getTimerView(LearningMode activity) {
        return activity.timerView;
    }

    public static int getTimeLeft(LearningMode activity) {
        return activity.timeLeft;
    }

    public static ProgressBar getTimeProgressBar(LearningMode activity) {
        return activity.timeProgressBar;
    }

    /**
     * Moves forward the same way onNextClick does, but it neither stops the timer nor changes
     * answered.
     */
    public static void advanceQuestion(LearningMode activity) {
        activity.questionIndex++;
        activity.resetOptions();
    }

    public static boolean isAnswered(LearningMode activity) {
        return activity.answered;
    }

    public static Pq_Questions_Result getCurrentQuestion(LearningMode activity) {
        return activity.currentQuestion;
    }

    public static TextView getOption1View(LearningMode activity) {
        return activity.option1View;
    }

    public static TextView getOption2View(LearningMode activity) {
        return activity.option2View;
    }

    public static TextView getOption3View(LearningMode activity) {
        return activity.option3View;
    }

    public static TextView getOption4View(LearningMode activity) {
        return activity.option4View;
    }

    public static void stopTimer(LearningMode activity) {
        activity.stopTimer();
    }

    /**
     * Returns the value it stored, so a caller can set and test it in one expression.
     */
    public static boolean setAnswered(LearningMode activity, boolean answered) {
        activity.answered = answered;
        return answered;
    }

    // Returns whether the chosen option is right; otherwise highlights the right option.
    public static boolean checkAnswer(LearningMode activity, String answer) {
        boolean answered;
        // The chosen option must match the stored answer as exact text.
        if (getCurrentQuestion(activity).getAnswer().equals(answer)) {
            answered = true;
        } else {
            PqOptions pqOptions = getCurrentQuestion(activity).getPqOptions();

            // The options are checked in order 1 to 4, and only the first one equal to the answer
            // turns green with white text. If none match, nothing is highlighted.
            if (pqOptions.getOption1().equals(getCurrentQuestion(activity).getAnswer())) {
                getOption1View(activity).setBackgroundColor(activity.getResources().getColor(R.color.dalmerix_green));
                NavigationHelper.setTextColor(activity, R.color.white, getOption1View(activity));
            } else if (pqOptions.getOption2().equals(getCurrentQuestion(activity).getAnswer())) {
                getOption2View(activity).setBackgroundColor(activity.getResources().getColor(R.color.dalmerix_green));
                NavigationHelper.setTextColor(activity, R.color.white, getOption2View(activity));
            } else if (pqOptions.getOption3().equals(getCurrentQuestion(activity).getAnswer())) {
                getOption3View(activity).setBackgroundColor(activity.getResources().getColor(R.color.dalmerix_green));
                NavigationHelper.setTextColor(activity, R.color.white, getOption3View(activity));
            } else if (pqOptions.getOption4().equals(getCurrentQuestion(activity).getAnswer())) {
                getOption4View(activity).setBackgroundColor(activity.getResources().getColor(R.color.dalmerix_green));
                NavigationHelper.setTextColor(activity, R.color.white, getOption4View(activity));
            }
            answered = false;
        }
        return answered;
    }

    /**
     * Posts a TimeoutCheckTask to run after 10000 ms (10 s). stopTimer removes it if the user
     * moves on first.
     */
    public static void scheduleAutoAdvance(LearningMode activity) {
        if (activity.handler != null) {
            activity.handler.postDelayed(new TimeoutCheckTask(activity), 10000);
        }
    }
}
