/*
 * Shows the entries under one subject. onCreate reads the subject id and name, the type and the
 * class from the intent, plus the stored course and user ids. It then asks SubjectsRepository for
 * that subject's children and labels the screen with the subject name. Results arrive through the
 * SubjectsListener callbacks, which fill Dalmerix3Adapter or replace the screen with PageNotFound
 * or ConnectionFail. onClickParent opens DALMERIX_4 from the subId and classId fields, so onCreate
 * must have set them first.
 */
package com.alsavia.educose.Home.DALMERIX;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import app.home.BookmarkRequest;
import app.dalmerix.Dalmerix3Adapter;
import app.dalmerix.SubjectsRepository;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class DALMERIX_3 extends AppCompatActivity implements SubjectsRepository.SubjectsListener, BookmarkRequest.BookmarkListener {

    public TextView parentLabel;
    public Dalmerix3Adapter topicAdapter;
    public SubjectsRepository topicPresenter;
    public CircularProgressBar progressBar;
    /**
     * classId and subId are fields rather than locals because onClickParent reads them after
     * onCreate has returned.
     */
    public int classId;
    public String subName;
    public int subId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_3);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // When "sub_id" is absent, this is 0 and the load matches DALMERIX_2's top-level request.
        subId = getIntent().getIntExtra("sub_id", 0);
        // subName is only used for the heading text built at the end of onCreate.
        subName = getIntent().getStringExtra("sub_name");
        int type = getIntent().getIntExtra("type", 0);
        classId = getIntent().getIntExtra("cls", 0);

        Log.e("dalmerix_3", "onCreate: type: " + type + "   cls: " + classId + "  sub_id: " + subId);

        SharedPreferences securePrefs = getSharedPreferences("laksya_course_id",
                Context.MODE_PRIVATE);
        int laksya_course_id = securePrefs.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + laksya_course_id);

        SharedPreferences idPrefs = getSharedPreferences("user_and_institute_id",MODE_PRIVATE);
        int user_id = idPrefs.getInt("user_id",0);

        // The adapter receives the intent's class and type and the stored course id. Its list
        // stays empty until onSubjects fills it.
        topicAdapter = new Dalmerix3Adapter(new ArrayList<>(), this, classId, type, laksya_course_id );
        topicPresenter = new SubjectsRepository();

        parentLabel = findViewById(R.id.subParent);
        RecyclerView dalmerix_3RV = findViewById(R.id.dalmerix_3RV);
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, dalmerix_3RV);
        dalmerix_3RV.setAdapter(topicAdapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        topicPresenter.loadSubjects(this, subId, type, classId, laksya_course_id, user_id);

        Log.e("dalmerix3", "onCreate:  sub:" + subId);
        parentLabel.setText("All in " + subName);
    }


    public void onClickDalmerix(View view) { finish(); }

    @Override
    public void onSubjects(List<SubjectsResult> subjects, SubjectsResponse subjectsResponse) {

        // The response is serialised for the log below before the null check, so this runs even
        // when the screen is about to be replaced.
        String json = NavigationHelper.toJson(subjectsResponse);
        // Only a null list leads to PageNotFound. An empty list leaves the screen blank with the
        // spinner hidden.
        if(subjects != null) {
            topicAdapter.subjects = (ArrayList<SubjectsResult>) subjects;
            topicAdapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
        Log.e("dalmerix3", "onCreate:  respo: " + json);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubjectsError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    /**
     * Bookmark results are received but leave the screen unchanged.
     */
    @Override
    public void onBookmarkStatus(int status) {

    }

    @Override
    public void showBookmarkError(String error) {

    }

    /**
     * Opens DALMERIX_4 for the whole subject. It sends status 1, while DALMERIX_4 defaults to 0 when the
     * extra is absent. Type is not forwarded.
     */
    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: " + subId );
        Intent intent = new Intent(this,DALMERIX_4.class);
        intent.putExtra("sub_id",subId);
        intent.putExtra("cls",classId);
        intent.putExtra("status", 1);
        startActivity(intent);
    }
}
