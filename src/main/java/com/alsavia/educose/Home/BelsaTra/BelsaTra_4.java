/*
 * Shows the districts for one exam and year chosen on the previous screen, with the window marked
 * secure. onCreate reads the year and exam ids and names from the launching intent and the course
 * id from shared preferences. It then attaches an empty adapter and starts the districts fetch.
 * The fetcher reports back through onDistrictsLoaded or onError, because this activity is its
 * listener. Tapping the parent header opens BelsaTra_5 for the whole exam and year, with no
 * district.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.belsatra.DistrictAdapter;
import app.belsatra.DistrictsFetcher;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Districts_Response;
import com.alsavia.educose.Model.Pq_Districts_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_4 extends AppCompatActivity implements DistrictsFetcher.DistrictsListener {

    public CircularProgressBar progressBar;
    public DistrictsFetcher fetcher;
    public DistrictAdapter adapter;

    /**
     * districtId stays null for the fetch started in onCreate; selectedDistrictId is set only in
     * onClickParent.
     */
    public String examId, yearId, districtId, examName, yearName;
    public String selectedDistrictId;
    public TextView subParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_4);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        yearId = getIntent().getStringExtra("pqyear_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearName = getIntent().getStringExtra("pqyear");
        examName = getIntent().getStringExtra("pqexam");
        subParent = findViewById(R.id.subParent);
        // The fetch below is therefore issued with a null district id.
        districtId = null;
        SharedPreferences preferences = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // Defaults to 0 when no course has been stored; the same value is given to both the
        // adapter and the fetcher.
        int courseId = preferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        fetcher = new DistrictsFetcher();
        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // data arrives; onDistrictsLoaded swaps in the real list later.
        adapter = new DistrictAdapter(new ArrayList<>(), this, yearId, examId, courseId);
        subParent.setText(examName + " in " + yearName);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The fetch is started last, after the adapter is attached, so the callback always finds
        // the adapter ready.
        fetcher.fetchDistricts(this, examId, yearId, districtId, courseId);


    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onDistrictsLoaded(List<Pq_Districts_Result> districts, Pq_Districts_Response rawResponses) {
        new Gson().toJson(rawResponses);
        // A null list opens the page-not-found screen on top; this activity is not finished and
        // stays in the back stack.
        if (districts != null) {
            // The cast requires the fetcher to hand over an ArrayList, otherwise a
            // ClassCastException is thrown; the list is replaced, not appended, so a second load
            // replaces the rows.
            adapter.districts = (ArrayList<Pq_Districts_Result>) districts;
            adapter.notifyDataSetChanged();
        } else
            startActivity(new Intent(this, PageNotFound.class));

        // The progress bar is hidden in both branches, but onError leaves it visible.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // Opens the connection-failure screen without finishing this activity.
        startActivity(new Intent(this, ConnectionFail.class));
    }


    public void onClickParent(View view) {
        Intent intent = new Intent(this, BelsaTra_5.class);
        // Opens the question list for the whole exam and year. The district id is sent as null and
        // mode as 0, which makes BelsaTra_5 hide its grid.
        selectedDistrictId = null;
        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqdist_id", selectedDistrictId);
        intent.putExtra("mode", 0);
        Log.e("TAG", "onClickParent: year: "+yearId+"  exam: "+examId+"   dist: "+selectedDistrictId );
        startActivity(intent);
    }
}
