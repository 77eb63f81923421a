/*
 * Shows the children of one subject. onCreate reads the subject id, name, type and the
 * isStudyMaterials and isVideo flags from the intent, then fetches the sub-subjects for that id
 * into a SubjectGridAdapter. onClickParent opens the next screen for the subject itself, Class for
 * videos and Subjects_3 otherwise, passing on the same id and type.
 */
package com.alsavia.educose.Home.Subjects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.view.SubjectGridAdapter;
import com.alsavia.educose.Home.Class.Class;
import app.notes.view.SubjectsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects_2  extends AppCompatActivity implements SubjectsPresenter.SubjectsView {

    public CircularProgressBar progressBar;
    /**
     * Id of the subject whose children are listed; it is 0 when the extra is missing, as when
     * Subjects opens this screen.
     */
    public int subId;
    public String subName;
    public TextView parentText;
    public SubjectGridAdapter subjectsAdapter;
    public SubjectsPresenter subjectsPresenter;
    public int type;
    public boolean isStudyMaterials;
    public boolean isVideo;

    public void onClickParent(View view) {
        Intent intent = new Intent(this, isVideo ? Class.class : Subjects_3.class);
        // Subjects_3 reads this as its "status" extra and passes it to fetchNotes.
        intent.putExtra("status", 1);
        intent.putExtra("sub_id", subId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void onClickSubjects(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_2);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        subId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");
        type = getIntent().getIntExtra("type", 0);
        isStudyMaterials = getIntent().getBooleanExtra("isStudyMaterials", false);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = sharedPreferences.getInt("course_id", 0);
        sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);

        // The adapter gets the same type and flags as this screen, along with the course id.
        subjectsAdapter = new SubjectGridAdapter(new ArrayList<>(), this, type, isStudyMaterials, courseId, isVideo);
        subjectsPresenter = new SubjectsPresenter();

        parentText = findViewById(R.id.subParent);

        RecyclerView recyclerView = findViewById(R.id.subjects_2RV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(subjectsAdapter);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Both calls receive subId, the one argument that differs from the top-level requests in
        // Subjects, which pass 0 there.
        if (isVideo)
            subjectsPresenter.fetchSubjectsOfType(this, userId, courseId, subId, type);
        else
            subjectsPresenter.fetchSubjects(this, subId, type, 0, courseId, userId);

        // With no sub_name extra this reads "All in null".
        parentText.setText("All in " + subName);
    }

    @Override
    public void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response) {
        if (subjects != null) {
            // Replaces the list; the cast needs an ArrayList from the presenter.
            subjectsAdapter.subjects = (ArrayList<SubjectsResult>) subjects;
            subjectsAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        // The spinner is hidden on both branches, but showError leaves it visible.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
