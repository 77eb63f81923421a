/*
 * Robolectric tests of the StudyMaterials screen and of the Subjects_4 viewer it opens, run
 * against the data that Host serves. A subject's own materials list shows the exams layout, and a
 * row leads to the viewer, which loads the file through the Google Docs viewer. onClickExams opens
 * a second StudyMaterials with type 1, which hides that layout and keeps only materials dated up
 * to today. A row's menu reports an issue through ExamPopup, and an unreachable server leads to
 * ConnectionFail. Every test starts the app and signs in before it opens any screen.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.SubjectsNotesTest.open;
import static com.alsavia.educose.SubjectsNotesTest.row;
import static com.alsavia.educose.SubjectsNotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.StudyMaterial.StudyMaterials;
import com.alsavia.educose.Home.Subjects.Subjects_4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.issue.ApiClient;

import java.time.LocalDate;

/** The study materials of a subject (opened by a subject leaf) and of the exams section. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsStudyMaterialsTest {
    /**
     * The application from Host.start; the tests read the activities it started through its
     * Robolectric shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        // Signing in comes before any screen is opened, because each test opens its screens only
        // after setUp.
        Host.signIn(1, 40, 1);
    }

    @Test
    public void materialsOfASubjectShowAndOpenTheirFile() throws Exception {
        // isStudyMaterials marks the subject's own list, whose exams layout stays visible.
        StudyMaterials s = open(StudyMaterials.class, new Intent().putExtra("sub_id", 11).putExtra("isStudyMaterials", true));
        // The list is filled only after the server answers, so the count is polled rather than
        // read at once.
        Host.idleUntil(() -> s.materialsAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, s.findViewById(R.id.examsLyt).getVisibility());
        assertEquals(1, s.materialsAdapter.getItemCount());
        View first = row(s.findViewById(R.id.subjectsRV), 0);
        assertEquals("Ancient India: one-page summary", text(first, R.id.text1));
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so a material dated three days back
        // shows as that date string.
        assertEquals(LocalDate.now().minusDays(3).toString(), text(first, R.id.text2));
        first.performClick();
        Intent open = next(Subjects_4.class);
        assertEquals("ancient_summary.pdf", open.getStringExtra("file_name"));
        assertEquals("Ancient India: one-page summary", open.getStringExtra("heading"));
        assertTrue(open.getBooleanExtra("is_study", false));
        Subjects_4 viewer = open(Subjects_4.class, open);
        assertEquals("https://docs.google.com/gview?embedded=true&url="
                        + "https%3A%2F%2Ffiles.example%2Fapp%2F%2Fuploads%2Fstudy_materials%2Fancient_summary.pdf",
                shadowOf(viewer.webView).getLastLoadedUrl());
    }

    @Test
    public void examsSectionListsOnlyMaterialsDatedUpToToday() throws Exception {
        StudyMaterials s = open(StudyMaterials.class, new Intent().putExtra("sub_id", 11));
        // The button handler is called directly, with no view.
        s.onClickExams(null);
        Intent exams = next(StudyMaterials.class);
        // Type 1 marks the exams section, which is StudyMaterials again.
        assertEquals(1, exams.getIntExtra("type", 0));
        StudyMaterials e = open(StudyMaterials.class, exams);
        Host.idleUntil(() -> e.materialsAdapter.getItemCount() > 0);
        assertEquals(View.GONE, e.findViewById(R.id.examsLyt).getVisibility());
        // the answer key dated after today is not yet out
        assertEquals(1, e.materialsAdapter.getItemCount());
        // Of the subject's materials, the one that survives the date filter is the exam pattern.
        assertEquals("Exam pattern and syllabus", e.materialsAdapter.materials.get(0).getTitle());
    }

    @Test
    public void materialMenuReportsAnIssueAboutTheMaterial() throws Exception {
        StudyMaterials s = open(StudyMaterials.class, new Intent().putExtra("sub_id", 13));
        Host.idleUntil(() -> s.materialsAdapter.getItemCount() > 0);
        RecyclerView list = s.findViewById(R.id.subjectsRV);
        // The shared helper from the notes tests opens the row's menu and picks the report entry.
        SubjectsNotesTest.reportIssue(row(list, 0));
        Intent report = next(ExamPopup.class);
        assertEquals(2, report.getIntExtra("con_id", 0));
        assertEquals(6, report.getIntExtra("type", 0));
    }

    @Test
    public void noServerOpensConnectionFail() throws Exception {
        // Nothing listens on port 1 of the loopback address, so each request is refused.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        open(StudyMaterials.class, new Intent().putExtra("sub_id", 13));
        // The failure arrives after the request fails, so the test waits until some activity has
        // started before checking that it is ConnectionFail.
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(ConnectionFail.class);
    }
}
