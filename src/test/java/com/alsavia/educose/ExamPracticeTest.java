/*
 * Robolectric tests drive the practice flow from the level popup through the timed exam, the
 * submission, the summary screen and the review and subject-wise screens that the summary opens.
 * Most tests sign in a fresh user and sit questions through inherited helpers. Each test then
 * follows the started intent with Host.next and opens that screen with Host.open, so each step
 * needs the screen before it to have started its intent. Server replies arrive asynchronously, so
 * the tests wait on adapter counts, result fields or the finishing state with Host.idleUntil. The
 * last two tests remove the network, or point ApiClient at Host.refusingServer(), to reach the
 * offline and connection-failure paths.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Practice.CorrectAnswer;
import com.alsavia.educose.Home.Practice.Practice;
import com.alsavia.educose.Home.Practice.PracticeSummerySub_Subwise;
import com.alsavia.educose.Home.Practice.Practice_2;
import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Home.Practice.UnAnswered;
import com.alsavia.educose.Home.Practice.WrongAnswers;
import com.alsavia.educose.Home.TodayExam.TimerService;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.Model.PracticeResult;
import com.alsavia.educose.Model.Subwise_Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import app.issue.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ExamPracticeTest extends ExamBaseTest {
    @Test
    public void practiceLevelPopupStartsTheTimedExamAtThatLevel() {
        // No sign-in is needed here, since the level popup only builds an intent and never waits
        // on the server.
        Practice p = open(Practice.class, new Intent(app, Practice.class));
        // Clicking the degree row must show the popup first, because startBtn lives in it and
        // reads the level chosen there.
        p.findViewById(R.id.degree).performClick();
        assertTrue(p.popupWindow.isShowing());
        p.startBtn.performClick();
        // The degree choice reaches Practice_2 as level 8, and 0 is the fallback if the extra is
        // missing.
        assertEquals(8, next(Practice_2.class).getIntExtra("level", 0));
    }

    @Test
    public void submittedPracticeGoesToTheResultScreenWhichShowsTheServerScore() throws Exception {
        signInNewUser();
        // Two answers, both wrong, as the result extras below confirm.
        Intent result = sitPractice(0, 2);
        // 75 minutes in milliseconds is 75 × 60 × 1000 = 4,500,000, read from the TimerService
        // intent the exam started.
        assertEquals(75 * 60 * 1000L, shadowOf(app).getNextStartedService().getLongExtra("duration", 0));
        // Missed counts every question not attended, so it is the loaded question count minus the
        // two answered, and the result extra must equal the inherited posted value.
        assertExtras(result, "attend", 2, "correct_ans", 0, "wrong", 2, "missed", questions.size() - 2, "result", posted);
        Practice_3 s = summary(result);
        assertEquals(mark(0, 2), text(s, R.id.yourScore));
        // A score with no right answers is ranked "Very Weak".
        assertEquals("Very Weak", text(s, R.id.rank));
        // With zero correct answers the correct-answers button opens nothing, so no activity is
        // queued.
        s.onClickCorrectAns(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void scrolledRowsShowOnlyTheirOwnQuestionsAnswer() throws Exception {
        signInNewUser();
        Practice_2 exam = open(Practice_2.class, new Intent(app, Practice_2.class));
        // Rows can only be bound once the question list has arrived from the server.
        Host.idleUntil(() -> exam.adapter.getItemCount() > 0);
        RecyclerView rv = exam.findViewById(R.id.practiceRV);
        // shown(rv, n) brings row n into view before its first option is clicked, so rows 0 to 7
        // are answered one after another while the list scrolls.
        for (int n = 0; n < 8; n++) shown(rv, n).findViewById(R.id.option1).performClick();
        View untouched = shown(rv, 9);
        // Row 9 is bound into a recycled holder, so -1 (no checked button) shows that no answer
        // from an earlier row carried over.
        assertEquals(-1, ((RadioGroup) untouched.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        // The untouched row must still accept a click, which would fail if a recycled row's locked
        // state leaked into it.
        assertTrue(untouched.findViewById(R.id.option2).isClickable());
        // Scrolling back to row 0 must restore its own answer from the adapter's records, not from
        // the holder.
        assertTrue(((RadioButton) shown(rv, 0).findViewById(R.id.option1)).isChecked());
        // Each question keeps a single result entry, so the distinct question ids match the list
        // size however often rows are rebound.
        assertEquals(exam.adapter.resultDataList.stream().map(ResultData_Model::getQuestion_id).distinct().count(), exam.adapter.resultDataList.size());
        // 40 s on the tenth question; the list binding the rows after it meanwhile does not restart its clock
        exam.adapter.elapsedSeconds = 40;
        // Binding row 10 while the clock reads 40 must not reset the timing of the tenth question,
        // which is answered only in the next step.
        shown(rv, 10);
        shown(rv, 9).findViewById(R.id.option2).performClick();
        int tenth = exam.adapter.results.get(9).getId();
        // The tenth question is found by its id in the results, and its recorded time must include
        // the 40 s set above.
        assertTrue(exam.adapter.resultDataList.stream().filter(r -> r.getQuestion_id() == tenth).findFirst().get().getTime_taken() >= 40);
        exam.onClickPractice_2Done(null);
        pressLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Eight first-option answers plus the tenth row make 8 + 1 = 9 attended questions.
        assertEquals(9, next(Practice_3.class).getIntExtra("attend", 0));
    }

    @Test
    public void subjectWiseBreakdownCountsTheAnswersOfEachSubject() throws Exception {
        signInNewUser();
        // One right answer (question 0) and one wrong (question 1).
        Practice_3 s = summary(sitPractice(1, 1));
        s.onClickSubWise(null);
        // The top-level breakdown has one row per top parent of the loaded questions.
        PracticeSummerySub_Subwise top = open(PracticeSummerySub_Subwise.class, next(PracticeSummerySub_Subwise.class));
        Host.idleUntil(() -> top.adapter.getItemCount() > 0);
        assertEquals(tops().size(), top.adapter.getItemCount());
        String first = questions.get(0).getTop_parent();
        int n = 0;
        while (top.adapter.subwiseResults.get(n).getSub_id() != Integer.parseInt(first)) n++;
        RecyclerView rv = top.findViewById(R.id.subsRV);
        // Clicking a row expands it and loads that subject's counts into subResult asynchronously.
        row(rv, n).itemView.performClick();
        Subwise_Result item = top.adapter.subwiseResults.get(n);
        Host.idleUntil(() -> item.getSubResult() != null);
        int total = 0, wrong = 0;
        // The expected total is every loaded question whose top parent matches, answered or not.
        for (PracticeResult q : questions) if (q.getTop_parent().equals(first)) total++;
        // Question 1 was answered wrong, so it adds a wrong answer only if it shares question 0's
        // top parent.
        if (questions.get(1).getTop_parent().equals(first)) wrong++;
        View open = row(rv, n).itemView;
        assertEquals(String.valueOf(total), text(open, R.id.totalQuest));
        // Question 0, the one right answer, belongs to this parent by construction, so correct is
        // always 1 here.
        assertEquals("1", text(open, R.id.correctAnswer));
        assertEquals(String.valueOf(wrong), text(open, R.id.wrongAns));
        assertEquals(mark(1, wrong), text(open, R.id.markPro));
        // The performance link opens the same screen again, scoped to this parent through the
        // parent_id extra.
        open.findViewById(R.id.performanceTV).performClick();
        Intent nested = next(PracticeSummerySub_Subwise.class);
        assertEquals(Integer.parseInt(first), nested.getIntExtra("parent_id", 0));
        PracticeSummerySub_Subwise sub = open(PracticeSummerySub_Subwise.class, nested);
        Host.idleUntil(() -> sub.adapter.getItemCount() > 0);
        int answeredHere = 0;
        // Summing total_qs over the child subjects must reproduce the parent's question total
        // counted above.
        for (Subwise_Result r : sub.adapter.subwiseResults) answeredHere += r.getTotal_qs();
        assertEquals(total, answeredHere);
    }

    @Test
    public void reviewScreensListTheRightWrongAndSkippedQuestionsOfThePostedResult() throws Exception {
        signInNewUser();
        // Question 0 answered right and question 1 wrong, so each review screen has a known
        // content.
        Practice_3 s = summary(sitPractice(1, 1));
        s.onClickCorrectAns(null);
        CorrectAnswer right = open(CorrectAnswer.class, next(CorrectAnswer.class));
        // Each review screen shows its list only after the progress bar is gone, which marks the
        // server reply as handled.
        waitGone(right.progressBar);
        assertEquals(1, right.adapter.getItemCount());
        assertEquals(questions.get(0).getQuestion(), right.adapter.correctAnswers.get(0).getQuestion());
        s.onClickWrongAns(null);
        WrongAnswers wrong = open(WrongAnswers.class, next(WrongAnswers.class));
        waitGone(wrong.progressBar);
        assertEquals(1, wrong.adapter.getItemCount());
        assertEquals(questions.get(1).getQuestion(), wrong.adapter.wrongAnsArrayList.get(0).getQuestion());
        s.onClickUnanswered(null);
        UnAnswered skipped = open(UnAnswered.class, next(UnAnswered.class));
        waitGone(skipped.progressBar);
        // Skipped holds every question except the two answered.
        assertEquals(questions.size() - 2, skipped.adapter.getItemCount());
    }

    @Test
    public void timerTicksCountDownAndTimeOutSubmits() throws Exception {
        signInNewUser();
        Practice_2 exam = open(Practice_2.class, new Intent(app, Practice_2.class));
        Host.idleUntil(() -> exam.adapter.getItemCount() > 0);
        Intent timer = shadowOf(app).getNextStartedService();
        // The exam's own timer intent is replayed into a real TimerService, whose ticks update the
        // exam's timer text.
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of a 75-minute countdown the display reads 75:00 − 0:02 = 74 m 58 s.
        assertEquals("74 m: 58 s", text(exam, R.id.timerTV));
        service.destroy();
        // A new service with only 1,500 ms left runs out within the two idled seconds.
        Robolectric.buildService(TimerService.class, new Intent(timer).putExtra("duration", 1500L)).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Time Out...!", text(exam, R.id.timerTV));
        // The time-out both finishes the exam and starts the Practice_3 summary, which next()
        // requires.
        assertTrue(exam.isFinishing());
        next(Practice_3.class);
    }

    @Test
    public void offlineSubmitSendsNothingAndOffersExitWithoutSubmission() throws Exception {
        signInNewUser();
        Practice_2 exam = open(Practice_2.class, new Intent(app, Practice_2.class));
        Host.idleUntil(() -> exam.adapter.getItemCount() > 0);
        // Clearing the active network makes the app's connectivity check fail before any request
        // is sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        exam.onClickPractice_2Done(null);
        pressLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming submission while offline starts no result screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The second dialog's negative button leaves the exam without submitting, finishing it and
        // starting nothing.
        pressLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(exam.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unreachableServerOpensConnectionFail() throws Exception {
        signInNewUser();
        // The exam's question request fails to connect, so loading ends by finishing the exam and
        // opening ConnectionFail.
        ApiClient.baseUrl = Host.refusingServer();
        Practice_2 exam = open(Practice_2.class, new Intent(app, Practice_2.class));
        Host.idleUntil(exam::isFinishing);
        next(ConnectionFail.class);
    }
}
