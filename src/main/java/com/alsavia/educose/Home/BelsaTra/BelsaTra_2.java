/*
 * Shows a vertical list of exams for the stored course without a subject. onCreate shows the
 * spinner, attaches an empty ExamsAdapter and asks ExamsFetcher for exams with a null subject id;
 * the fetcher answers through onExamsLoaded or onError. A loaded list replaces the adapter's list
 * and hides the spinner, a null list opens PageNotFound, and an error opens ConnectionFail.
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

import com.google.gson.Gson;

import app.belsatra.ExamsAdapter;
import app.belsatra.ExamsFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Exam_Response;
import com.alsavia.educose.Model.Pq_Exam_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_2 extends AppCompatActivity implements ExamsFetcher.ExamsListener {

    public ExamsFetcher presenter;
    public String subId;
    public ExamsAdapter adapter;
    /**
     * Visible from onCreate until onExamsLoaded hides it.
     */
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_2);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Kept null so fetchExams is called without a subject, unlike Pq_Sub_2 which passes its
        // "sub_id" extra.
        subId=null;
        // Initialize presenter
        presenter = new ExamsFetcher();
        // Defaults to 0 when no course has been saved; the same value goes to both the adapter and
        // the fetcher.
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // Starts with an empty list so the RecyclerView can be attached now; onExamsLoaded swaps
        // in the real list.
        adapter = new ExamsAdapter(new ArrayList<>(), 10, this, courseId);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Runs last, so the adapter and progress bar the callbacks use are already set.
        presenter.fetchExams(this, subId, courseId);
    }

    public void onClickPrevious_2(View view) {
        startActivity(new Intent(this, BelsaTra_3.class));
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onExamsLoaded(List<Pq_Exam_Result> exams, Pq_Exam_Response response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        if(exams!=null) {
            // The cast requires the fetcher to hand over an ArrayList; any other List type throws
            // ClassCastException here.
            adapter.exams = (ArrayList<Pq_Exam_Result>) exams;
            adapter.notifyDataSetChanged();
        }
        else startActivity(new Intent(this, PageNotFound.class));
        // Runs in both branches, so the spinner is hidden whether or not data came back.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        // ConnectionFail opens on top of this screen.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
