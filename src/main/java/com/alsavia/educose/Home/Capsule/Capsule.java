/*
 * Shows the top-level list of subjects for the stored course and user. onCreate reads the course
 * and user ids from shared preferences and attaches an empty SubjectAdapter to a vertical
 * RecyclerView. It then asks SubjectFetcher for subjects, with this activity as the listener. The
 * fetcher calls back onSubjectsLoaded, which either fills the adapter or moves to PageNotFound, or
 * showError, which moves to ConnectionFail. The progress bar stays visible from creation until a
 * load result arrives.
 */
package com.alsavia.educose.Home.Capsule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.home.adapter.SubjectAdapter;
import app.home.adapter.SubjectFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Capsule extends AppCompatActivity implements SubjectFetcher.SubjectsListener {

    public CircularProgressBar progressBar;
    public SubjectAdapter adapter;
    public SubjectsResult subjectsResult;
    public SubjectFetcher presenter;

    public void onClickHome(View view) {
        finish();
    }

    /**
     * Capsule_2 falls back to 0 for any type or sub_id extra it does not receive.
     */
    public void onClickCapsule_2(View view) {
        NavigationHelper.open(this, com.alsavia.educose.Home.Capsule.Capsule_2.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule);
        // A missing "type" extra gives 0; the same value goes both to the adapter and to the fetch
        // request.
        int type = getIntent().getIntExtra("type", 0);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences spInnerCourseFetcher = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // Gives 0 when no course has been stored yet.
        int course_id = spInnerCourseFetcher.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: "+course_id );

        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = preferences.getInt("user_id", 0);

        subjectsResult = new SubjectsResult();
        // The adapter starts with an empty list so the RecyclerView can be attached at once;
        // onSubjectsLoaded later swaps in the fetched list.
        adapter = new SubjectAdapter(new ArrayList<>(), this, type, course_id);
        presenter = new SubjectFetcher();
        RecyclerView recyclerView = findViewById(R.id.capsuleRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Log.e("TAG", "onCreate: type: "+ type);
        // The second argument is 0 here, in the slot where Capsule_2 passes the chosen subject id.
        presenter.fetchSubjects(this, 0, type, 0, course_id, user_id);
    }


    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjectsResultList, SubjectsResponse subjectsResponse) {
        String respo = NavigationHelper.toJson(subjectsResponse);
        // Only a null list counts as not found; an empty list is shown as an empty screen.
        if (subjectsResultList != null) {
            // The cast relies on the fetcher handing over an ArrayList; any other List
            // implementation would throw ClassCastException here.
            ArrayList<SubjectsResult> data = (ArrayList<SubjectsResult>) subjectsResultList;
            // The new list replaces the old one rather than being appended, and
            // notifyDataSetChanged rebinds every row.
            adapter.subjects = data;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        // Runs in both branches, so the spinner is hidden even when moving to PageNotFound.
        progressBar.setVisibility(View.GONE);
        Log.e("TAG", "onCreate: sub: " + subjectsResult.getSub_name() + "   respo: " + respo);
    }

    @Override
    public void showError(String errorMsg) {
        // Any fetch failure replaces this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
