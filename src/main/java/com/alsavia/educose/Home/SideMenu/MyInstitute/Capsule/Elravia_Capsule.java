/*
 * Shows a two-column grid of subjects fetched for the stored course and user. onCreate builds an
 * empty adapter, attaches it to the RecyclerView, reads course_id and user_id from two
 * SharedPreferences files and asks CapsuleSubjectsLoader to load. The loader answers through the
 * two listener callbacks, which either swap the adapter's list in place or show a toast. The
 * adapter is created before loadSubjects is called because the callback writes straight into it.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elravia.capsule.CapsuleSubjectAdapter;
import app.elravia.capsule.CapsuleSubjectsLoader;

import com.google.gson.Gson;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level subject grid. The loader reports back to this activity through onSubjectsLoaded or
 * onSubjectsError.
 */
public class Elravia_Capsule extends AppCompatActivity implements CapsuleSubjectsLoader.CapsuleSubjectsListener {
    /**
     * Holds the list the grid shows; onSubjectsLoaded replaces its subjects field and then
     * refreshes it.
     */
    public CapsuleSubjectAdapter adapter;
    public CapsuleSubjectsLoader presenter;
    /**
     * Created empty in onCreate and only read by the log line in onSubjectsLoaded.
     */
    public SubjectsResult subject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__capsule);

        subject = new SubjectsResult();
        adapter = new CapsuleSubjectAdapter(new ArrayList<>(),this,1);
        presenter = new CapsuleSubjectsLoader();

        RecyclerView recycler_view = findViewById(R.id.capsuleRV);
        // Two columns. Elravia_Capsule_2 uses the same grid, so both levels look alike.
        recycler_view.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        recycler_view.setAdapter(adapter);

        // Mode 0 is private mode. A missing course_id reads as 0, and that 0 is still sent to the
        // loader.
        SharedPreferences pref = getSharedPreferences("laksya_course_id",0);
        int course_id = pref.getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+course_id);

        // Same lookup for the user id, where an absent key also gives 0.
        SharedPreferences pref2 = getSharedPreferences("user_and_institute_id",0);
        int my_user_id = pref2.getInt("user_id",0);

        // Passes this activity as the listener, so results come back through onSubjectsLoaded or
        // onSubjectsError. The first numeric argument is 0 here, and Elravia_Capsule_2 passes its
        // sub_id in that position.
        presenter.loadSubjects(Elravia_Capsule.this,0,3,0,course_id,my_user_id);
    }

    public void onClickMyinstitute(View view) {
        finish();
    }

    public void onClickElravia_Capsule_2(View view) {
        startActivity(new Intent(this, Elravia_Capsule_2.class));
    }
    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response) {
        // Gson renders a null response as the text null, so the log line below still runs.
        String respo = new Gson().toJson(response);

        // A null list is treated as no server answer, and the grid keeps its previous contents. On
        // the first load those contents are the empty list.
        if(subjects!=null){
            // The cast requires the loader to hand over an ArrayList, and any other List type
            // throws ClassCastException here.
            adapter.subjects = ((ArrayList<SubjectsResult>) subjects);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "Server not responding...", Toast.LENGTH_SHORT).show();
        }
        Log.e("TAG", "onCreate: sub: " + subject.getSub_name() + "   respo: " + respo);
    }

    @Override
    public void onSubjectsError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
