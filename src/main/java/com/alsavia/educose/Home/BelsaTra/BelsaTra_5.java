/*
 * Shows a paged list of past questions for an exam, a year and an optional district, with the
 * deleted-question count, total marks and time. onCreate reads the ids and mode from the intent
 * and the user and course ids from preferences, then attaches the adapter and requests page 0. It
 * also installs a PagingScrollListener on the nested scroll view and click listeners for the
 * learning and practice buttons. Those helper objects receive this activity, and the static
 * accessors give outside code its paging state. Each page returns through onQuestionsLoaded, which
 * appends rows, sets lastPage on a short page and clears loading.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.home.BookmarkRequest;
import app.belsatra.LearningModeClickListener;
import app.belsatra.PagingScrollListener;
import app.belsatra.PracticeModeClickListener;
import app.belsatra.QuestionsAdapter;
import app.belsatra.QuestionsFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Practice.Practice;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_5 extends AppCompatActivity implements QuestionsFetcher.QuestionsListener ,BookmarkRequest.BookmarkListener {
    public CircularProgressBar progressBar;
    public RelativeLayout gridLayout;
    public QuestionsFetcher fetcher;
    public QuestionsAdapter adapter;
    /**
     * loading and lastPage are the paging state read through the static accessors; both callbacks
     * clear loading, so a failed request does not leave it stuck at true.
     */
    public boolean loading = false;
    public boolean lastPage = false;
    public LinearLayoutManager layoutManager;
    public TextView maxMarkView, totalTimeView, deletedQuestionsView;

    public String totalMarks, deletedQuestions, examId, yearId, districtId;
    /**
     * page is 0 for the first request; mode comes from the intent and only controls whether the
     * grid is shown.
     */
    public int page = 0, mode;
    public int courseId;

    // Paging state accessors
    public static boolean isLoading(BelsaTra_5 activity) {
        return activity.loading;
    }

    public static boolean isLastPage(BelsaTra_5 activity) {
        return activity.lastPage;
    }

    public static int getCourseId(BelsaTra_5 activity) {
        return activity.courseId;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setLoading(BelsaTra_5 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_5);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        gridLayout = findViewById(R.id.grid);

        mode = getIntent().getIntExtra("mode", 0);
        districtId = getIntent().getStringExtra("pqdist_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearId = getIntent().getStringExtra("pqyear_id");

        // mode 0, which is also the default when the extra is missing, hides the summary grid; any
        // other value shows it.
        if (mode == 0) {
            gridLayout.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.VISIBLE);
        }
        fetcher = new QuestionsFetcher();
        deletedQuestionsView = findViewById(R.id.deletedQstn);
        maxMarkView = findViewById(R.id.maxMark);
        totalTimeView = findViewById(R.id.totalTime);
        SharedPreferences preference = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preference.getInt("user_id", 0);
        SharedPreferences preferences = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // courseId is kept in a field because getCourseId and onQuestionsLoaded read it after
        // onCreate.
        courseId = preferences.getInt("course_id", 0);
        adapter = new QuestionsAdapter(new ArrayList<>(), BelsaTra_5.this, userId, courseId);
        RecyclerView recyclerView = findViewById(R.id.pq_ResultQstn);
        layoutManager = new LinearLayoutManager(BelsaTra_5.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The first request uses page 0; districtId is null when the screen is opened from
        // BelsaTra_4's parent header.
        fetcher.fetchQuestions(this, examId, yearId, districtId, page, userId, courseId);
        NestedScrollView scrollView = findViewById(R.id.nestedScroll);
        scrollView.setOnScrollChangeListener(new PagingScrollListener(this,userId));
        TextView learning = findViewById(R.id.learning);
        learning.setOnClickListener(new LearningModeClickListener(this));
        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new PracticeModeClickListener(this));
    }

    @Override
    public void onQuestionsLoaded(List<Pq_Questions_Result> questions, Pq_Questions_Response responses) {
        if (questions != null) {
            // A page with fewer than 20 questions ends paging. For example, 13 items set lastPage,
            // while 20 items leave it false so another page can be requested. A final page of
            // exactly 20 is only recognised when the next request returns null.
            if (questions.size() < 20)
                lastPage = true;
            adapter.questions.addAll(questions);
            adapter.notifyDataSetChanged();
            // The summary values are overwritten by every page, so the most recent response's
            // counts are shown.
            deletedQuestions = String.valueOf(responses.getDeleted_questions());
            totalMarks = String.valueOf(responses.getTotal_mark());
            deletedQuestionsView.setText(String.valueOf(deletedQuestions));
            maxMarkView.setText(String.valueOf(totalMarks));
            // The time label depends only on the course id: course 2 shows "75 M", and any other
            // value, including the default 0, shows "120 M".
            totalTimeView.setText((courseId==2) ? "75 M" : "120 M");
        } else {
            // Null on the very first page means there is nothing to show, so page-not-found opens;
            // null on a later page only stops further paging.
            if (adapter.questions.size() == 0)
                startActivity(new Intent(this, PageNotFound.class));
            else
                lastPage = true;
        }
        progressBar.setVisibility(View.GONE);
        // loading is cleared last in both branches.
        loading = false;
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onError(String message) {
        // Clears loading before opening the connection-failure screen; the progress bar stays
        // visible.
        loading = false;
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickPractice(View view) {
        startActivity(new Intent(this, Practice.class));
    }

    @Override
    public void showBookmarkError(String message) {

    }

    @Override
    public void onBookmarkStatus(int status) {

    }
}
