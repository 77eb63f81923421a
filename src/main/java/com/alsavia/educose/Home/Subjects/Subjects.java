/*
 * Shows the top level of a subject list. onCreate reads the type and the isVideo and
 * isStudyMaterials flags from the intent and the course and user ids from two preference files,
 * and gives them all to SubjectAdapter. It then requests subjects through SubjectsPresenter by one
 * of two calls chosen by isVideo. showSubjects fills the adapter or opens the not-found screen,
 * and showError opens the connection-failure screen.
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

import app.notes.view.SubjectAdapter;
import app.notes.view.SubjectsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects extends AppCompatActivity implements SubjectsPresenter.SubjectsView {

    public CircularProgressBar progressBar;
    public SubjectAdapter subjectsAdapter;

    public void onClickHome(View view) {
        finish();
    }

    public void onClickSubjects_2(View view) {
        // Opens Subjects_2 without extras, so there sub_id and type read as 0 and sub_name as
        // null.
        startActivity(new Intent(this, Subjects_2.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);

        progressBar = findViewById(R.id.circularProgressBar);
        // The spinner is hidden only in showSubjects; showError leaves it on.
        progressBar.setVisibility(View.VISIBLE);


        int type = getIntent().getIntExtra("type", 0);
        boolean isVideo = getIntent().getBooleanExtra("isVideo", false);
        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = sharedPreferences.getInt("course_id", 0);
        sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        boolean isStudyMaterials = getIntent().getBooleanExtra("isStudyMaterials", false);

        subjectsAdapter = new SubjectAdapter(new ArrayList<>(), this, type, isStudyMaterials, courseId, isVideo);

        RecyclerView recyclerView = findViewById(R.id.subjectsRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(subjectsAdapter);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        SubjectsPresenter subjectsPresenter = new SubjectsPresenter();

        // The video path uses fetchSubjectsOfType and the other path fetchSubjects; both get 0 in
        // the slot where Subjects_2 passes its sub_id.
        if (isVideo)
            subjectsPresenter.fetchSubjectsOfType(this, userId, courseId, 0, type);
        else
            subjectsPresenter.fetchSubjects(this, 0, type, 0, courseId, userId);
    }

    @Override
    public void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response) {
        if (subjects != null) {
            // Replaces the adapter's list; the cast needs the presenter to supply an ArrayList.
            subjectsAdapter.subjects = (ArrayList<SubjectsResult>) subjects;
            subjectsAdapter.notifyDataSetChanged();
        } else {
            // A null list opens the not-found screen and leaves this list empty behind it.
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
