/*
 * Shows a paged exam history for the exam type named in the launching Intent. onCreate requests
 * page 0 from ExamHistoryLoader and attaches an ExamHistoryScrollListener. That listener can read
 * and change the page, loading and endReached state through the static accessors. Each result
 * arrives in onHistoryLoaded, which appends entries to the adapter, decides whether the end has
 * been reached and clears the loading flag.
 */
package com.alsavia.educose.Home.SideMenu.ExamHistory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.examhistory.ExamHistoryAdapter;
import app.examhistory.ExamHistoryLoader;
import app.examhistory.ExamHistoryLoader.ExamHistoryListener;
import app.examhistory.ExamHistoryScrollListener;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.ExamHistoryDetails_Model;
import com.alsavia.educose.Model.ExamHistoryResponse;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryDetails extends AppCompatActivity implements ExamHistoryListener{
    public CircularProgressBar progressBar;
    public ExamHistoryLoader presenter;
    public ExamHistoryAdapter adapter;

    /**
     * Zero-based page index. Only nextPage increments it, and nothing here resets it.
     */
    public int page = 0;
    /**
     * Cleared by onHistoryLoaded; setLoading lets the scroll listener set it.
     */
    public boolean loading = false;
    /**
     * Once true it stays true, because no code here sets it back to false.
     */
    public boolean endReached = false;

    public LinearLayoutManager layoutManager;
    /**
     * Kept as a field, unlike userId, because the scroll listener reads it back through
     * getCourseId.
     */
    public int courseId;

    @Override
    public void onHistoryLoaded(List<ExamHistoryDetails_Model> history, ExamHistoryResponse response) {
        if (history != null) {
            // A page shorter than 20 entries means there is nothing more to load.
            if (history.size() < 20) {
                endReached = true;
            }
            // Entries are appended, so the list grows with each page. A full page of 20 leaves
            // endReached false, while a page of 7 appends those 7 and marks the end.
            adapter.exams.addAll(history);
            adapter.notifyDataSetChanged();
        } else {
            // A null result before anything is shown means there is nothing to display, but after
            // earlier pages it only ends paging.
            if (adapter.exams.size() == 0) {
                NavigationHelper.openAndFinish(this, this, PageNotFound.class);
            } else {
                endReached = true;
            }
        }
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    @Override
    public void onHistoryError(String errorCode) {
        // An error on any page, including a later one, replaces this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history_details);

        Intent intent = getIntent();
        int examType = intent.getIntExtra("exam_type", 0);

        progressBar = findViewById(R.id.circularProgressBar);

        this.presenter = new ExamHistoryLoader();
        adapter = new ExamHistoryAdapter(new ArrayList<>(), this, examType);
        RecyclerView histRecyclerView = this.findViewById(R.id.examHistoryRV);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        histRecyclerView.setLayoutManager(layoutManager);
        histRecyclerView.setAdapter(adapter);

        SharedPreferences sp = getSharedPreferences("user_and_institute_id", 0);
        int userId = sp.getInt("user_id", 0);
        SharedPreferences preferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        courseId = preferences.getInt("course_id", 0);

        // The first request always uses page 0, because page has not been advanced before onCreate
        // runs.
        presenter.loadExamHistory(this, userId, examType, page, courseId);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // userId and examType are handed to the listener directly, because they are not stored in
        // fields.
        histRecyclerView.addOnScrollListener(new ExamHistoryScrollListener(this, userId, examType));
    }


    public void onClickBack(View view) {
        finish();
    }

    // Static accessors, so ExamHistoryScrollListener can read and advance the paging state.
    public static boolean isLoading(ExamHistoryDetails activity) {
        return activity.loading;
    }

    public static void setLoading(ExamHistoryDetails activity, boolean loading) {
        activity.loading = loading;
    }

    public static boolean isEndReached(ExamHistoryDetails activity) {
        return activity.endReached;
    }

    public static LinearLayoutManager getLayoutManager(ExamHistoryDetails activity) {
        return activity.layoutManager;
    }

    public static void nextPage(ExamHistoryDetails activity) {
        activity.page++;
    }

    public static int getPage(ExamHistoryDetails activity) {
        return activity.page;
    }

    public static int getCourseId(ExamHistoryDetails activity) {
        return activity.courseId;
    }

    public static CircularProgressBar getProgressBar(ExamHistoryDetails activity) {
        return activity.progressBar;
    }
}
