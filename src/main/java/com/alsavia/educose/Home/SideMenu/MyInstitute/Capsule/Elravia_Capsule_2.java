/*
 * Shows the child subjects of one subject in a two-column grid, titled with the parent's name.
 * onCreate reads sub_id and sub_name from the launching intent, sets up an empty adapter, reads
 * course and user ids from SharedPreferences and calls CapsuleSubjectsLoader with subId as the
 * first numeric argument. Results come back through the listener methods, which replace the
 * adapter's list or show a toast. onClickParent passes the same subId on to Elravia_Capsule_3, so
 * the id read at create time drives both this load and the next screen.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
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
 * Second level of the subject tree, driven by the sub_id and sub_name extras. Elravia_Capsule
 * starts it without extras, so both are then at their defaults.
 */
public class Elravia_Capsule_2 extends AppCompatActivity implements CapsuleSubjectsLoader.CapsuleSubjectsListener {
    public CapsuleSubjectAdapter adapter;
    public CapsuleSubjectsLoader presenter;
    public SubjectsResult subject;
    public TextView parentText;
    /**
     * Kept as a field so onClickParent can forward it; it is 0 when the extra is absent.
     */
    public int subId;
    /**
     * Null when the extra is absent.
     */
    public String subName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__capsule_2);

        subId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");

        Log.e("caps_2", "onCreate: type: ");

        subject = new SubjectsResult();
        adapter = new CapsuleSubjectAdapter(new ArrayList<>(),this,1);
        presenter = new CapsuleSubjectsLoader();
        parentText = findViewById(R.id.subParent);

        RecyclerView recycler_view = findViewById(R.id.capsule_2RV);
        recycler_view.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        recycler_view.setAdapter(adapter);

        SharedPreferences pref = getSharedPreferences("laksya_course_id",0);
        int course_id = pref.getInt("course_id",0);
        Log.e("TAG", "onCourseSelect: course_id: "+course_id);

        SharedPreferences pref2 = getSharedPreferences("user_and_institute_id",0);
        int my_user_id = pref2.getInt("user_id",0);

        // Differs from the first level only in the first two numeric arguments: subId instead of
        // 0, and 1 instead of 3.
        presenter.loadSubjects(Elravia_Capsule_2.this,subId,1,0,course_id,my_user_id);
        // String concatenation turns a null subName into the text null. With no extra, the heading
        // therefore reads "All in null".
        parentText.setText("All in " + subName);

    }

    public void onClickElravia_Capsule(View view) {
        finish();
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response) {
        // Serialized before the null check, so the response is logged even when the list is null.
        String respo = new Gson().toJson(response);

        // A null list leaves the grid unchanged and shows a toast. A non-null list replaces the
        // grid's contents wholesale, using the same ArrayList cast as the first level.
        if(subjects!=null){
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

    /**
     * Forwards only sub_id. sub_name is not passed, so the next screen receives just the id.
     */
    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: " + subId);

        Intent intent = new Intent(Elravia_Capsule_2.this, Elravia_Capsule_3.class);
        intent.putExtra("sub_id", subId);

        startActivity(intent);
    }
}
