/*
 * Runs a timed practice exam. Questions load in batches through PqQuestionsRepository and appear
 * one at a time with a 30-second countdown. Each one is scored when answered or skipped, and at
 * the end the counts and per-question records go to Practice_3. onCreate reads the exam
 * parameters, builds the timer and starts the first fetch. onResults appends each batch, and
 * showNextQuestion shows the question at questionIndex, or fetches again or finishes once the
 * index passes the loaded list. The option, timer and dialog helper classes receive this activity
 * and reach its counters, answerState, selectedOption and results through the public static
 * methods.
 */
package com.alsavia.educose.Home.PracticeMode;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.issue.ConnectionChecker;
import app.learningmode.PqQuestionsRepository;
import app.questions.practice.PracticeDialogClickListener;
import app.questions.practice.PracticeExitListener;
import app.questions.practice.PracticeOptionClickListener;
import app.questions.practice.PracticeTimeoutTask;
import app.questions.practice.PracticeTimer;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Model.PqOptions;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PracticeMode extends AppCompatActivity implements PqQuestionsRepository.PqQuestionsListener {

    public TextView correctView, wrongView, skippedView, scoreView, timerView;
    public ProgressBar timeProgressBar;
    public CountDownTimer questionTimer;
    public CircularProgressBar circularProgress;

    /**
     * Read from intent extras in onCreate, each defaulting to 0 when absent; type 5 fetches use
     * subId, and type 2 fetches use all three.
     */
    public int subId, classId, status;

    /**
     * questionIndex counts across every loaded batch, because questions is appended to and never
     * cleared.
     */
    public int correctCount = 0, wrongCount = 0, skippedCount = 0, questionIndex = 0;
    public String selectedOption;
    public TextView option1View, option2View, option3View, option4View;
    public ArrayList<Pq_Questions_Result> questions;
    public Pq_Questions_Result currentQuestion;
    /**
     * Raised by one before each further fetch and passed along with it. onError lowers it again
     * when a load fails, so the next attempt sends the same value.
     */
    public int retryCount = 0;
    public int userId;
    public String extraInfo;
    /**
     * Holds the course id read from the "laksya_course_id" preferences, 0 when unset, and is
     * copied into every result record.
     */
    public int extraId;

    /**
     * One ResultData_Model per question the user moved past, answered or skipped, sent to
     * Practice_3 as the "result" extra.
     */
    public ArrayList<ResultData_Model> results;
    public Handler handler;
    /**
     * Sets both the timer length (30 s becomes 30000 ms) and the number shown when each question
     * starts.
     */
    public int secondsPerQuestion = 30;
    public int totalSeconds = 0;
    /**
     * Seconds spent on the current question. It counts up through onTimerTick and is added to
     * totalSeconds when the question is left.
     */
    public int questionSeconds = 0;

    /**
     * Extras used only by exam types 3 and 4, type 4 also sending subject; level is used only by
     * type 5.
     */
    public String pqDistId, pqExamId, pqYearId, subject;
    public int level;
    /**
     * 2 means unanswered, 1 correct and 0 wrong. isCorrectAnswer sets 1 or 0, and showNextQuestion
     * resets it to 2 for each question.
     */
    public int answerState = 2;

    // Accessors used by the option listener, timer and dialog listener classes
    public static void setOptionsEnabled(PracticeMode mode, boolean enabled) {
        mode.setOptionsEnabled(enabled);
    }

    public static TextView getOption4View(PracticeMode mode) {
        return mode.option4View;
    }

    /**
     * Only refreshes the count and score views through updateScore; option highlighting is done in
     * isCorrectAnswer.
     */
    public static void showCorrectAnswer(PracticeMode mode) {
        mode.updateScore();
    }

    public static TextView getTimerText(PracticeMode mode) {
        return mode.timerView;
    }

    /**
     * Post-increment returns the value before counting, so with questionSeconds at 4 the caller
     * gets 4 and the field becomes 5.
     */
    public static int onTimerTick(PracticeMode mode) {
        return mode.questionSeconds++;
    }

    public static int getTimeLimit(PracticeMode mode) {
        return mode.secondsPerQuestion;
    }

    public static ProgressBar getTimerProgress(PracticeMode mode) {
        return mode.timeProgressBar;
    }

    /**
     * Calls the instance goToNextQuestion, which records a skip if needed, not the instance
     * showNextQuestion.
     */
    public static void showNextQuestion(PracticeMode mode) {
        mode.goToNextQuestion();
    }

    public static void onDialogConfirmed(PracticeMode mode) {
        mode.finishExam();
    }

    /**
     * Reports the answered flag, which setTimerRunning and onNextClick set.
     */
    public static boolean isStopped(PracticeMode mode) {
        return mode.answered;
    }

    public static Pq_Questions_Result getCurrentQuestion(PracticeMode mode) {
        return mode.currentQuestion;
    }

    public static TextView getOption1View(PracticeMode mode) {
        return mode.option1View;
    }

    // Stores the answered question and moves on after a delay
    public static void scheduleNextQuestion(PracticeMode mode) {
        // The record takes answerState, questionSeconds and selectedOption as they stand, so they
        // must already hold this answer's values when this runs.
        mode.results.add(new ResultData_Model(mode.currentQuestion.getId(), mode.subId, mode.currentQuestion.getTop_parent(), mode.questionSeconds, mode.answerState, mode.selectedOption, null, mode.examType, mode.currentQuestion.getQuestion_type(), mode.userId, mode.extraInfo, mode.extraId));
        Handler handler = mode.handler;
        if(handler!=null){
            // Advances 10 s later; stopTimer clears this pending task, so a Next click in between
            // moves on once instead of twice.
            handler.postDelayed(new PracticeTimeoutTask(mode), 10000L);
        }
    }

    public static TextView getOption2View(PracticeMode mode) {
        return mode.option2View;
    }

    public static TextView getOption3View(PracticeMode mode) {
        return mode.option3View;
    }

    public static void stopTimer(PracticeMode mode) {
        mode.stopTimer();
    }

    public static boolean setTimerRunning(PracticeMode mode, boolean answered) {
        mode.answered = answered;
        return answered;
    }

    public static String setSelectedAnswer(PracticeMode mode, String option) {
        mode.selectedOption = option;
        return option;
    }

    // Scores the chosen option; on a wrong answer the correct option is highlighted
    public static boolean isCorrectAnswer(PracticeMode mode, String option) {
        // Compares the stored answer with the option text passed in, so a match on the exact
        // string counts as correct.
        boolean equals = mode.currentQuestion.getAnswer().equals(option);
        boolean correct = true;
        // Counters change here but the score views do not; they are redrawn only when updateScore
        // runs.
        if(equals){
            mode.correctCount++;
            mode.answerState = 1;
        } else {
            mode.wrongCount++;
            correct = false;
            mode.answerState = 0;
            PqOptions pqOptions = mode.currentQuestion.getPqOptions();
            // Options are checked in order 1 to 4 and only the first whose text equals the answer
            // turns green. If none matches, nothing is highlighted.
            if(pqOptions.getOption1().equals(mode.currentQuestion.getAnswer())){
                mode.option1View.setBackgroundColor(mode.getResources().getColor(R.color.dalmerix_green));
                mode.option1View.setTextColor(mode.getResources().getColor(R.color.white));
            } else if(pqOptions.getOption2().equals(mode.currentQuestion.getAnswer())){
                mode.option2View.setBackgroundColor(mode.getResources().getColor(R.color.dalmerix_green));
                mode.option2View.setTextColor(mode.getResources().getColor(R.color.white));
            } else if(pqOptions.getOption3().equals(mode.currentQuestion.getAnswer())){
                mode.option3View.setBackgroundColor(mode.getResources().getColor(R.color.dalmerix_green));
                mode.option3View.setTextColor(mode.getResources().getColor(R.color.white));
            } else if(pqOptions.getOption4().equals(mode.currentQuestion.getAnswer())){
                mode.option4View.setBackgroundColor(mode.getResources().getColor(R.color.dalmerix_green));
                mode.option4View.setTextColor(mode.getResources().getColor(R.color.white));
            }
        }
        return correct;
    }

    @Override
    public void onBackPressed() {
        // The back key opens the submit dialog instead of closing the screen, so leaving goes
        // through finishExam or the offline exit choice.
        onClickFinish(null);
    }

    public void onClickBack(View v){
        onClickFinish(null);
    }

    public void onClickFinish(View v){
        // "No" just dismisses; "Submit" hands over to PracticeDialogClickListener, while
        // onDialogConfirmed exposes finishExam to the helpers.
        new AlertDialog.Builder(PracticeMode.this)
                .setTitle("SUBMIT EXAM")
                .setMessage("Do you want to submit this exam?")
                .setNegativeButton("No", null)
                .setPositiveButton("Submit", new PracticeDialogClickListener(PracticeMode.this))
                .show();

    }

    /**
     * Taken from the "type" extra; it picks the fetch in fetchQuestions and is stored in each
     * result record.
     */
    public int examType;
    /**
     * Set when a batch holds fewer than 20 questions; once the list is used up, showNextQuestion
     * then finishes instead of fetching.
     */
    public boolean lastBatch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_mode);
        // FLAG_SECURE blocks screenshots and screen recording of the exam.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        subId = getIntent().getIntExtra("sub_id", 0);
        classId = getIntent().getIntExtra("cls", 0);
        status = getIntent().getIntExtra("status", 0);
        level = getIntent().getIntExtra("level", 0);
        examType = getIntent().getIntExtra("type", 0);
        pqDistId = getIntent().getStringExtra("pqdist_id");
        pqExamId = getIntent().getStringExtra("pqexam_id");
        pqYearId = getIntent().getStringExtra("pqyear_id");
        subject = getIntent().getStringExtra("subject");

        SharedPreferences preferences2 = this.getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = preferences2.getInt("course_id", 0);
        extraId = courseId;
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);

        // Created before any question is shown, because scheduleNextQuestion posts to it and
        // stopTimer clears it.
        handler = new Handler();

        results = new ArrayList<>();


        selectedOption = "";

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        userId = sharedPreferences.getInt("user_id", 0);

        correctView = findViewById(R.id.correctTV);
        wrongView = findViewById(R.id.wrongTV);
        skippedView = findViewById(R.id.skippedTV);
        scoreView = findViewById(R.id.scoreTV);
        timerView = findViewById(R.id.timerTV);
        timeProgressBar = findViewById(R.id.timeProgress);

        circularProgress = findViewById(R.id.progress);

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

        // Must exist before fetchQuestions, since the load callbacks call stopTimer, which cancels
        // it.
        questionTimer = new PracticeTimer(this, TimeUnit.SECONDS.toMillis(secondsPerQuestion), 1000);
        fetchQuestions();
    }

    public void onNextClick(View v){
        // Stopping first also drops any delayed advance from an answer, so the move below is the
        // only one.
        stopTimer();
        if(questions.size() > 0 && circularProgress.getVisibility() != View.VISIBLE){
            // Only advances once questions exist and no load is in progress, so a click during a
            // load does nothing beyond stopping the timer.
            answered = true;
            // Past the end after a failed load, Next asks for the batch again.
            if (questionIndex < questions.size()) goToNextQuestion();
            else showNextQuestion();
        }
    }

    /**
     * Set to true here and by onNextClick, changed through setTimerRunning and read through
     * isStopped.
     */
    public boolean answered = false;

    public View.OnClickListener optionClickListener = new PracticeOptionClickListener(this);

    /**
     * Clearing every pending handler message also drops the delayed PracticeTimeoutTask posted by
     * scheduleNextQuestion.
     */
    public final void stopTimer() {
        questionTimer.cancel();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void showNextQuestion(){
        if(questions.size() > questionIndex){
            // The timer display, progress bar, answerState and seconds are all reset before the
            // countdown restarts for the new question.
            timerView.setText(String.valueOf(secondsPerQuestion));
            answerState = 2;
            questionSeconds = 0;
            timeProgressBar.setProgress(100);
            questionTimer.start();
            // Because batches are appended, the index after a fetch points at the first new
            // question: with 20 loaded and the index at 20, this picks the 21st.
            currentQuestion = questions.get(questionIndex);
            // From API 24 the two-argument fromHtml with compact mode is used; older devices fall
            // back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionView.setText(Html.fromHtml(currentQuestion.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
                option1View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption1(), Html.FROM_HTML_MODE_COMPACT));
                option2View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption2(), Html.FROM_HTML_MODE_COMPACT));
                option3View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption3(), Html.FROM_HTML_MODE_COMPACT));
                option4View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption4(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                questionView.setText(Html.fromHtml(currentQuestion.getQuestion()));
                option1View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption1()));
                option2View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption2()));
                option3View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption3()));
                option4View.setText(Html.fromHtml(currentQuestion.getPqOptions().getOption4()));
            }
        } else if(!lastBatch){
            // Reached when the index has run past the loaded list and more may follow.
            retryCount++;
            fetchQuestions();
        } else {
            finishExam();
        }
    }

    /**
     * Submits only when online. The question on screen, if still unanswered (answerState 2), is
     * counted and recorded as skipped (goToNextQuestion records one it moves past), and its
     * seconds are added to the total. Offline, nothing is recorded and the dialog lets the user
     * retry or leave.
     */
    public final void finishExam(){
        if(ConnectionChecker.isOnline(this)) {
            stopTimer();
            // The index check keeps a question already recorded from being counted twice. After
            // the last question goToNextQuestion has raised the index to the list size, and
            // answerState may still be 2 from that recorded skip.
            if (answerState == 2 && questionIndex < questions.size()) {
                skippedCount++;
                results.add(new ResultData_Model(currentQuestion.getId(), subId, currentQuestion.getTop_parent(), questionSeconds, answerState, selectedOption, null, examType, currentQuestion.getQuestion_type(), userId, extraInfo, extraId));
            }
            // In that past-the-end case goToNextQuestion has already zeroed questionSeconds, so
            // nothing is added twice.
            totalSeconds += questionSeconds;
            Intent intent = new Intent(PracticeMode.this, Practice_3.class);
            intent.putExtra("seconds", totalSeconds);
            // With 7 correct, 2 wrong and 1 skipped, this sends attend 9, correct_ans 7, missed 1
            // and wrong 2.
            intent.putExtra("attend", wrongCount + correctCount);
            intent.putExtra("correct_ans", correctCount);
            intent.putExtra("missed", skippedCount);
            intent.putExtra("wrong", wrongCount);
            // An ArrayList goes through the Serializable overload of putExtra.
            intent.putExtra("result", results);
            if(examType==4){
                intent.putExtra("type", 3);
            } else {
                intent.putExtra("type", examType);
            }
            startActivity(intent);
            // finish after starting Practice_3, so back does not return to the exam.
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Submission failed")
                    .setMessage("Check your internet connection and resubmit exam")
                    .setPositiveButton("Ok", null)
                    .setNegativeButton("Exit without submission", new PracticeExitListener(PracticeMode.this))
                    .show();
        }
    }

    public final void fetchQuestions() {
        SharedPreferences preferences2 = this.getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = preferences2.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);

        // The spinner and disabled options block input until onResults or onError hides it. An
        // examType other than 2, 3, 4 or 5 starts no request, so they stay that way.
        circularProgress.setVisibility(View.VISIBLE);
        setOptionsEnabled(false);
            if (examType == 3) {
                new PqQuestionsRepository().fetchPqQuestions(PracticeMode.this, pqExamId, pqYearId, pqDistId, retryCount, userId, courseId);
            } else if (examType == 4) {
                new PqQuestionsRepository().fetchPqQuestionsBySubject(PracticeMode.this, pqExamId, pqYearId, pqDistId, subject, retryCount, userId, courseId);
            } else if (examType == 5) {
                new PqQuestionsRepository().fetchPqQuestionsByRange(PracticeMode.this, subId, level, retryCount, userId, courseId);
            } else if (examType == 2) {
                new PqQuestionsRepository().fetchPqQuestionsById(PracticeMode.this, subId, classId, retryCount, status, courseId);
            }
    }

    public TextView questionView;
    public final void updateScore(){
        correctView.setText(String.valueOf(correctCount));
        wrongView.setText(String.valueOf(wrongCount));
        skippedView.setText(String.valueOf(skippedCount));
        // Each wrong answer costs a third of a mark and skips cost nothing: 7 correct and 2 wrong
        // give 7 - 0.667, shown as "6.33" in the default locale.
        float mark = ((float) correctCount) - (float) wrongCount / 3;
        scoreView.setText(String.format("%.2f", mark));
    }

    public final void goToNextQuestion(){
        // An unanswered question is recorded as skipped before the index moves on. A question
        // answered through isCorrectAnswer has state 0 or 1 and is not added here.
        if(answerState == 2){
            skippedCount++;
            results.add(new ResultData_Model(currentQuestion.getId(), subId, currentQuestion.getTop_parent(), questionSeconds, answerState, selectedOption, null, examType, currentQuestion.getQuestion_type(), userId, extraInfo, extraId));
            updateScore();
        }
        // questionSeconds is folded into the total and zeroed here, so finishExam adds nothing
        // more for a question already left.
        totalSeconds += questionSeconds;
        questionSeconds = 0;
        // Cleared so a following skip is recorded with an empty selection.
        selectedOption="";
        questionIndex++;
        // Resets backgrounds and text colours that isCorrectAnswer may have turned green and white for
        // the previous question.
        option1View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option2View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option3View.setBackgroundResource(R.drawable.rounded_corner_white_bg);
        option4View.setBackgroundResource(R.drawable.rounded_corner_white_bg);

        option1View.setTextColor(getResources().getColor(R.color.black));
        option2View.setTextColor(getResources().getColor(R.color.black));
        option3View.setTextColor(getResources().getColor(R.color.black));
        option4View.setTextColor(getResources().getColor(R.color.black));

        // Options are re-enabled before showNextQuestion runs, so a fetch that it starts keeps them
        // disabled while loading.
        setOptionsEnabled(true);
        showNextQuestion();
    }

    @Override
    public void onResults(List<Pq_Questions_Result> questionResults, Pq_Questions_Response response) {
        circularProgress.setVisibility(View.GONE);

        // A null list is handled as a failed load, while an empty list means no more questions
        // exist.
        if(questionResults != null){
            if(questionResults.size() > 0){
                // A full batch of 20 leaves lastBatch false, so running out triggers another
                // fetch; a batch of 15 marks the end.
                if(questionResults.size()<20){
                    lastBatch = true;
                }
                setOptionsEnabled(true);
                questions.addAll(questionResults);
                showNextQuestion();
            } else {
                // With no questions loaded at all, finishExam records nothing, because its index
                // check fails at 0 < 0.
                finishExam();
            }
        } else {
            stopTimer();
            if(questions.size()>0) {
                finishExam();
            } else{
                // This activity is left open underneath the not-found screen.
                startActivity(new Intent(PracticeMode.this, PageNotFound.class));
            }
        }
    }

    public final void setOptionsEnabled(boolean b){
        option1View.setEnabled(b);
        option2View.setEnabled(b);
        option3View.setEnabled(b);
        option4View.setEnabled(b);
    }

    @Override
    public void onError(String errorMessage) {
        circularProgress.setVisibility(View.GONE);
        stopTimer();
        // With questions already shown the user stays on the exam, and a later Next past the end
        // requests the batch again with the restored retryCount.
        if(questions.size()>0){
            if(retryCount>0) retryCount--;
             Toast.makeText(this, "Couldn't load data", Toast.LENGTH_SHORT).show();
        } else {
            // Nothing was loaded, so the connection-failure screen opens instead.
            startActivity(new Intent(PracticeMode.this, ConnectionFail.class));
        }
    }
}
