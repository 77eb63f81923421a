/*
 * Robolectric tests check the screens that read back stored exam records: the performance report,
 * exam history, the rank list and the issue report popup. Most tests sign in a fresh user, post
 * one practice sitting through the inherited helpers and then open the record screen. Its numbers
 * should match what was posted, so they follow from the right and wrong counts passed to
 * sitPractice. The rank-list test instead signs in a seeded user and checks the seeded sittings.
 * Screens load asynchronously, so each check waits with Host.idleUntil or waitGone before reading
 * views.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.SideMenu.ExamHistory.ExamHistory;
import com.alsavia.educose.Home.SideMenu.ExamHistory.ExamHistoryDetails;
import com.alsavia.educose.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.educose.Home.SideMenu.Performance.Performance_2;
import com.alsavia.educose.Home.SideMenu.RankList.ExamList;
import com.alsavia.educose.Home.SideMenu.RankList.RankList;
import com.alsavia.educose.Home.TodayExam.TodaysExam_History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Performance, exam history, rank list and the issue report, on records the app itself posted (or the seeded sittings). */
@RunWith(RobolectricTestRunner.class)
public class ExamRecordsTest extends ExamBaseTest {

    @Test
    public void performanceMenuOpensTheReportOfEachExamKind() {
        PerformanceFirst menu = open(PerformanceFirst.class, new Intent(app, PerformanceFirst.class));
        // The array order fixes the ptype value, so index 0 (all) through 5 (qAndA) must stay in
        // step with the screen's mapping.
        int[] buttons = {R.id.all, R.id.dailyExam, R.id.dalmerix, R.id.pqExam, R.id.omrPractice, R.id.qAndA};
        for (int ptype = 0; ptype < buttons.length; ptype++) {
            menu.findViewById(buttons[ptype]).performClick();
            // Each click starts Performance_2 with its button's index as ptype, and -1 shows a
            // missing extra.
            assertEquals(ptype, next(Performance_2.class).getIntExtra("ptype", -1));
        }
    }

    @Test
    public void performanceReportTotalsThePostedPracticeAnswers() throws Exception {
        signInNewUser();
        summary(sitPractice(1, 1));
        // Ptype 4 is the omrPractice index in the button order above, and the practice sitting is
        // counted under that kind.
        Performance_2 report = open(Performance_2.class, new Intent(app, Performance_2.class).putExtra("ptype", 4));
        // The report is a fragment added only after the server reply, so the test waits for it
        // before reading its view.
        Host.idleUntil(() -> report.getFragmentManager().findFragmentById(R.id.frameLayout) != null);
        View v = report.getFragmentManager().findFragmentById(R.id.frameLayout).getView();
        assertEquals(String.valueOf(questions.size()), text(v, R.id.totalQuest));
        // With one right and one wrong answer, repeatedQuest and wrongAnswer both read 1, and
        // skipped is the total minus two.
        assertEquals("1", text(v, R.id.repeatedQuest));
        assertEquals("1", text(v, R.id.wrongAnswer));
        assertEquals(String.valueOf(questions.size() - 2), text(v, R.id.skippedQuest));
        assertEquals(mark(1, 1), text(v, R.id.mark));
        // The parent-wise list has one row per top parent of the loaded questions.
        assertEquals(tops().size(), ((RecyclerView) v.findViewById(R.id.parentWise)).getAdapter().getItemCount());
    }

    @Test
    public void examHistoryListsThePostedSittingAndOpensItsResult() throws Exception {
        signInNewUser();
        // Two right and one wrong, and the intent is kept so its exam_id can be compared later.
        Intent sat = sitPractice(2, 1);
        summary(sat);
        ExamHistory kinds = open(ExamHistory.class, new Intent(app, ExamHistory.class));
        // The OMR button lists sittings of exam_type 4, the kind under which practice sittings are
        // stored.
        kinds.onClickOMR(null);
        Intent list = next(ExamHistoryDetails.class);
        assertExtras(list, "exam_type", 4);
        ExamHistoryDetails details = open(ExamHistoryDetails.class, list);
        Host.idleUntil(() -> details.adapter.getItemCount() > 0);
        // A fresh user has exactly the one sitting just posted.
        assertEquals(1, details.adapter.getItemCount());
        View row = row(details.findViewById(R.id.examHistoryRV), 0).itemView;
        assertEquals(mark(2, 1), text(row, R.id.score));
        assertEquals("2", text(row, R.id.correct));
        assertEquals("1", text(row, R.id.wrong));
        row.performClick();
        Intent result = next(TodaysExam_History.class);
        // The history row passes the sitting's exam_id unchanged to the result screen.
        assertEquals(sat.getStringExtra("exam_id"), result.getStringExtra("exam_id"));
        TodaysExam_History h = open(TodaysExam_History.class, result);
        waitGone(h.progressBar);
        assertEquals(mark(2, 1), text(h, R.id.yourScore));
    }

    @Test
    public void emptyExamHistoryOpensPageNotFound() throws Exception {
        signInNewUser();
        // A fresh user has no exam_type 1 sittings, so the empty reply finishes the screen and
        // opens PageNotFound.
        ExamHistoryDetails details = open(ExamHistoryDetails.class, new Intent(app, ExamHistoryDetails.class).putExtra("exam_type", 1));
        Host.idleUntil(details::isFinishing);
        next(PageNotFound.class);
    }

    /** Exam 1's seeded sittings: Anu Mathew 5 right, Fathima K 3 right, Rahul Nair (user 2) 3 right and 2 wrong. */
    @Test
    public void examListOpensTheRankListOfAnExam() throws Exception {
        // Signs in as seeded user 2, whose sittings the class's seed describes.
        Host.signIn(2, 40, 1);
        ExamList exams = open(ExamList.class, new Intent(app, ExamList.class));
        Host.idleUntil(() -> exams.adapter.getItemCount() > 0);
        int n = 0;
        while (exams.adapter.exams.get(n).getId() != 1) n++;
        row(exams.examsRecyclerView, n).itemView.findViewById(R.id.status_layout).performClick();
        Intent ranks = next(RankList.class);
        assertExtras(ranks, "exam_id", 1);
        RankList list = open(RankList.class, ranks);
        Host.idleUntil(() -> list.rankAdapter.getItemCount() > 0);
        // The header shows the signed-in user's own place, third of the three sittings.
        assertEquals("3", text(list, R.id.rankTV));
        assertEquals("Rahul Nair", text(list, R.id.nameTV));
        // Row 0 is the top scorer, the one with five right answers.
        View first = row(list.findViewById(R.id.ranklistRV), 0).itemView;
        assertEquals("Anu Mathew", text(first, R.id.text2));
        assertEquals(3, list.rankAdapter.getItemCount());
    }

    @Test
    public void issueReportIsSentWithItsTextAndAnEmptyOneIsRefused() throws Exception {
        signInNewUser();
        ExamPopup popup = open(ExamPopup.class, new Intent(app, ExamPopup.class).putExtra("con_id", 501).putExtra("type", 4));
        // With the issue text empty the popup refuses with a toast and stays open.
        popup.doneButton.performClick();
        assertEquals("Please provide description of the issue", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isFinishing());
        ((EditText) popup.findViewById(R.id.issue)).setText("Option 3 is misspelt");
        popup.doneButton.performClick();
        Host.idleUntil(popup::isFinishing);
        // Only the report number varies, so the toast is matched by pattern.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Thank you. Your report #\\d+ has been recorded"));
    }
}
