/*
 * Shows the correct answers for a finished exam. The "result" and "exam_id" extras go to a
 * CorrectAnsFetcher together with the stored user and course ids, and the fetcher calls back
 * onResults or onError on this activity. The spinner is shown from the start and hidden only once
 * results arrive. On error, the screen is replaced by the connection failure page.
 */
package com.alsavia.educose.Home.Practice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.CorrectAns_Response;
import com.alsavia.educose.Model.CorrectAns_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

import app.practice.CorrectAnsAdapter;
import app.practice.CorrectAnsFetcher;

public class CorrectAnswer extends AppCompatActivity implements
        CorrectAnsFetcher.CorrectAnsListener {

    public String result;
    public String examId;
    public CorrectAnsAdapter adapter;
    public CorrectAnsFetcher presenter;
    public RecyclerView recyclerView;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_answer);

        progressBar = findViewById(R.id.circularProgressBar);
        // Stays visible until onResults runs; onError leaves it showing because the activity is
        // finished anyway.
        progressBar.setVisibility(View.VISIBLE);

        result = getIntent().getStringExtra("result");
        examId = getIntent().getStringExtra("exam_id");

        recyclerView = findViewById(R.id.correctRV);

        presenter = new CorrectAnsFetcher();
        adapter = new CorrectAnsAdapter(new ArrayList<>());
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, 
                WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences app = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        SharedPreferences course = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int user_id = app.getInt("user_id", 0);
        int course_id = course.getInt("course_id", 0);

        // The fetch starts only after the adapter is attached, so the callback finds the list
        // ready to fill.
        presenter.fetchCorrectAns(this, user_id, result, examId, course_id);
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onResults(List<CorrectAns_Result> correctAns_results, CorrectAns_Response correctAnsResponse) {
        // Logs the whole response as JSON at error level on every result, including when the list
        // is null.
        Log.e("TAG", "onCreate: response: " + NavigationHelper.toJson(correctAnsResponse));
        if (correctAns_results != null) {
            // The fetcher's list is cast, so it must be an ArrayList, and the adapter holds that
            // same list object.
            adapter.correctAnswers = (ArrayList<CorrectAns_Result>) correctAns_results;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
