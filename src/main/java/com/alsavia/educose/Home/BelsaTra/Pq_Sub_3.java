/*
 * Lists the years of one exam within one subject. onCreate reads the exam id, exam name and
 * subject from extras, shows the exam name in the header, attaches an empty YearsAdapter given
 * those three values, and calls YearLoader.loadYears with the stored course. onSuccess fills the
 * adapter or opens PageNotFound on a null list, and onError opens ConnectionFail. A tap on the
 * header opens Pq_Sub_5 for the whole exam in that subject, with no year or district.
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

import app.belsatra.YearLoader;
import app.belsatra.YearsAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Year_Response;
import com.alsavia.educose.Model.Pq_Year_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_3 extends AppCompatActivity implements YearLoader.YearCallback {

    public YearLoader presenter;
    public YearsAdapter adapter;
    public String examId;
    /**
     * Both this and distId are only assigned in onClickParent.
     */
    public String yearId;
    public String distId;
    public String subId;
    public String examName;
    public TextView subParentText;
    public CircularProgressBar progressBar;


    @Override
    public void onSuccess(List<Pq_Year_Result> years, Pq_Year_Response response) {
        if(years!=null) {
            // The cast requires the loader to hand over an ArrayList, or a ClassCastException is
            // thrown.
            adapter.years = (ArrayList<Pq_Year_Result>) years;
            adapter.notifyDataSetChanged();
        }
        else startActivity(new Intent(this, PageNotFound.class));
        // Hidden in both branches.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        startActivity(new Intent(this, ConnectionFail.class));
    }


    public void onClickHome(View view) {
        finish();
    }
    public void onClickParent(View view) {
        Intent intent = new Intent(Pq_Sub_3.this, Pq_Sub_5.class);
        // Cleared before the extras are written, so Pq_Sub_5 always gets null year and district
        // and asks for questions across the whole exam within the subject, which is also passed
        // along.
        yearId = null;
        distId = null;

        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqdist_id", distId);
        intent.putExtra("sub_id", subId);
        intent.putExtra("mode", 0);

        // The log tag reads "pq3" although this screen is Pq_Sub_3.
        Log.e("TAG", "pq3: year: "+yearId+"  exam: "+examId+"   dist: "+distId);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_3);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Get intent extras


        examId = getIntent().getStringExtra("pqexam_id");
        examName = getIntent().getStringExtra("pqexam");
        // Null when the launcher omits it; it is passed to both the adapter and the loader.
        subId = getIntent().getStringExtra("sub_id");

        // Presenter
        presenter = new YearLoader();

        // Initialize adapter
        adapter = new YearsAdapter(new ArrayList<>(), this,examId ,examName,subId);

        // Set up parent TextView
        subParentText = findViewById(R.id.subParent);
        subParentText.setText(examName);

        // Set up RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Prevent screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Attached before loadYears, so onSuccess always updates a bound adapter.
        recyclerView.setAdapter(adapter);

        // Load years
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // The course defaults to 0 when no course has been saved.
        presenter.loadYears(this, examId, subId, courseId);
    }

}
