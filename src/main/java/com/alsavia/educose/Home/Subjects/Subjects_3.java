/*
 * Shows the notes of one subject in pages. onCreate reads status and sub_id from the intent and
 * the user and course ids from preferences, requests the first page from NotesFetcher, and
 * attaches a PaginationScrollListener that is given this activity. The static accessors give
 * outside code read access to the paging flags and layout manager and write access to isLoading.
 * onNotesLoaded appends each page and updates the flags, and onError opens the connection-failure
 * screen.
 */
package com.alsavia.educose.Home.Subjects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import app.home.BookmarkRequest;
import app.notes.view.NotesAdapter;
import app.notes.view.NotesFetcher;
import app.notes.view.PaginationScrollListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.NotesResponse;
import com.alsavia.educose.Model.NotesResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects_3 extends AppCompatActivity implements NotesFetcher.NotesCallback, BookmarkRequest.BookmarkListener {

    public CircularProgressBar progressBar;
    public NotesAdapter notesAdapter;
    public int status;
    public NotesFetcher notesPresenter;
    public int subId;
    public LinearLayoutManager layoutManager;

    /**
     * Page requested by onCreate; nothing in this class changes it after that first request.
     */
    public int pageNumber = 0;
    /**
     * Set to true only through setLoading; onNotesLoaded clears it after every response.
     */
    public boolean isLoading = false;
    /**
     * Once true it is never cleared in this class.
     */
    public boolean isLastPage = false;

    // Static access to the paging state of an activity instance.
    public static boolean isLoading(Subjects_3 activity) {
        return activity.isLoading;
    }

    public static boolean isLastPage(Subjects_3 activity) {
        return activity.isLastPage;
    }

    public static LinearLayoutManager getLayoutManager(Subjects_3 activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(Subjects_3 activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    public void onClickSubjects_2(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_3);

        // status 1 comes from Subjects_2's onClickParent; a missing extra reads as 0.
        status = getIntent().getIntExtra("status", 0);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        sharedPreferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = sharedPreferences.getInt("course_id", 0);
        notesAdapter = new NotesAdapter(new ArrayList<>(), this, userId, courseId);
        notesPresenter = new NotesFetcher();

        RecyclerView recyclerView = findViewById(R.id.subjectsRV);
        // Kept in a field so getLayoutManager can hand it out.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(notesAdapter);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        subId = getIntent().getIntExtra("sub_id", 0);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, userId));

        notesPresenter.fetchNotes(this, subId, status, pageNumber, userId);
    }

    @Override
    public void onNotesLoaded(List<NotesResult> notesResults, NotesResponse response) {
        new Gson().toJson(response);
        if (notesResults != null) {
            // Pages hold up to 20 notes. A page of 7 marks the last page and a full page of 20
            // leaves more to fetch, so a final page of exactly 20 is only detected when the next
            // response is null.
            if (notesResults.size() < 20)
                isLastPage = true;
            // Appends to what earlier pages loaded; the cast needs an ArrayList.
            notesAdapter.notes.addAll((ArrayList<NotesResult>) notesResults);
            notesAdapter.notifyDataSetChanged();
        } else if (notesAdapter.notes.size() == 0) {
            startActivity(new Intent(this, PageNotFound.class));
        } else {
            isLastPage = true;
        }

        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onBookmarkStatus(int noteId) {

    }

    @Override
    public void showBookmarkError(String errorMessage) {

    }
}
