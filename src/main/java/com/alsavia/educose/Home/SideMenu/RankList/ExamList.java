/*
 * Shows the exam list for the stored user and institute. onCreate reads both ids from shared
 * preferences, builds an empty adapter, and asks ExamListLoader for the list with this activity as
 * listener. The loader reports back through onExamListLoaded or onError, which fill the list or
 * open a failure screen.
 */
package com.alsavia.educose.Home.SideMenu.RankList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.exam.ExamListAdapter;
import app.exam.ExamListLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.ExamListResponse;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class ExamList extends AppCompatActivity implements ExamListLoader.ExamListListener {

    public CircularProgressBar progressBar;
    public ExamListLoader presenter;
    public int userId;
    public int instituteId;
    public RecyclerView examsRecyclerView;
    public ExamListAdapter adapter;

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list);

        progressBar = findViewById(R.id.circularProgressBar);
        // The spinner stays visible until onExamListLoaded hides it; onError does not hide it.
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // A missing key reads as 0, which the check below treats as no stored user.
        userId = sharedPreferences.getInt("user_id", 0);
        instituteId = sharedPreferences.getInt("institute_id", 0);
        presenter = new ExamListLoader();
        adapter = new ExamListAdapter(new ArrayList<>(), this);
        examsRecyclerView = findViewById(R.id.todayitemsRV);
        examsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        examsRecyclerView.setAdapter(adapter);
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // With either id still 0 no request is sent, so no callback arrives and the spinner keeps
        // showing.
        if (userId != 0 && instituteId != 0)
            presenter.loadExamList(this, userId, instituteId);
    }

    @Override
    public void onExamListLoaded(ExamListResponse response) {
        progressBar.setVisibility(View.GONE);
        if (response.getExamListResults() != null) {
            // Replaces the adapter's list outright rather than appending to it; the raw cast needs
            // the results to be an ArrayList at run time.
            adapter.exams = (ArrayList) response.getExamListResults();
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
