/*
 * Lists the subjects for the "type" that BelsaTra forwards. onCreate shows the spinner, reads the
 * user id and stored course, attaches an empty SubjectsAdapter built with the user id, and calls
 * SubjectsPresenter.fetchSubjects with this screen as the view. The presenter answers through
 * showSubjects, which swaps the adapter's list and hides the spinner or opens PageNotFound on
 * null, or through showError, which opens ConnectionFail.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.belsatra.SubjectsAdapter;
import app.notes.view.SubjectsPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pq_Sub extends AppCompatActivity implements SubjectsPresenter.SubjectsView, Serializable {

    public SubjectsPresenter presenter;
    public RecyclerView subjectsRecycler;
    public CircularProgressBar progressBar;
    /**
     * Read from the "type" extra in onCreate, defaulting to 0 when it is absent.
     */
    public int type;
    public SubjectsAdapter adapter;

    @Override
    public void showSubjects(List<SubjectsResult> subjects, SubjectsResponse response) {
        if (subjects!=null) {
            // The cast requires the presenter to hand over an ArrayList, or a ClassCastException
            // is thrown.
            adapter.subjects = (ArrayList<SubjectsResult>) subjects;
            adapter.notifyDataSetChanged();
        }
        else startActivity(new Intent(this, PageNotFound.class));
        // Hidden in both branches.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void showError(String errorMessage) {
        // The spinner is not touched here; ConnectionFail opens on top of this screen.
        startActivity(new Intent(this, ConnectionFail.class));
    }


    public void onClickBack(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Initialize RecyclerView
        subjectsRecycler = findViewById(R.id.subjectsRV);

        Intent intent = getIntent();
        // Read before the presenter is built because it is one of the fetch arguments.
        type = intent.getIntExtra("type", 0);

        Log.e("TAG", "onCreate: type: "+type );
        // Presenter
        presenter = new SubjectsPresenter();

        // Get user ID from shared preferences
        SharedPreferences sharedPref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // Both ids default to 0 when nothing has been stored under these keys.
        int userId = sharedPref.getInt("user_id", 0);
        int instituteId = sharedPref.getInt("institute_id", 0);

        // Adapter
        adapter = new SubjectsAdapter(new ArrayList<>(), this,userId);

        // Set RecyclerView properties
        subjectsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subjectsRecycler.setAdapter(adapter);

        // Prevent taking screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Fetch subjects
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // Sends type, course and user id, with the second and fourth arguments fixed at 0; this
        // screen is passed as the view that receives the result.
        presenter.fetchSubjects(this,0,type,0,courseId,userId);
    }

}
