/*
 * Shows the subjects under one chosen subject, identified by the sub_id and sub_name intent
 * extras. onCreate builds an empty CapsuleSubjectAdapter and asks SubjectFetcher for children of
 * subId. It also sets a header reading "All in " followed by the subject name. The fetch result
 * comes back through onSubjectsLoaded or showError, as on the first screen. Tapping the header
 * opens Capsule_3 for the parent subject itself, with status 1.
 */
package com.alsavia.educose.Home.Capsule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.home.adapter.CapsuleSubjectAdapter;
import app.home.adapter.SubjectFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Capsule_2 extends AppCompatActivity implements  SubjectFetcher.SubjectsListener {

    public CapsuleSubjectAdapter adapter;
    public SubjectFetcher presenter;
    public SubjectsResult subjectsResult;
    public CircularProgressBar progressBar;
    /**
     * Kept as a field because onClickParent reads it long after onCreate has returned.
     */
    public int subId;
    public String subName;
    public TextView subParentTV;
    public RelativeLayout parentLayout;

    public void onClickBack(View view) {
        finish();
    }

    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: "+subId);
        // Capsule_3 reads "sub_id" and "status" from this intent and falls back to 0 for either
        // one if it is missing.
        Intent intent = new Intent(Capsule_2.this, Capsule_3.class);
        intent.putExtra("sub_id", subId);
        // Capsule_3 forwards this status unchanged to CapsuleFetcher.fetchCapsules.
        intent.putExtra("status", 1);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A missing "type" or "sub_id" extra gives 0, and a missing "sub_name" gives null.
        int type = intent.getIntExtra("type", 0);
        subId = intent.getIntExtra("sub_id", 0);
        subName = intent.getStringExtra("sub_name");
        intent.getStringExtra("icon");
        Log.e("caps_2", "onCreate: type: "+type);

        subjectsResult = new SubjectsResult();

        SharedPreferences spInnerCourseFetcher = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int course_id = spInnerCourseFetcher.getInt("course_id", 0);

        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = preferences.getInt("user_id", 0);

        // type and course_id are handed to the adapter alongside the list, just as on the first
        // screen.
        adapter = new CapsuleSubjectAdapter(new ArrayList<>(), this, type, course_id);
        presenter = new SubjectFetcher();

        subParentTV = findViewById(R.id.subParent);
        parentLayout = findViewById(R.id.parent);

        RecyclerView recyclerView = findViewById(R.id.capsule_2RV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Capsule_2.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Passing subId in the second slot asks for the subjects under the chosen subject; the
        // first screen passes 0 there.
        presenter.fetchSubjects(this, subId, type, 0, course_id, user_id);

        // If the sub_name extra was missing, subName is null, and Java string concatenation
        // renders it as the text "null".
        subParentTV.setText(NavigationHelper.newBuilder("All in ")+subName);
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjectsResultList, SubjectsResponse subjectsResponse) {
        String respo = NavigationHelper.toJson(subjectsResponse);
        if (subjectsResultList != null) {
            // The cast relies on the fetcher handing over an ArrayList; any other List
            // implementation would throw ClassCastException here.
            ArrayList<SubjectsResult> data = (ArrayList<SubjectsResult>) subjectsResultList;
            // Replaces the whole list, so a second load would not keep earlier rows.
            adapter.subjects = data;

            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }

        // The parent header row is hidden only when no list came back, the same case that opens
        // PageNotFound.
        if (subjectsResultList == null) {
            parentLayout.setVisibility(View.GONE);
        }

        Log.e("TAG", NavigationHelper.newBuilder("onCreate: sub: ") + subjectsResult.getSub_name() + "   respo: " + respo);

        // Runs on both paths, so the spinner is always hidden once a result arrives.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        // Any fetch failure replaces this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
