/*
 * Exercises the DALMERIX flow: DALMERIX picks a class, DALMERIX_2 lists subjects, DALMERIX_3 lists
 * their children and DALMERIX_4 lists questions, whose rows lead to related answers and an exam
 * popup, and whose buttons open learning and practice modes. setUp signs in user 1 of institute 40
 * before every test, and a test signs in as another user when it writes a bookmark. The questions
 * helper opens DALMERIX_4 for a sub_id and status and returns once rows arrive or the screen
 * finishes. Screens are driven by clicking bound rows or calling click handlers directly, and each
 * assertion reads the extras of the intent that was started.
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

import com.alsavia.educose.Home.DALMERIX.*;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.issue.ApiClient;

/** DALMERIX: subjects from Home, their children, the question list. */
@RunWith(RobolectricTestRunner.class)
public class InstituteDalmerixTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    private DALMERIX_4 questions(int subId, int status) throws InterruptedException {
        Intent intent = new Intent(app, DALMERIX_4.class).putExtra("sub_id", subId).putExtra("status", status);
        DALMERIX_4 list = open(DALMERIX_4.class, intent);
        // Returns on isFinishing too, because an empty subject such as 22 closes the list into
        // PageNotFound and never fills the adapter.
        Host.idleUntil(() -> list.lessonAdapter.getItemCount() > 0 || list.isFinishing());
        return list;
    }

    @Test
    public void subjectsFromHomeLeadToChildrenAndQuestions() throws Exception {
        DALMERIX_2 subjects = open(DALMERIX_2.class, new Intent(app, DALMERIX_2.class).putExtra("type", 1));
        Host.idleUntil(() -> subjects.subjectAdapter.getItemCount() > 0);
        assertEquals("General Knowledge", subjects.subjectAdapter.subjects.get(0).getSub_name());
        row(subjects, R.id.dalmerix_2RV, 0).performClick();
        Intent second = next(DALMERIX_3.class);
        assertEquals(1, second.getIntExtra("sub_id", 0));
        assertEquals(1, second.getIntExtra("type", 0));

        DALMERIX_3 children = open(DALMERIX_3.class, second);
        assertEquals("All in General Knowledge", text(children, R.id.subParent));
        Host.idleUntil(() -> children.topicAdapter.getItemCount() > 0);
        // In this child list row 0, with sub_id 11, opens DALMERIX_3 again one level down, while
        // row 1, with sub_id 12, opens the question list directly.
        row(children, R.id.dalmerix_3RV, 0).performClick();
        assertEquals(11, next(DALMERIX_3.class).getIntExtra("sub_id", 0));
        row(children, R.id.dalmerix_3RV, 1).performClick();
        assertEquals(12, next(DALMERIX_4.class).getIntExtra("sub_id", 0));
        children.onClickParent(null);
        Intent all = next(DALMERIX_4.class);
        assertEquals(1, all.getIntExtra("sub_id", 0));
        assertEquals(1, all.getIntExtra("status", 0));
    }

    @Test
    public void classPickedFromHomeReachesListsAndModes() throws Exception {
        HomeScreenTest.newUser("9422200302", "Arun V", true);
        HomeScreenTest.tapTile(HomeScreenTest.openHome(new Intent(app, Home.class)), "Dalmerix");
        // The class chosen here carries through every later screen: the subject list holds only
        // English, and both modes receive cls 10.
        open(DALMERIX.class, next(DALMERIX.class)).findViewById(R.id.tenth).performClick();
        DALMERIX_2 subjects = open(DALMERIX_2.class, next(DALMERIX_2.class));
        Host.idleUntil(() -> subjects.subjectAdapter.getItemCount() > 0);
        assertEquals(1, subjects.subjectAdapter.getItemCount());
        assertEquals("English", subjects.subjectAdapter.subjects.get(0).getSub_name());
        row(subjects, R.id.dalmerix_2RV, 0).performClick();
        open(DALMERIX_3.class, next(DALMERIX_3.class)).onClickParent(null);
        DALMERIX_4 list = open(DALMERIX_4.class, next(DALMERIX_4.class));
        Host.idleUntil(() -> list.lessonAdapter.getItemCount() > 0);
        assertEquals(1, list.lessonAdapter.getItemCount());
        list.findViewById(R.id.learning).performClick();
        assertEquals(10, next(LearningMode.class).getIntExtra("cls", 0));
        list.findViewById(R.id.practice).performClick();
        assertEquals(10, next(PracticeMode.class).getIntExtra("cls", 0));
    }

    @Test
    public void questionRowOpensRelatedExamPopupAndModes() throws Exception {
        DALMERIX_4 list = questions(1, 1);
        assertEquals(3, list.lessonAdapter.getItemCount());
        assertTrue(list.endReached);
        View first = row(list, R.id.dalmerix_4RV, 0);
        // Tapping text2 opens RelatedAnswers carrying that row's own answer string.
        first.findViewById(R.id.text2).performClick();
        assertEquals(list.lessonAdapter.results.get(0).getAnswer(), next(RelatedAnswers.class).getStringExtra("answer"));

        first.findViewById(R.id.more).performClick();
        // The more button opens a popup menu, and its first item opens ExamPopup with the question
        // id as con_id and type 1.
        Host.pickFirstMenuItem();
        Intent report = next(ExamPopup.class);
        assertEquals(list.lessonAdapter.results.get(0).getId(), report.getIntExtra("con_id", 0));
        assertEquals(1, report.getIntExtra("type", 0));

        list.findViewById(R.id.learning).performClick();
        Intent learning = next(LearningMode.class);
        assertEquals(1, learning.getIntExtra("sub_id", 0));
        assertEquals(1, learning.getIntExtra("status", 0));
        // Both mode buttons set type 2, while sub_id and status are passed on from the list's own
        // intent.
        assertEquals(2, learning.getIntExtra("type", 0));
        list.findViewById(R.id.practice).performClick();
        assertEquals(2, next(PracticeMode.class).getIntExtra("type", 0));
    }

    @Test
    public void bookmarkIsStoredForTheUser() throws Exception {
        // Signs in as user 3, so the bookmark written here belongs to that user rather than the
        // default user 1.
        Host.signIn(3, 40, 1);
        DALMERIX_4 list = questions(12, 0);
        row(list, R.id.dalmerix_4RV, 0).findViewById(R.id.bookmark).performClick();
        assertEquals(1, list.lessonAdapter.results.get(0).getBookmark_status());
        // A new list is opened on each poll, so success means the server returned the stored
        // bookmark, not just the adapter's local change.
        eventually(() -> questions(12, 0).lessonAdapter.results.get(0).getBookmark_status() == 1);
    }

    @Test
    public void noQuestionsOpensPageNotFoundAndNoServerConnectionFail() throws Exception {
        assertTrue(questions(22, 0).isFinishing());
        next(PageNotFound.class);

        // With the client pointed at a local port where no server answers, the subject request
        // fails and DALMERIX_2 finishes into ConnectionFail.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        DALMERIX_2 subjects = open(DALMERIX_2.class, new Intent(app, DALMERIX_2.class).putExtra("type", 1));
        Host.idleUntil(subjects::isFinishing);
        next(ConnectionFail.class);
    }
}
