/*
 * Shows the top-level subjects for one class and type. onCreate reads both from the intent and
 * reads the stored course and user ids. It then attaches an empty SubjectAdapter to the list and
 * asks SubjectsRepository for subjects. The answer arrives through this activity's
 * SubjectsListener callbacks, which either fill the adapter and hide the spinner, or replace the
 * screen with PageNotFound on a null list or ConnectionFail on an error. FLAG_SECURE keeps the
 * screen's content out of screenshots and the recent-apps preview.
 */
package com.alsavia.educose.Home.DALMERIX;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import app.dalmerix.SubjectAdapter;
import app.dalmerix.SubjectsRepository;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subject list for the class and type chosen in DALMERIX.
 */
public class DALMERIX_2 extends AppCompatActivity implements SubjectsRepository.SubjectsListener {

    public SubjectAdapter subjectAdapter;
    public SubjectsRepository subjectPresenter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_2);

        progressBar = findViewById(R.id.circularProgressBar);
        // onSubjects hides the spinner; onSubjectsError never touches it.
        progressBar.setVisibility(View.VISIBLE);

        // Both values default to 0 when absent, though DALMERIX always sends both.
        int cls = getIntent().getIntExtra("cls",0);
        int type = getIntent().getIntExtra("type",0);

        Log.e("dalmerix2", "onCreate: cls: " + cls);

        SharedPreferences securePrefs = getSharedPreferences("laksya_course_id",
                Context.MODE_PRIVATE);
        // Both stored ids fall back to 0 when nothing was saved under these keys. They reach the
        // adapter and the load request unchanged.
        int laksya_course_id = securePrefs.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + laksya_course_id);

        SharedPreferences idPrefs = getSharedPreferences("user_and_institute_id",MODE_PRIVATE);
        int user_id = idPrefs.getInt("user_id",0);

        // The adapter gets the same cls, type and course id as the load request below.
        subjectAdapter = new SubjectAdapter(new ArrayList<>(),this,cls,type,laksya_course_id);

        subjectPresenter = new SubjectsRepository();

        RecyclerView dalmerix_2RV = findViewById(R.id.dalmerix_2RV);
        NavigationHelper.setLinearLayout(this,RecyclerView.VERTICAL,false,dalmerix_2RV);
        // The adapter is attached before the load starts, so the callback only has to swap its
        // data and notify.
        dalmerix_2RV.setAdapter(subjectAdapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        // The second argument is 0 here. DALMERIX_3 passes the chosen sub_id in that position, so 0
        // asks for the top level.
        subjectPresenter.loadSubjects(this,0,type,cls,laksya_course_id, user_id );

    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickDalmerix_2(View view) {
        NavigationHelper.open(this,DALMERIX_3.class);
    }

    @Override
    public void onSubjects(List<SubjectsResult> subjects, SubjectsResponse subjectsResponse) {

        // Only a null list counts as not found. An empty list leaves a blank list with the spinner
        // hidden.
        if(subjects != null) {
            subjectAdapter.subjects = (ArrayList<SubjectsResult>) subjects;
            subjectAdapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this,this,PageNotFound.class);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubjectsError(String error) {
        NavigationHelper.openAndFinish(this,this, ConnectionFail.class);
    }
}
