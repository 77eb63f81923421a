/*
 * Lists the questions answered wrongly in a practice exam. onCreate reads the result JSON and exam
 * id from the Intent, adds the user and course ids from SharedPreferences, and asks
 * WrongAnsFetcher for the details. Because the activity is its own listener, the list arrives in
 * onResults, which fills the initially empty adapter, while failures arrive in onError and route
 * to ConnectionFail.
 */
package com.alsavia.educose.Home.Practice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import app.practice.WrongAnsAdapter;
import app.practice.WrongAnsFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.WrongAns_Response;
import com.alsavia.educose.Model.WrongAns_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class WrongAnswers extends AppCompatActivity implements WrongAnsFetcher.WrongAnsListener {
    public String result, examId;
    public CircularProgressBar progressBar;
    public RecyclerView recyclerView;
    public WrongAnsFetcher presenter;
    public WrongAnsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_answers);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Created empty before the fetch so the RecyclerView can be given an adapter before any
        // data exists.
        adapter = new WrongAnsAdapter(new ArrayList<>());

        Intent intent = getIntent();
        result = intent.getStringExtra("result");
        examId = intent.getStringExtra("exam_id");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        recyclerView = findViewById(R.id.wrongAnswersRV);
        presenter = new WrongAnsFetcher();

        recyclerView.setAdapter(adapter);
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userid = prefs.getInt("user_id", 0);

        SharedPreferences prefs1 = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int year = prefs1.getInt("course_id", 0);

        // The "result" and "exam_id" values are null if the launching Intent lacks them, and
        // missing preferences give 0 for the user and course ids.
        presenter.fetchWrongAns(this, userid, result, examId, year);
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onResults(List<WrongAns_Result> results, WrongAns_Response response) {
        if (results != null) {
            // Hand the results to the adapter and refresh the list
            adapter.wrongAnsArrayList = (ArrayList<WrongAns_Result>) results;
            adapter.notifyDataSetChanged();

        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        // Runs after both branches, so the spinner stops whether or not data arrived.
        progressBar.setVisibility(View.GONE);
    }

    public void onClickBack(View view) {
        finish();
    }

}
