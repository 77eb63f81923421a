/*
 * Robolectric tests cover today's exam: the hub lists the running exam and the past ones, and its
 * start button opens the timed TodayExam_4. Submitting that exam leads to the Practice_3 summary
 * with today's extras. The private helpers chain in order: hub() loads the hub, startFromHub()
 * returns the exam intent, loaded() waits for the questions, and sit() answers and submits. The
 * other tests check the hub after a sitting, row recycling, and TimerService ticks and time-out
 * while paused.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Home.Practice.WrongAnswers;
import com.alsavia.educose.Home.TodayExam.TimerService;
import com.alsavia.educose.Home.TodayExam.TodayExam;
import com.alsavia.educose.Home.TodayExam.TodayExam_4;
import com.alsavia.educose.Home.TodayExam.TodaysExam_History;
import com.alsavia.educose.Model.ResultData_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Today's exam: the seed has exam 3 ("Weekly Test 3", 6 questions, 15 minutes) running now, exams 1 and 2 over. */
@RunWith(RobolectricTestRunner.class)
public class ExamTodayTest extends ExamBaseTest {

    /**
     * Opens the hub and waits until its progress bar is gone, then runs the posted main-looper
     * work so the list and countdown are drawn before the test reads them.
     */
    private TodayExam hub() throws Exception {
        TodayExam hub = open(TodayExam.class, new Intent(app, TodayExam.class));
        waitGone(hub.circularProgressBar);
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    /** Start Exam, then the popup's start button: the intent of the timed exam. */
    private Intent startFromHub(TodayExam hub) {
        // Start Exam opens a popup whose own start button, not startButton, starts the exam.
        hub.startButton.performClick();
        hub.popupWindow.getContentView().findViewById(R.id.popup_start).performClick();
        return next(TodayExam_4.class);
    }

    private TodayExam_4 loaded(Intent intent) throws Exception {
        TodayExam_4 exam = open(TodayExam_4.class, intent);
        // Answer rows exist only once the questions have been fetched.
        Host.idleUntil(() -> exam.answerAdapter.getItemCount() > 0);
        return exam;
    }

    /** Answers the first rows (right, then wrong) and submits through the Submit dialog: the Practice_3 intent. */
    private Intent sit(TodayExam_4 exam, int right, int wrong) {
        // Rows 0 to right−1 are given the right answer and the next wrong rows a wrong one, since
        // answer() is told whether to pick the question's answer.
        RecyclerView rv = exam.findViewById(R.id.todayexamRV);
        for (int n = 0; n < right + wrong; n++) answer(rv, n, exam.answerAdapter.questions.get(n).getAnswer(), n < right);
        // Done asks for confirmation, so the positive dialog button is what actually submits.
        exam.onClickTdyexm_4Done(null);
        pressLatestDialog(DialogInterface.BUTTON_POSITIVE);
        return next(Practice_3.class);
    }

    @Test
    public void hubShowsTheRunningExamAndItsStartOpensTheTimedExam() throws Exception {
        signInNewUser();
        TodayExam hub = hub();
        assertEquals("Weekly Test 3", hub.examNameText.getText().toString());
        // The two rows are the finished exams 1 and 2, and the running exam sits in the header
        // instead.
        assertEquals(2, hub.examAdapter.getItemCount());
        View row = row(hub.itemsRecycler, 0).itemView;
        assertEquals("Expired", text(row, R.id.status));
        Intent exam = startFromHub(hub);
        // The hub finishes once the exam starts, so back does not return to it.
        assertTrue(hub.isFinishing());
        assertExtras(exam, "exam_id", 3, "total_ques", 6, "duration", 15, "exam_type", 1);
        // end_time is a yyyy-MM-dd HH:mm:ss string, so only its shape is checked.
        assertTrue(exam.getStringExtra("end_time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void timedExamSubmitsItsCountsAndTheResultScreenShowsTheServerScore() throws Exception {
        signInNewUser();
        TodayExam_4 exam = loaded(startFromHub(hub()));
        Intent result = sit(exam, 2, 1);
        assertTrue(exam.isFinishing());
        // Three of six questions are answered, so missed is 6 − 3 = 3, and isToday marks the
        // result as today's exam.
        assertExtras(result, "attend", 3, "correct_ans", 2, "wrong", 1, "missed", 3, "today_exam_id", 3, "type", 1, "isToday", true);
        Practice_3 s = summary(result);
        assertEquals(mark(2, 1), text(s, R.id.yourScore));
        // Two right and one wrong ranks "Weak".
        assertEquals("Weak", text(s, R.id.rank));
    }

    @Test
    public void scrolledRowsShowOnlyTheirOwnQuestionsAnswer() throws Exception {
        signInNewUser();
        TodayExam_4 exam = loaded(startFromHub(hub()));
        RecyclerView rv = exam.findViewById(R.id.todayexamRV);
        // Rows 0 to 4 are answered while scrolling, so row 5 is later bound into a recycled
        // holder.
        for (int n = 0; n < 5; n++) shown(rv, n).findViewById(R.id.option1).performClick();
        View untouched = shown(rv, 5);
        // -1 means the recycled holder shows no answer carried over from an earlier row.
        assertEquals(-1, ((RadioGroup) untouched.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertTrue(untouched.findViewById(R.id.option2).isClickable());
        assertTrue(((RadioButton) shown(rv, 0).findViewById(R.id.option1)).isChecked());
        // Rebinding must not add a second result for any question, so the distinct ids equal the
        // list size.
        assertEquals(exam.answerAdapter.results.stream().map(ResultData_Model::getQuestion_id).distinct().count(), exam.answerAdapter.results.size());
        // 40 s on the sixth question; the list binding the rows before it meanwhile does not restart its clock
        exam.answerAdapter.elapsedSeconds = 40;
        // Binding row 2 while the clock reads 40 must not reset the timing of the sixth question.
        shown(rv, 2);
        shown(rv, 5).findViewById(R.id.option2).performClick();
        int sixth = exam.answerAdapter.questions.get(5).getQuestion_id();
        // The sixth question's result is found by id and must record at least the 40 s.
        assertTrue(exam.answerAdapter.results.stream().filter(r -> r.getQuestion_id() == sixth).findFirst().get().getTime_taken() >= 40);
    }

    @Test
    public void timerServiceTicksTheExamClockAndATimeOutWhilePausedSubmitsOnResume() throws Exception {
        signInNewUser();
        // A controller, not open(), is used so the exam can be paused and resumed below.
        ActivityController<TodayExam_4> controller = Robolectric.buildActivity(TodayExam_4.class, startFromHub(hub())).setup();
        TodayExam_4 exam = controller.get();
        Host.idleUntil(() -> exam.answerAdapter.getItemCount() > 0);
        Intent timer = shadowOf(app).getNextStartedService();
        // 15 minutes is 15 × 60 × 1000 = 900,000 ms.
        assertEquals(15 * 60 * 1000L, timer.getLongExtra("duration", 0));
        Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Today's exam timer shows hours, so two seconds into 15 minutes reads 00 h: 14 m: 58 s.
        assertEquals("00 h: 14 m: 58 s", text(exam, R.id.timerTV));
        controller.pause();
        // The whole 15 minutes pass while the exam is paused, so the time-out arrives in the
        // background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // The pending time-out is acted on at resume, which finishes the exam and starts the
        // summary.
        controller.resume();
        assertTrue(exam.isFinishing());
        assertTrue(next(Practice_3.class).getBooleanExtra("isToday", false));
    }

    @Test
    public void satExamTurnsToHistoryWhichShowsTheStoredResult() throws Exception {
        signInNewUser();
        // One right and one wrong answer on exam 3 are posted, then the hub is reopened.
        summary(sit(loaded(startFromHub(hub())), 1, 1));
        TodayExam hub = hub();
        // With exam 3 sat, no exam is left to count down to.
        assertEquals("No Exam", hub.countDownText.getText().toString());
        View row = row(hub.itemsRecycler, 0).itemView;
        assertEquals("History", text(row, R.id.status));
        row.findViewById(R.id.status_layout).performClick();
        Intent history = next(TodaysExam_History.class);
        // exam_id is passed as a string here, unlike the int extra of the timed exam.
        assertEquals("3", history.getStringExtra("exam_id"));
        TodaysExam_History h = open(TodaysExam_History.class, history);
        waitGone(h.progressBar);
        assertEquals("1", text(h, R.id.correctAnswer));
        assertEquals("1", text(h, R.id.wrongAnswer));
        // Six questions minus the two answered leaves 4 unanswered.
        assertEquals("4", text(h, R.id.unanswered));
        assertEquals(mark(1, 1), text(h, R.id.yourScore));
        h.onClickWrongAns(null);
        WrongAnswers wrong = open(WrongAnswers.class, next(WrongAnswers.class));
        waitGone(wrong.progressBar);
        // The wrong-answer review of a stored result shows the one wrong answer.
        assertEquals(1, wrong.adapter.getItemCount());
    }
}
