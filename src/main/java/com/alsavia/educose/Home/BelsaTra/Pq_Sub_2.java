/*
 * Lists exams for one subject, taken from the "sub_id" extra. It follows the same fetch flow as
 * BelsaTra_2, but its adapter, ExamSubjectsAdapter, also gets the subject id, and fetchExams
 * receives that id instead of null. A loaded list replaces the adapter's list, a null list opens
 * PageNotFound, and a failure opens ConnectionFail.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.belsatra.ExamsFetcher;
import app.belsatra.ExamSubjectsAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Exam_Response;
import com.alsavia.educose.Model.Pq_Exam_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_2 extends AppCompatActivity implements ExamsFetcher.ExamsListener {
    public ExamsFetcher presenter;
    public ExamSubjectsAdapter adapter;
    /**
     * Null when the launcher sends no "sub_id", in which case the fetch matches BelsaTra_2's call.
     */
    public String subId;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();

        // Read before the adapter and fetcher are built, because both take it.
        subId = intent.getStringExtra("sub_id");

        presenter = new ExamsFetcher();

        // Initialize adapter
        adapter = new ExamSubjectsAdapter(new ArrayList<>(), this, subId);

        // Setup RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Disable screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Attached before the fetch starts, so onExamsLoaded always finds a bound adapter.
        recyclerView.setAdapter(adapter);

        // Defaults to 0 when no course has been saved.
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // Call presenter method to fetch data
        presenter.fetchExams(this, subId, courseId);
    }

    @Override
    public void onExamsLoaded(List<Pq_Exam_Result> examResults, Pq_Exam_Response response) {
        // Handle the response
        if (examResults != null) {
            // Update the adapter with the exam results
            adapter.exams = (ArrayList<Pq_Exam_Result>) examResults;
            // The cast above requires the fetcher to hand over an ArrayList, or a
            // ClassCastException is thrown.
            adapter.notifyDataSetChanged();
        } else {
            // Only a null list leads here; an empty list just shows no rows.
            startActivity(new Intent(this, PageNotFound.class));
        }
        // Runs after either branch, so the spinner is hidden once any result arrives.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        // Handle the error
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view) {
        // Handle back button click
        finish();
    }
}
