/*
 * Loads the course list into a vertical RecyclerView and shows a spinner until the repository
 * answers through the CourseListener callbacks this activity implements. The "institute_id" and
 * "id" extras it was started with are kept unchanged and passed on to the payment screen when the
 * home button is clicked.
 */
package com.alsavia.educose.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.enrollment.CourseAdapter;
import app.enrollment.CourseRepository;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists the available courses and lets the user select one.
 */
public class LoginCourse extends AppCompatActivity implements CourseRepository.CourseListener {

    public RelativeLayout loadSpinner;
    public CourseAdapter courseAdapter;
    public CourseRepository courseLoader;
    public int instituteId;
    public int courseId;

    /** Shows the loaded courses, or the not-found screen when there are none, then hides the spinner. */
    @Override
    public void showCourses(List<CourseDetails> courses) {
        if (courses != null) {
            // The cast assumes the repository hands over an ArrayList; the adapter keeps that list
            // itself, so notifyDataSetChanged is needed for the rows to redraw.
            courseAdapter.courses = (ArrayList<CourseDetails>) courses;
            courseAdapter.notifyDataSetChanged();
        } else startActivity(new Intent(this, PageNotFound.class));
        loadSpinner.setVisibility(View.GONE);
    }

    /** Confirms the selection. */
    @Override
    public void onEnrolled(Boolean success) {
        Toast.makeText(this, "Selected", Toast.LENGTH_SHORT).show();
    }

    /** Shows the given message. */
    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Redirects to the payment screen. */
    public void onClickHome(View view) {
        // finish() only marks this activity for closing, so the intent below is still built and
        // started; both ids default to 0 when the launching intent lacked them.
        finish();
        Intent intent = new Intent(LoginCourse.this, PaymentPackages.class);
        intent.putExtra("institute_id", instituteId);
        intent.putExtra("id", courseId);
        startActivity(intent);
    }

    /** Opens the connection failure screen. */
    @Override
    public void showError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_course);
        instituteId = getIntent().getIntExtra("institute_id", 0);
        courseId = getIntent().getIntExtra("id", 0);
        loadSpinner = findViewById(R.id.loadSpinner);
        courseLoader = new CourseRepository();
        RecyclerView courseRV;
        // The adapter starts with an empty list so the RecyclerView has something to bind before
        // the courses arrive; it also gets the received course id.
        courseAdapter = new CourseAdapter(new ArrayList<>(), this, courseId);
        courseRV = findViewById(R.id.courseRV);
        courseRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        courseRV.setAdapter(courseAdapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Runs last because showCourses uses courseAdapter and loadSpinner, which must already be
        // set.
        courseLoader.loadCourses(this);
    }
}
