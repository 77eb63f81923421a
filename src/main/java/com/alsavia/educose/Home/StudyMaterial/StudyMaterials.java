/*
 * Lists study materials for one subject on today's date. onCreate reads the subject id and
 * material type from the intent and the course and user ids from two preference files, then asks
 * StudyMaterialPresenter for the materials. The type decides whether the exams link is shown and
 * how an empty result is handled; showMaterials fills the adapter and showError opens the
 * connection-failure screen.
 */
package com.alsavia.educose.Home.StudyMaterial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.studymaterial.StudyMaterialAdapter;
import app.studymaterial.StudyMaterialPresenter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.StudyMaterialResponse;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StudyMaterials extends AppCompatActivity implements StudyMaterialPresenter.StudyMaterialView {

    public CircularProgressBar progressBar;
    public int subjectId;
    /**
     * 0 for the default listing and 1 for the listing opened by onClickExams; the value is also
     * sent with the request.
     */
    public int materialType;
    public StudyMaterialAdapter materialsAdapter;
    public StudyMaterialPresenter materialsPresenter;

    public void onClickSubjects_2(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_materials);

        subjectId = getIntent().getIntExtra("sub_id", 0);
        materialType = getIntent().getIntExtra("type", 0);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        LinearLayout examsLayout = findViewById(R.id.examsLyt);
        // The exams link shows only for type 0, so the type-1 screen it opens has no such link of
        // its own.
        examsLayout.setVisibility(materialType == 0 ? View.VISIBLE : View.GONE);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        materialsAdapter = new StudyMaterialAdapter(new ArrayList<>(), this);

        RecyclerView subjectsRV = findViewById(R.id.subjectsRV);
        subjectsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subjectsRV.setAdapter(materialsAdapter);

        // Today's date, formatted yyyy-MM-dd with the default locale and time zone, is sent as the
        // date filter.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Course id and user id come from different preference files; each reads as 0 when
        // missing.
        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = sharedPreferences.getInt("course_id", 0);
        sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        materialsPresenter = new StudyMaterialPresenter();
        materialsPresenter.fetchMaterials(this, courseId, date, materialType, userId, subjectId);
    }

    public void onClickExams(View view) {
        // Starts a new instance of this same activity with type 1 and no sub_id, so subjectId
        // there reads as 0.
        Intent intent = new Intent(this, StudyMaterials.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void showMaterials(StudyMaterialResponse response) {
        if (response.getMaterials() != null) {
            materialsAdapter.materials = response.getMaterials();
            materialsAdapter.notifyDataSetChanged();
        } else if (materialType == 1) {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
