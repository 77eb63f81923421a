/*
 * onCreate reads "pqexam_id" and "pqexam", puts the exam name in the header, attaches an empty
 * YearAdapter that also gets the exam id, name and stored course, and then calls
 * YearLoader.loadYears with a null subject. The loader reports back through onSuccess, which swaps
 * the adapter's list or opens PageNotFound when the list is null, or through onError, which opens
 * ConnectionFail.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.belsatra.YearAdapter;
import app.belsatra.YearLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Year_Response;
import com.alsavia.educose.Model.Pq_Year_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the years of one exam without a subject. Tapping the header opens BelsaTra_5 for
 * the exam with no year or district chosen.
 */
public class BelsaTra_3 extends AppCompatActivity implements YearLoader.YearCallback {
    public YearLoader presenter;
    public YearAdapter adapter;
    public String subId;
    public String examName;
    public String examId;
    /**
     * Both this and distId are only assigned in onClickParent.
     */
    public String yearId;
    public String distId;
    public TextView subParentText;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_3);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Both extras are null when the launcher omits them; BelsaTra_2.onClickPrevious_2 starts
        // this screen with no extras, so there examId and examName are null.
        examId = getIntent().getStringExtra("pqexam_id");
        examName = getIntent().getStringExtra("pqexam");
        subId = null;
        presenter = new YearLoader();
        // Defaults to 0 when no course has been saved.
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        // The adapter starts empty and gets the exam id, name and course, unlike Pq_Sub_3's
        // YearsAdapter, which gets a subject id instead of the course.
        adapter = new YearAdapter(new ArrayList<>(), this, examId, examName, courseId);
        subParentText = findViewById(R.id.subParent);
        subParentText.setText(examName);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Load years
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // Called after the adapter is attached, because onSuccess writes straight into it.
        presenter.loadYears(this, examId, subId,courseId);
    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickParent(View view) {
        Intent intent = new Intent(BelsaTra_3.this, BelsaTra_5.class);

        // Both are cleared before the extras are written, so BelsaTra_5 always receives
        // null year and district, and no "sub_id" extra is sent.
        yearId = null;
        distId = null;

        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqdist_id", distId);
        // Sent explicitly so the next screen gets a value for "mode" even though year and district
        // are null.
        intent.putExtra("mode", 0);

        Log.e("TAG", "pq3: year: "+yearId+"  exam: "+examId+"   dist: "+distId);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<Pq_Year_Result> years, Pq_Year_Response response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        if(years!=null) {
            // The cast requires the loader to hand over an ArrayList, or a ClassCastException is
            // thrown.
            adapter.years = (ArrayList<Pq_Year_Result>) years;
            adapter.notifyDataSetChanged();
        }
        else startActivity(new Intent(this, PageNotFound.class));
        // Hidden in both branches of onSuccess.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
