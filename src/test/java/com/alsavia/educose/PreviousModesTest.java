/*
 * Robolectric tests for learning mode, practice mode and related answers, each opened with the
 * extras the question screens send, against the server Host runs, with user 2 signed in before
 * each test. Questions arrive asynchronously, so the tests wait on the visible question text or
 * the size of the question list. Per-question timers are driven by advancing the main looper's
 * clock instead of waiting in real time. Dialogs are found by idling the looper and reading the
 * latest one shown, and network state is switched through the shadow ConnectivityManager to reach
 * the offline branches.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.educose.Model.ResultData_Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.issue.ApiClient;

/** Learning mode, practice mode (answers and score) and related answers, opened as the question screens open them. */
@RunWith(RobolectricTestRunner.class)
public class PreviousModesTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(2, 40, 1);
    }

    /** The extras BelsaTra_5 (type 3) and Pq_Sub_5 (type 4, with "subject") send. */
    private Intent pq(Class<?> screen, String exam, String year, String dist, int type) {
        // The ids are passed as strings; dist may be null, as it is for the subject-based practice
        // run.
        return new Intent(app, screen).putExtra("pqexam_id", exam).putExtra("pqyear_id", year)
                .putExtra("pqdist_id", dist).putExtra("type", type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitFor(Activity a, String question) throws InterruptedException {
        // The question is filled in only after the request returns, so tests wait for a known text
        // before tapping options.
        Host.idleUntil(() -> text(a, R.id.question).equals(question));
    }

    private static void pass(int seconds) {
        // Moves the main looper clock forward and runs every task that falls due, so a 30-second
        // question timer fires at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int background(Activity a, int id) {
        // Gives the drawable resource the background was built from; backgrounds set from a colour
        // are read with getColor instead.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private int green() {
        // The correct option gets a ColorDrawable of this colour, not a drawable resource.
        return ContextCompat.getColor(app, R.color.dalmerix_green);
    }

    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the status of the active network info, assuming the shadow reports a non-null
        // one.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private static AlertDialog dialog() {
        // Idling first lets a posted dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        // Idling after the click runs whatever the button starts, such as a follow-up dialog or a
        // result screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Dialog d) {
        // AlertDialog titles live in the appcompat alertTitle view.
        return ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void learningModeMarksTheTappedOptionAndMovesOn() throws Exception {
        LearningMode m = open(LearningMode.class, pq(LearningMode.class, "1", "2", "1", 3));
        waitFor(m, "Which schedule of the Constitution lists the official languages?");
        assertEquals("Sixth", text(m, R.id.option1));

        // "Sixth" is a wrong answer: it turns red and the correct third option turns green.
        m.findViewById(R.id.option1).performClick();
        assertEquals(R.drawable.rounded_corner_red_bg, background(m, R.id.option1));
        assertEquals(green(), ((ColorDrawable) m.findViewById(R.id.option3).getBackground()).getColor());
        // Ten seconds after an answer the next question is shown.
        pass(10);
        assertEquals("Which river is called the lifeline of Kerala?", text(m, R.id.question));
        m.findViewById(R.id.option1).performClick();
        // Tapping the right option marks it with the green drawable.
        assertEquals(R.drawable.rounded_big_corner_green_bg, background(m, R.id.option1));

        m.onNextClick(null);
        assertEquals("If 3x = 27, then x is", text(m, R.id.question));
        m.onPreviousClick(null);
        assertEquals("Which river is called the lifeline of Kerala?", text(m, R.id.question));
        // Going back to the second question does not stop the timer: within 30 seconds the screen
        // moves on to the third again.
        pass(30);
        assertEquals("If 3x = 27, then x is", text(m, R.id.question));
    }

    @Test
    public void learningModeLoadsBatchesOfTwentyKeepsItsPlaceOnAFailedOneAndEndsAfterTheShortOne() throws Exception {
        // Q&A of General Knowledge (as app/qna opens it): 25 questions, a batch of 20 and one of 5.
        LearningMode m = open(LearningMode.class, new Intent(app, LearningMode.class)
                .putExtra("sub_id", 1).putExtra("level", 0).putExtra("type", 5));
        // The first batch holds 20 of the 25 questions.
        Host.idleUntil(() -> m.questions.size() == 20);
        for (int n = 0; n < 19; n++) m.onNextClick(null);
        // Port 1 refuses connections, so the next batch request fails.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        m.onNextClick(null);
        Host.idleUntil(() -> "Couldn't load data".equals(ShadowToast.getTextOfLatestToast()));
        // The failure shows a toast, leaves retryCount at 0 and keeps the current question.
        assertEquals(0, m.retryCount);
        ApiClient.baseUrl = Host.server().baseUrl();
        m.onNextClick(null);
        // This second Next arrives during the load; afterwards question 21 (index 20) is shown, so
        // it skipped nothing.
        m.onNextClick(null); // while the batch loads
        Host.idleUntil(() -> m.questions.size() == 25);
        assertEquals(m.questions.get(20).getQuestion(), text(m, R.id.question));
        // Four taps reach index 24, the last question, and the fifth ends the mode; a batch
        // shorter than 20 means no further batch is requested.
        for (int n = 0; n < 5; n++) m.onNextClick(null);
        assertTrue(m.isFinishing());
    }

    @Test
    public void practiceModeScoresAnswersAndSubmitsWhenOnline() throws Exception {
        // From Pq_Sub_5: General Knowledge in exam 1, 2020 (questions 201, 202, 204).
        PracticeMode m = open(PracticeMode.class, pq(PracticeMode.class, "1", "2", null, 4).putExtra("subject", "1"));
        waitFor(m, "Which schedule of the Constitution lists the official languages?");
        // Option 3 is the correct answer, so the score starts at 1.00.
        m.findViewById(R.id.option3).performClick();
        assertEquals("1", text(m, R.id.correctTV));
        assertEquals("1.00", text(m, R.id.scoreTV));
        pass(10);
        assertEquals("Which river is called the lifeline of Kerala?", text(m, R.id.question));
        m.findViewById(R.id.option2).performClick();
        assertEquals("1", text(m, R.id.wrongTV));
        // One wrong answer after one right one brings the score to 0.67.
        assertEquals("0.67", text(m, R.id.scoreTV));
        assertEquals(R.drawable.rounded_corner_red_bg, background(m, R.id.option2));
        assertEquals(green(), ((ColorDrawable) m.findViewById(R.id.option1).getBackground()).getColor());

        online(false);
        // Offline, confirming the submit leads to a "Submission failed" dialog, and dismissing it
        // opens no result screen.
        m.onClickFinish(null);
        AlertDialog submit = dialog();
        assertEquals("SUBMIT EXAM", title(submit));
        press(submit, DialogInterface.BUTTON_POSITIVE);
        AlertDialog failed = dialog();
        assertEquals("Submission failed", title(failed));
        press(failed, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(app).getNextStartedActivity());

        online(true);
        m.onClickFinish(null);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Intent result = next(Practice_3.class);
        // The defaults differ from the expected values, so an extra that is not sent fails the
        // check, for example missed defaulting to -1.
        assertEquals(2, result.getIntExtra("attend", 0));
        assertEquals(1, result.getIntExtra("correct_ans", 0));
        assertEquals(1, result.getIntExtra("wrong", 0));
        assertEquals(0, result.getIntExtra("missed", -1));
        // The result is sent with type 3 even though the screen was opened with type 4.
        assertEquals(3, result.getIntExtra("type", 0));
        @SuppressWarnings("unchecked")
        ArrayList<ResultData_Model> rows = (ArrayList<ResultData_Model>) result.getSerializableExtra("result");
        assertEquals(2, rows.size());
        // One row is recorded for each answered question; the second is question 202, marked 0 for
        // a wrong choice with the text the user picked.
        assertEquals(202, rows.get(1).getQuestion_id());
        assertEquals("Bharathapuzha", rows.get(1).getSelected());
        assertEquals(0, rows.get(1).getQ_status());
        assertTrue(m.isFinishing());
    }

    @Test
    public void practiceModeCountsEachSkippedQuestionOnce() throws Exception {
        PracticeMode m = open(PracticeMode.class, pq(PracticeMode.class, "1", "2", "1", 3));
        waitFor(m, "Which schedule of the Constitution lists the official languages?");
        // Next on an unanswered question counts it as skipped.
        m.onNextClick(null);
        assertEquals("1", text(m, R.id.skippedTV));
        pass(30);
        // The 30-second timer counts the unanswered second question and moves on to the third.
        assertEquals("2", text(m, R.id.skippedTV));
        assertEquals("If 3x = 27, then x is", text(m, R.id.question));
        // Next on the last of the three questions ends the exam with all three missed and one row
        // each.
        m.onNextClick(null);

        Intent result = next(Practice_3.class);
        assertEquals(3, result.getIntExtra("missed", 0));
        assertEquals(0, result.getIntExtra("attend", -1));
        assertEquals(3, ((ArrayList<?>) result.getSerializableExtra("result")).size());

        // A second Next while the next batch of twenty loads counts nothing twice, skips nothing and
        // asks for no further batch, which would end the exam.
        PracticeMode b = open(PracticeMode.class, new Intent(app, PracticeMode.class)
                .putExtra("sub_id", 1).putExtra("level", 0).putExtra("type", 5));
        Host.idleUntil(() -> b.questions.size() == 20);
        // Nineteen taps reach index 19, the twentieth starts loading the next batch, and the
        // twenty-first arrives while that batch loads.
        for (int n = 0; n < 21; n++) b.onNextClick(null);
        Host.idleUntil(() -> b.questions.size() == 25);
        // Each of the first 20 questions is counted once, and the extra tap adds nothing.
        assertEquals("20", text(b, R.id.skippedTV));
        assertEquals(b.questions.get(20).getQuestion(), text(b, R.id.question));
        // Waits for any further request to finish, so a stray batch request would have ended the
        // exam before the check.
        Host.awaitServer();
        assertFalse(b.isFinishing());
    }

    @Test
    public void practiceModeOfflineCanExitWithoutSubmitting() throws Exception {
        PracticeMode m = open(PracticeMode.class, pq(PracticeMode.class, "1", "2", "1", 3));
        waitFor(m, "Which schedule of the Constitution lists the official languages?");
        online(false);
        // Offline, confirming the exit and then choosing the negative button on the second dialog
        // closes the screen without opening a result.
        m.onBackPressed();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(m.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void modesWithoutQuestionsOpenPageNotFoundAndWithoutServerConnectionFail() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{LearningMode.class, PracticeMode.class}) {
            // The URL is reset at the start of each loop because the previous pass left it
            // pointing at the refusing port.
            ApiClient.baseUrl = Host.server().baseUrl();
            // Exam 3 has no questions, so the screen opens PageNotFound.
            open(screen, pq(screen, "3", "1", "1", 3));
            Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next(PageNotFound.class);

            // With the server unreachable, the same screen opens ConnectionFail instead.
            ApiClient.baseUrl = "http://127.0.0.1:1/";
            open(screen, pq(screen, "1", "2", "1", 3));
            Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next(ConnectionFail.class);
        }
    }

    @Test
    public void relatedAnswersListsEveryKindWithTheAnswer() throws Exception {
        RelatedAnswers r = open(RelatedAnswers.class, new Intent(app, RelatedAnswers.class).putExtra("answer", "Vembanad"));
        RecyclerView rv = r.findViewById(R.id.relatedRV);
        Host.idleUntil(() -> rv.getAdapter().getItemCount() >= 2);
        // Exact measure specs make the list lay out all its rows, so every position has a view
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        Set<String> kinds = new HashSet<>();
        for (int n = 0; n < rv.getAdapter().getItemCount(); n++) {
            View row = rv.findViewHolderForAdapterPosition(n).itemView;
            // Rows are numbered from 1, and each row repeats the answer that was searched for.
            assertEquals(String.valueOf(n + 1), ((TextView) row.findViewById(R.id.question_no)).getText().toString());
            assertEquals("Vembanad", ((TextView) row.findViewById(R.id.answer)).getText().toString());
            kinds.add(((TextView) row.findViewById(R.id.type)).getText().toString());
        }
        // The results must include both the previous-question kind and the current-affairs kind.
        assertTrue(kinds.contains("Previous Questions"));
        assertTrue(kinds.contains("Current Affairs"));
    }
}
