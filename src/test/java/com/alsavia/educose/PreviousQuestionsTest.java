/*
 * Drives the previous-question screens under Robolectric against the server that Host starts. Each
 * test opens a screen with hand-built extras and waits for the server's rows. It then lays the
 * list out, taps a row or button, and reads back the intent that the tap started through
 * Host.next. On the year path, BelsaTra leads to BelsaTra_2 (exams), BelsaTra_3 (years),
 * BelsaTra_4 (districts) and BelsaTra_5 (questions). The subject path runs Pq_Sub through Pq_Sub_5
 * the same way, carrying sub_id alongside the exam, year and district ids.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.BelsaTra.BelsaTra;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_2;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_3;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_4;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_5;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_2;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_3;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_4;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_5;
import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.Practice.Practice;
import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.issue.ApiClient;

/** The previous-question screens: the year path, the subject path, and the actions of a question row. */
@RunWith(RobolectricTestRunner.class)
public class PreviousQuestionsTest {
    /**
     * Set in setUp from Host.start(). questions() builds its intents against it, and shadowOf(app)
     * reads the activities the screens start.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        // Every test here runs as this signed-in user. The bookmark test changes this user's
        // records on the server and then toggles them back.
        Host.signIn(2, 40, 1);
    }

    /** Lays the list out and gives row pos, once the server's rows have arrived. */
    private static View row(RecyclerView rv, int pos) throws InterruptedException {
        // Waits first because findViewHolderForAdapterPosition gives null for a position the
        // adapter does not hold yet, and .itemView would then throw.
        Host.idleUntil(() -> rv.getAdapter().getItemCount() > pos);
        // A fixed 1080 by 5000 px size lets the first rows bind without scrolling. An unmeasured,
        // unlaid list has no bound holders at all.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        // The view belongs to a holder the adapter bound, so performClick on it runs the adapter's
        // own listeners.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        // A wrong id yields null and a NullPointerException, which fails the test rather than
        // asserting.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so it reaches headers outside the list, such as subParent,
        // maxMark and totalTime.
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private Intent questions(Class<?> screen, String exam, String year, String dist, int mode) {
        // The ids travel as strings and mode as an int, matching what the screens read back. The
        // subject screen also needs sub_id, which callers add.
        return new Intent(app, screen).putExtra("pqexam_id", exam).putExtra("pqyear_id", year)
                .putExtra("pqdist_id", dist).putExtra("mode", mode);
    }

    @Test
    public void yearPathGoesFromExamToYearToDistrictToQuestions() throws Exception {
        // Calls the year handler directly with a null view. The intent it starts is then taken off
        // the started-activity queue by next().
        open(BelsaTra.class, new Intent().putExtra("type", 6)).onClickYear(null);
        BelsaTra_2 exams = open(BelsaTra_2.class, next(BelsaTra_2.class));
        View exam = row(list(exams, R.id.recyclerView), 0);
        // Counted only after row() has waited, so the server's three exams are in the adapter.
        assertEquals(3, exams.adapter.getItemCount());
        assertEquals("Lower Division Clerk", text(exam, R.id.txtName));
        exam.performClick();

        Intent toYears = next(BelsaTra_3.class);
        // The exam row passes its id as a string extra: "1" for the first exam.
        assertEquals("1", toYears.getStringExtra("pqexam_id"));
        BelsaTra_3 years = open(BelsaTra_3.class, toYears);
        View year = row(list(years, R.id.recyclerView), 0);
        assertEquals(2, years.adapter.getItemCount());
        assertEquals("2020", text(year, R.id.txtName));
        assertEquals("Lower Division Clerk", text(years, R.id.subParent));
        // The subParent header opens the questions of the whole exam, so its intent carries the
        // exam id but no year id.
        years.onClickParent(null);
        Intent whole = next(BelsaTra_5.class);
        assertEquals("1", whole.getStringExtra("pqexam_id"));
        assertNull(whole.getStringExtra("pqyear_id"));
        year.performClick();

        Intent toDistricts = next(BelsaTra_4.class);
        // The year row passes both its id "2" and its label "2020". The district screen's header
        // then reads "Lower Division Clerk in 2020".
        assertEquals("2", toDistricts.getStringExtra("pqyear_id"));
        assertEquals("2020", toDistricts.getStringExtra("pqyear"));
        BelsaTra_4 districts = open(BelsaTra_4.class, toDistricts);
        // Position 1 is the second district, Kollam, whose id is "2".
        View kollam = row(list(districts, R.id.recyclerView), 1);
        assertEquals("Lower Division Clerk in 2020", text(districts, R.id.subParent));
        assertEquals("Kollam", text(kollam, R.id.txtName));
        kollam.performClick();

        Intent toQuestions = next(BelsaTra_5.class);
        assertEquals("2", toQuestions.getStringExtra("pqdist_id"));
        assertEquals("2", toQuestions.getStringExtra("pqyear_id"));
        assertEquals("1", toQuestions.getStringExtra("pqexam_id"));
        // The district tap hands all three ids on with mode 1.
        assertEquals(1, toQuestions.getIntExtra("mode", 0));
    }

    @Test
    public void questionsOfADistrictShowMarksTimeAndOpenTheModes() throws Exception {
        // District "1" of year "2" of exam "1" in mode 1, where the server holds three questions.
        BelsaTra_5 page = open(BelsaTra_5.class, questions(BelsaTra_5.class, "1", "2", "1", 1));
        View first = row(list(page, R.id.pq_ResultQstn), 0);
        assertEquals(3, page.adapter.getItemCount());
        assertEquals("Which schedule of the Constitution lists the official languages?", text(first, R.id.question));
        // The grid header becomes visible once questions have loaded.
        assertEquals(View.VISIBLE, page.findViewById(R.id.grid).getVisibility());
        // maxMark is printed as a float ("3.0" here) and totalTime as minutes with an " M" suffix.
        assertEquals("3.0", text(page, R.id.maxMark));
        assertEquals("0", text(page, R.id.deletedQstn));
        assertEquals("120 M", text(page, R.id.totalTime));

        // Both mode buttons hand on the same three ids with type 3, which the loop below checks
        // for each intent.
        page.findViewById(R.id.learning).performClick();
        Intent learning = next(LearningMode.class);
        page.findViewById(R.id.practice).performClick();
        Intent practice = next(PracticeMode.class);
        for (Intent i : new Intent[]{learning, practice}) {
            assertEquals("1", i.getStringExtra("pqdist_id"));
            assertEquals("2", i.getStringExtra("pqyear_id"));
            assertEquals("1", i.getStringExtra("pqexam_id"));
            assertEquals(3, i.getIntExtra("type", 0));
        }
        // Only the class of the started screen is checked for the practice handler.
        page.onClickPractice(null);
        next(Practice.class);
    }

    @Test
    public void questionsOfASubjectShowDeletedMaxMarkAndTime() throws Exception {
        // Exam 2, 2019, Ernakulam: one of its two questions is General Knowledge.
        Pq_Sub_5 page = open(Pq_Sub_5.class, questions(Pq_Sub_5.class, "2", "1", "3", 1).putExtra("sub_id", "1"));
        // Waits only for the first row; the header figures are read once rows exist.
        row(list(page, R.id.pq_ResultQstn), 0);
        assertEquals("0", text(page, R.id.deletedQstn));
        // "1.0" here against "3.0" on the district screen: the header reflects only the question
        // that matches sub_id.
        assertEquals("1.0", text(page, R.id.maxMark));
        assertEquals("120 M", text(page, R.id.totalTime));
    }

    @Test
    public void subjectPathGoesFromSubjectToExamToYearToDistrictToQuestions() throws Exception {
        // The subject handler is also called with a null view; the type 6 extra passes through
        // unchanged.
        open(BelsaTra.class, new Intent().putExtra("type", 6)).onClickSub(null);
        Intent toSubjects = next(Pq_Sub.class);
        assertEquals(6, toSubjects.getIntExtra("type", 0));
        Pq_Sub subjects = open(Pq_Sub.class, toSubjects);
        View gk = row(list(subjects, R.id.subjectsRV), 0);
        assertEquals("General Knowledge", text(gk, R.id.sub_name));
        gk.performClick();

        Intent toExams = next(Pq_Sub_2.class);
        // General Knowledge passes its id as the string "1".
        assertEquals("1", toExams.getStringExtra("sub_id"));
        Pq_Sub_2 exams = open(Pq_Sub_2.class, toExams);
        // Position 1 is the second exam, Village Field Assistant, with id "2".
        View exam = row(list(exams, R.id.recyclerView), 1);
        assertEquals("Village Field Assistant", text(exam, R.id.txtName));
        exam.performClick();

        Intent toYears = next(Pq_Sub_3.class);
        assertEquals("2", toYears.getStringExtra("pqexam_id"));
        assertEquals("1", toYears.getStringExtra("sub_id"));
        Pq_Sub_3 years = open(Pq_Sub_3.class, toYears);
        View year = row(list(years, R.id.recyclerView), 0);
        assertEquals("2019", text(year, R.id.txtName));
        year.performClick();

        Intent toDistricts = next(Pq_Sub_4.class);
        Pq_Sub_4 districts = open(Pq_Sub_4.class, toDistricts);
        View ekm = row(list(districts, R.id.recyclerView), 0);
        assertEquals(1, districts.adapter.getItemCount());
        assertEquals("Ernakulam", text(ekm, R.id.txtName));
        // The district screen's subParent opens the questions of the whole year, so its intent has
        // no district id.
        districts.onClickParent(null);
        assertNull(next(Pq_Sub_5.class).getStringExtra("pqdist_id"));
        ekm.performClick();

        Intent toQuestions = next(Pq_Sub_5.class);
        assertEquals("3", toQuestions.getStringExtra("pqdist_id"));
        assertEquals("1", toQuestions.getStringExtra("pqyear_id"));
        assertEquals("1", toQuestions.getStringExtra("sub_id"));
        Pq_Sub_5 page = open(Pq_Sub_5.class, toQuestions);
        View q = row(list(page, R.id.pq_ResultQstn), 0);
        // Exam 2, 2019, Ernakulam holds a Geography and a Biology question: only the first is General Knowledge.
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("The largest backwater lake of Kerala is", text(q, R.id.question));
        // From the subject screen, the practice intent carries the subject id as "subject" and
        // type 4, whereas the year path uses type 3.
        page.findViewById(R.id.practice).performClick();
        Intent practice = next(PracticeMode.class);
        assertEquals("1", practice.getStringExtra("subject"));
        assertEquals(4, practice.getIntExtra("type", 0));
    }

    @Test
    public void rightOptionOpensRelatedAnswersAndMoreOpensTheIssueReport() throws Exception {
        BelsaTra_5 page = open(BelsaTra_5.class, questions(BelsaTra_5.class, "1", "2", "1", 1));
        View first = row(list(page, R.id.pq_ResultQstn), 0);
        // option3 is the right answer of question 201, drawn in #1ba89f. Tapping it opens
        // RelatedAnswers with that option's text.
        TextView eighth = first.findViewById(R.id.option3);
        assertEquals(Color.parseColor("#1ba89f"), eighth.getCurrentTextColor());
        eighth.performClick();
        assertEquals("Eighth", next(RelatedAnswers.class).getStringExtra("answer"));

        // The more button shows a popup menu whose first item reports an issue about this
        // question: content id 201, type 2.
        first.findViewById(R.id.more).performClick();
        Host.pickFirstMenuItem();
        Intent report = next(ExamPopup.class);
        assertEquals(201, report.getIntExtra("con_id", 0));
        assertEquals(2, report.getIntExtra("type", 0));
    }

    @Test
    public void aRecycledRowOpensRelatedAnswersOnlyFromItsOwnRightOption() throws Exception {
        // 201's answer is option 3, 202's option 1: a row that showed 201, then 202, must not act on option 3.
        BelsaTra_5 years = open(BelsaTra_5.class, questions(BelsaTra_5.class, "1", "2", "1", 1));
        // Opens the subject screen with the same exam, year and district plus sub_id "1", so both
        // adapters are checked with questions 201 and 202.
        Pq_Sub_5 subjects = open(Pq_Sub_5.class, questions(Pq_Sub_5.class, "1", "2", "1", 1).putExtra("sub_id", "1"));
        for (RecyclerView rv : new RecyclerView[]{list(years, R.id.pq_ResultQstn), list(subjects, R.id.pq_ResultQstn)}) {
            // Waits until position 1 exists before binding it by hand.
            row(rv, 1);
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
            // A fresh holder bound to position 0 and then to 1 mimics a recycled row. The second
            // bind must replace the listeners of the first.
            RecyclerView.ViewHolder holder = a.onCreateViewHolder(rv, 0);
            a.onBindViewHolder(holder, 0);
            a.onBindViewHolder(holder, 1);
            // option3 was right only for 201. After the rebind it must start nothing, so
            // getNextStartedActivity returns null.
            holder.itemView.findViewById(R.id.option3).performClick();
            assertNull(shadowOf(app).getNextStartedActivity());
            holder.itemView.findViewById(R.id.option1).performClick();
            assertEquals("Periyar", next(RelatedAnswers.class).getStringExtra("answer"));
        }
    }

    @Test
    public void bookmarkOnEitherPathTogglesTheServersRecord() throws Exception {
        Intent[] screens = {questions(BelsaTra_5.class, "1", "2", "1", 1),
                questions(Pq_Sub_5.class, "2", "1", "3", 1).putExtra("sub_id", "1")};
        for (Intent screen : screens) {
            // Each intent names its own screen, so openNamed opens the year screen and then the
            // subject screen.
            RecyclerView rv = list(openNamed(screen), R.id.pq_ResultQstn);
            View first = row(rv, 0);
            List<com.alsavia.educose.Model.Pq_Questions_Result> rows = rows(rv);
            // The status is 0 or 1, so 1 - before is the flipped value.
            int before = rows.get(0).getBookmark_status();
            first.findViewById(R.id.bookmark).performClick();
            // The tap flips the row's status locally at once, before the server has answered.
            assertEquals(1 - before, rows.get(0).getBookmark_status());
            // Lets the toggle reach the server before the screen is opened again.
            Host.awaitServer();
            // A new screen reloads its rows from the server, so seeing the flipped value proves
            // the server stored it.
            RecyclerView again = list(openNamed(screen), R.id.pq_ResultQstn);
            View same = row(again, 0);
            assertEquals(1 - before, rows(again).get(0).getBookmark_status());
            same.findViewById(R.id.bookmark).performClick(); // leaves the server's record as it was
            Host.awaitServer();
        }
    }

    private static List<com.alsavia.educose.Model.Pq_Questions_Result> rows(RecyclerView rv) {
        // The year screen uses QuestionsAdapter and the subject screen uses PqQuestionsAdapter;
        // both expose their rows as questions. Any other adapter throws ClassCastException.
        return rv.getAdapter() instanceof app.belsatra.QuestionsAdapter ? ((app.belsatra.QuestionsAdapter) rv.getAdapter()).questions
                : ((app.belsatra.PqQuestionsAdapter) rv.getAdapter()).questions;
    }

    @Test
    public void noQuestionsOpensPageNotFoundAndServerErrorsOpenConnectionFail() throws Exception {
        // Exam "3" holds no questions for year "1" and district "1", so the screen moves on to
        // PageNotFound instead of showing an empty list.
        open(BelsaTra_5.class, questions(BelsaTra_5.class, "3", "1", "1", 1));
        // peek leaves the intent queued, so next() can still take and check it.
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(PageNotFound.class);

        // Every screen opened after this reaches its data under the server's "down/" path. Each of
        // the three screens below must then end at ConnectionFail.
        ApiClient.baseUrl = Host.server().baseUrl() + "down/";
        Intent[] screens = {new Intent(app, BelsaTra_2.class), new Intent(app, BelsaTra_3.class).putExtra("pqexam_id", "1"),
                questions(BelsaTra_5.class, "1", "2", "1", 1)};
        for (Intent screen : screens) {
            openNamed(screen);
            Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            next(ConnectionFail.class);
        }
    }

    /** Opens the screen the intent names. */
    @SuppressWarnings("unchecked")
    private static Activity openNamed(Intent i) throws ClassNotFoundException {
        // The class is read from the intent's component, so the intent must have been built with
        // an explicit class, as questions() and the Intent constructors here do.
        return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }
}
