/*
 * Exercises the question-and-answer screens: QuestionAnswer picks a level, QuestionAnswer_2 lists
 * subjects, QuestionAnswer_3 lists their children and QuestionAnswer_4 pages through questions
 * with related answers, a report popup and the learning and practice modes. setUp signs in user 1
 * of institute 40 before every test. The questions helper opens QuestionAnswer_4 for a sub_id and
 * waits for rows or for any started activity, since an empty list moves on to PageNotFound. Tests
 * click bound rows, call handlers directly or scroll the list, then check the extras of the
 * intents started and the adapter contents that result.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static com.alsavia.educose.InstituteScreensTest.eventually;
import static com.alsavia.educose.InstituteScreensTest.row;
import static com.alsavia.educose.InstituteScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.QuestionAnswer.*;
import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.issue.ApiClient;

/** Questions and answers: subjects from Home, their children, the paged question list. */
@RunWith(RobolectricTestRunner.class)
public class InstituteQnaTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    private QuestionAnswer_4 questions(int subId) throws InterruptedException {
        QuestionAnswer_4 list = open(QuestionAnswer_4.class, new Intent(app, QuestionAnswer_4.class).putExtra("sub_id", subId));
        // The wait ends on rows or on any started activity, such as PageNotFound for an empty
        // subject; peek leaves that intent queued so the caller can still take it with next.
        Host.idleUntil(() -> list.adapter.getItemCount() > 0 || shadowOf(app).peekNextStartedActivity() != null);
        return list;
    }

    @Test
    public void subjectsFromHomeLeadToChildrenAndQuestions() throws Exception {
        QuestionAnswer_2 subjects = open(QuestionAnswer_2.class, new Intent(app, QuestionAnswer_2.class).putExtra("type", 3));
        Host.idleUntil(() -> subjects.adapter.getItemCount() > 0);
        assertEquals("General Knowledge", subjects.adapter.subjects.get(0).getSub_name());
        row(subjects, R.id.question_ans_2RV, 0).performClick();
        Intent second = next(QuestionAnswer_3.class);
        assertEquals(1, second.getIntExtra("sub_id", 0));
        assertEquals(3, second.getIntExtra("type", 0));

        QuestionAnswer_3 children = open(QuestionAnswer_3.class, second);
        assertEquals("All in General Knowledge", text(children, R.id.subParent));
        Host.idleUntil(() -> children.adapter.getItemCount() > 0);
        row(children, R.id.question_ans_3RV, 1).performClick();
        assertEquals(12, next(QuestionAnswer_4.class).getIntExtra("sub_id", 0));
        children.onClickParent(null);
        assertEquals(1, next(QuestionAnswer_4.class).getIntExtra("sub_id", 0));
    }

    @Test
    public void levelPickedFromHomeReachesListsAndModes() throws Exception {
        HomeScreenTest.newUser("9422200301", "Nimmi J", true);
        HomeScreenTest.tapTile(HomeScreenTest.openHome(new Intent(app, Home.class)), "Question Bank");
        // Choosing plustwo sets level 6, which then travels through QuestionAnswer_3 and the list
        // into PracticeMode.
        open(QuestionAnswer.class, next(QuestionAnswer.class)).findViewById(R.id.plustwo).performClick();
        QuestionAnswer_2 subjects = open(QuestionAnswer_2.class, next(QuestionAnswer_2.class));
        Host.idleUntil(() -> subjects.adapter.getItemCount() > 0);
        row(subjects, R.id.question_ans_2RV, 0).performClick();
        Intent second = next(QuestionAnswer_3.class);
        assertEquals(6, second.getIntExtra("level", 0));
        open(QuestionAnswer_3.class, second).onClickParent(null);
        QuestionAnswer_4 list = open(QuestionAnswer_4.class, next(QuestionAnswer_4.class));
        list.findViewById(R.id.practice).performClick();
        assertEquals(6, next(PracticeMode.class).getIntExtra("level", 0));
        list.findViewById(R.id.learning).performClick();
        LearningMode learning = open(LearningMode.class, next(LearningMode.class));
        // LearningMode loads its own questions after it opens; eight arrive for this level and
        // subject.
        Host.idleUntil(() -> learning.questions.size() > 0);
        assertEquals(8, learning.questions.size());
    }

    @Test
    public void questionListPagesOnScroll() throws Exception {
        QuestionAnswer_4 list = questions(1);
        // The first page holds 20 rows; more load only when the list is scrolled near its end.
        assertEquals(20, list.adapter.getItemCount());
        RecyclerView rv = list.findViewById(R.id.qstnanswerRV);
        // The RecyclerView is measured and laid out by hand at 480 by 800 so that it has child
        // views and a scroll position to report.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Scrolling to row 19 and laying out again brings the last row into view, which loads the
        // next page: five more rows arrive, 25 in all, and lastPage is set.
        rv.scrollToPosition(19);
        rv.layout(0, 0, 480, 800);
        Host.idleUntil(() -> list.adapter.getItemCount() == 25);
        assertTrue(list.lastPage);
    }

    @Test
    public void questionRowOpensRelatedExamPopupAndModes() throws Exception {
        QuestionAnswer_4 list = questions(12);
        View first = row(list, R.id.qstnanswerRV, 0);
        first.findViewById(R.id.text2).performClick();
        String answer = next(RelatedAnswers.class).getStringExtra("answer");
        assertEquals(list.adapter.results.get(0).getAnswer(), answer);

        first.findViewById(R.id.more).performClick();
        Host.pickFirstMenuItem();
        Intent report = next(ExamPopup.class);
        assertEquals(list.adapter.results.get(0).getId(), report.getIntExtra("con_id", 0));
        // This list reports with type 4 and opens learning mode with type 5, where the DALMERIX
        // list uses 1 and 2.
        assertEquals(4, report.getIntExtra("type", 0));

        list.findViewById(R.id.learning).performClick();
        Intent learning = next(LearningMode.class);
        assertEquals(12, learning.getIntExtra("sub_id", 0));
        assertEquals(5, learning.getIntExtra("type", 0));
        list.findViewById(R.id.practice).performClick();
        assertEquals(12, next(PracticeMode.class).getIntExtra("sub_id", 0));
    }

    @Test
    public void bookmarkIsStoredForTheUser() throws Exception {
        Host.signIn(2, 40, 1);
        QuestionAnswer_4 list = questions(13);
        row(list, R.id.qstnanswerRV, 0).findViewById(R.id.bookmark).performClick();
        assertEquals(1, list.adapter.results.get(0).getBookmark_status());
        eventually(() -> questions(13).adapter.results.get(0).getBookmark_status() == 1);
    }

    @Test
    public void noQuestionsOpensPageNotFoundAndNoServerConnectionFail() throws Exception {
        // The returned list is not needed: subject 22 has no questions, and the helper's wait ends
        // once PageNotFound is started.
        questions(22);
        next(PageNotFound.class);

        ApiClient.baseUrl = "http://127.0.0.1:1/";
        open(QuestionAnswer_2.class, new Intent(app, QuestionAnswer_2.class).putExtra("type", 3));
        // The wait is on a started activity rather than on isFinishing, matching the questions
        // helper.
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(ConnectionFail.class);
    }
}
