/*
 * Shows a subject-wise practice summary that can be opened level by level. The exam id, result and
 * parent id from the intent go to a SubwiseDetailsFetcher together with the stored user and course
 * ids, and its results fill a SummaryAdapter. Selecting an item starts another instance of this
 * same activity with that item's id as the new parent, so each level sits on the back stack above
 * its parent.
 */
package com.alsavia.educose.Home.Practice;

import android.content.Context;
import android.content.Intent;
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
import com.alsavia.educose.Model.Subwise_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

import app.practice.SubwiseDetailsFetcher;
import app.practice.SummaryAdapter;

public class PracticeSummerySub_Subwise extends AppCompatActivity implements
        SubwiseDetailsFetcher.SubwiseListener,
        SummaryAdapter.OnItemClickListener {

    public SummaryAdapter adapter;
    public RecyclerView recyclerView;
    public SubwiseDetailsFetcher presenter;
    public CircularProgressBar progressBar;
    public String examId;
    public String result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_summery_sub__subwise);

        recyclerView = findViewById(R.id.subsRV);
        progressBar = findViewById(R.id.circularProgressBar);

        int parent_id = getIntent().getIntExtra("parent_id", 0);
        examId = getIntent().getStringExtra("exam_id");
        result = getIntent().getStringExtra("result");

        SharedPreferences app = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        SharedPreferences course = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int user_id = app.getInt("user_id", 0);
        // The value passed on as institute_id is read from the course preference's "course_id"
        // key.
        int institute_id = course.getInt("course_id", 0);

        presenter = new SubwiseDetailsFetcher();
        // The adapter gets parent_id > 0 as a flag: false on the first screen, where the extra is
        // absent and parent_id is 0, and true when a positive id was passed in.
        adapter = new SummaryAdapter(new ArrayList<>(), this, parent_id > 0, this, user_id, examId, institute_id);
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, 
                WindowManager.LayoutParams.FLAG_SECURE);

        presenter.fetchSubwise(this, examId, parent_id, user_id, institute_id);
    }

    @Override
    public void onSubwiseLoaded(List<Subwise_Result> results) {
        Log.e("TAG", "onPracticeSubDetailsSuccess: rtyrtfh2222");
        progressBar.setVisibility(View.GONE);
        // A null list opens the not-found page but keeps this screen open, unlike onError, which
        // finishes it.
        if (results != null) {
            adapter.subwiseResults = results;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.open(this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onItemSelected(int id) {
        // exam_id and result are forwarded unchanged so every level queries the same exam; only
        // parent_id changes.
        Intent intent = new Intent(this, PracticeSummerySub_Subwise.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("parent_id", id);
        intent.putExtra("result", result);
        Log.e("subwise--onClickSubWse-", "exam_id: " + examId + ", parent_id:" + id + "----------------------------");
        startActivity(intent);
    }

    public void onClickHome(View view) {
        finish();
    }
}
