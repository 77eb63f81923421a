/*
 * Shows a paged list of question-and-answer items for one subject. onCreate reads the course and
 * user ids from preferences and the sub id and level from the intent. It attaches a QnAAdapter,
 * adds a QuestionPagingScrollListener to the RecyclerView and asks QnARepository for the first
 * batch at offset 0. Each batch returns through onQnAResults, which appends rows, sets lastPage on
 * a short batch and clears loading. The static accessors give outside code the paging flags and
 * the layout manager.
 */
package com.alsavia.educose.Home.QuestionAnswer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.home.BookmarkRequest;
import app.qna.LearningModeClickListener;
import app.qna.PracticeModeClickListener;
import app.qna.QnAAdapter;
import app.qna.QnARepository;
import app.qna.QuestionPagingScrollListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.QnAResponse;
import com.alsavia.educose.Model.QnAResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_4 extends AppCompatActivity implements QnARepository.QnAListener, BookmarkRequest.BookmarkListener {
    /**
     * offset is 0 for the first request; subId and level default to 0 when the intent lacks them.
     */
    public int offset = 0, level, subId;
    public boolean loading = false;
    public boolean lastPage = false;
    public QnAAdapter adapter;

    public QnARepository repository;
    public LinearLayoutManager layoutManager;
    public CircularProgressBar progressBar;

    // Paging state accessors
    public static boolean isLoading(QuestionAnswer_4 activity) {
        return activity.loading;
    }

    public static boolean isLastPage(QuestionAnswer_4 activity) {
        return activity.lastPage;
    }

    public static LinearLayoutManager getLayoutManager(QuestionAnswer_4 activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setLoading(QuestionAnswer_4 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_4);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences preferences = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = preferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);

        SharedPreferences sharedPreference = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = sharedPreference.getInt("user_id", 0);

        adapter = new QnAAdapter(new ArrayList<>(), QuestionAnswer_4.this, userId, courseId);
        repository = new QnARepository();
        RecyclerView recyclerView = findViewById(R.id.qstnanswerRV);
        // Kept in a field so getLayoutManager can return it.
        layoutManager = new LinearLayoutManager(QuestionAnswer_4.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        subId = getIntent().getIntExtra("sub_id", 0);
        level = getIntent().getIntExtra("level", 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The scroll listener is registered before the first load is requested, and it receives
        // the activity together with the course and user ids.
        recyclerView.addOnScrollListener(new QuestionPagingScrollListener(this, courseId, userId));
        // First batch at offset 0; when opened from onClickQstn_3, subId is 0.
        repository.loadQnA(this, subId, courseId, offset, userId);

        TextView learning = findViewById(R.id.learning);
        learning.setOnClickListener(new LearningModeClickListener(this));
        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new PracticeModeClickListener(this));
    }

    public void onClickBackto3(View view) {
        finish();
    }

    @Override
    public void onQnAResults(List<QnAResult> qnAResults, QnAResponse response) {
        // The progress bar is hidden before branching, so it goes away on both a null and a
        // non-null result.
        progressBar.setVisibility(View.GONE);
        if (qnAResults != null) {
            // Fewer than 20 items ends paging: for example, 7 items set lastPage, while 20 leave
            // it false. An exact final batch of 20 is only recognised when the next request
            // returns null.
            if (qnAResults.size() < 20) {
                lastPage = true;
            }
            adapter.results.addAll(qnAResults);
            adapter.notifyDataSetChanged();
        } else {
            // Null with nothing loaded yet opens page-not-found; null after earlier batches only
            // stops paging.
            if (adapter.results.size() == 0) {
                startActivity(new Intent(this, PageNotFound.class));
            } else {
                lastPage = true;
            }
        }
        // Cleared after the rows are added, in both branches.
        loading = false;
    }

    @Override
    public void onQnAError(String message) {
        // Clears loading so paging is not left blocked, then opens the connection-failure screen;
        // the progress bar stays visible.
        loading = false;
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void showBookmarkError(String message) {

    }

    @Override
    public void onBookmarkStatus(int status) {

    }
}
