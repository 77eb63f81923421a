/*
 * Lists the districts for one exam, year and subject, all taken from extras, under a header of the
 * form "<exam> in <year>". DistrictsFetcher.fetchDistricts is called with those ids and the stored
 * course, and answers through onDistrictsLoaded or onError. A tap on the header opens Pq_Sub_5 for
 * the same exam, year and subject with the district left null.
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

import app.belsatra.DistrictsFetcher;
import app.belsatra.DistrictsAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Districts_Response;
import com.alsavia.educose.Model.Pq_Districts_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_4 extends AppCompatActivity implements DistrictsFetcher.DistrictsListener {
    public DistrictsFetcher presenter;
    public DistrictsAdapter adapter;
    public String yearId;
    public String examId;
    public String subId;
    /**
     * Only assigned in onClickParent, where it is always set to null.
     */
    public String distId;
    /**
     * This and examName are used only to build the header text.
     */
    public String yearName;
    public String examName;
    public TextView subParentText;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_4);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Get intent extras
        yearId = getIntent().getStringExtra("pqyear_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearName = getIntent().getStringExtra("pqyear");
        // Each extra is null when the launcher omits it.
        examName = getIntent().getStringExtra("pqexam");

        // Find TextView to set parent text
        subParentText = findViewById(R.id.subParent);
        // Read before the adapter is built, since the adapter and the fetch both take it.
        subId = getIntent().getStringExtra("sub_id");

        // Presenter
        presenter = new DistrictsFetcher();

        // Prevent taking screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Initialize adapter
        adapter = new DistrictsAdapter(new ArrayList<>(), this, yearId, examId, subId);

        // Set parent text
        subParentText.setText(examName + " in " + yearName);

        // Set up RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Fetch districts data
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+courseId);
        // Runs after the adapter is attached, because onDistrictsLoaded writes into it.
        presenter.fetchDistricts(this, examId, yearId, subId, courseId);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickParent(View view) {
        Intent intent = new Intent(Pq_Sub_4.this, Pq_Sub_5.class);
        // Only the district is cleared, so unlike Pq_Sub_3 the chosen year is kept and Pq_Sub_5
        // loads every district for that year.
        distId = null;

        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqdist_id", distId);
        intent.putExtra("sub_id", subId);
        intent.putExtra("mode", 0);

        Log.e("TAG", "onClickParent: year: "+yearId+"  exam: "+examId+"   dist: "+distId+"   sub_id: "+subId);
        startActivity(intent);
    }

    @Override
    public void onDistrictsLoaded(List<Pq_Districts_Result> districts, Pq_Districts_Response response) {
        if (districts!=null) {
            // The cast requires the fetcher to hand over an ArrayList, or a ClassCastException is
            // thrown.
            adapter.districts = (ArrayList<Pq_Districts_Result>) districts;
            adapter.notifyDataSetChanged();
        }
        else startActivity(new Intent(this, PageNotFound.class));
        // Hidden in both branches.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        // ConnectionFail opens on top; the progress bar is not changed here.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
