/*
 * Child-subject list under one parent: the sub_id and sub_name extras name the parent, and a
 * SubjectGridAdapter is filled from SubjectsApi using that parent id. A header reads All in
 * followed by the parent's name. The callbacks work as in VideosSub_1. Tapping the header opens
 * Videos with the parent's id under sub_id, the same extra Videos reads as its subject id.
 */
package com.alsavia.educose.Home.Videos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;
import app.videos.ui.SubjectGridAdapter;
import app.videos.ui.SubjectsApi;

import java.util.ArrayList;
import java.util.List;

public class VideosSub_2 extends AppCompatActivity implements SubjectsApi.SubjectsListener {

    public SubjectGridAdapter subVideosAdapter;
    public CircularProgressBar progressBar;
    public SubjectsResult subjectResult;
    public SubjectsApi subjectsApi;
    public TextView parentText;
    /**
     * Kept in a field so onClickParent can pass it on after onCreate.
     */
    public int parentSubId;
    public String subName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_sub_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // A missing sub_id becomes 0, the same parent id VideosSub_1 asks for.
        parentSubId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");
        int type = getIntent().getIntExtra("type", 0);
        Log.e("Videosub_2", "onCreate: type: " + type);

        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", 0);
        int course_id = sharedPreferences.getInt("course_id", 0);

        Log.e("TAG", "onCourseSelect: course_id: " + course_id);

        SharedPreferences sharedPreferences1 = getSharedPreferences("user_and_institute_id", 0);
        int user_id = sharedPreferences1.getInt("user_id", 0);

        subjectResult = new SubjectsResult();

        subVideosAdapter = new SubjectGridAdapter(new ArrayList<>(), this, type, course_id);
        subjectsApi = new SubjectsApi();
        parentText = findViewById(R.id.subParent);
        RecyclerView subjectsR = findViewById(R.id.videos_sub_2RV);
        // column goes in as the LinearLayoutManager orientation argument, the same value
        // VideosSub_1 uses.
        int column = 1;

        subjectsR.setLayoutManager(new LinearLayoutManager(this, column, false));
        subjectsR.setAdapter(subVideosAdapter);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Fetches the children of parentSubId with the type from the Intent.
        subjectsApi.fetchSubjects(this, parentSubId, type, 0, course_id, user_id);

        // A missing sub_name shows as All in null, since Java string concatenation turns null into
        // the text null.
        parentText.setText("All in " + subName);
    }

    @Override
    public void onSubjectsFailed(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> result, SubjectsResponse respo) {
        String msg = new Gson().toJson(respo);
        if (result != null) {
            // The cast needs an ArrayList at runtime; the spinner is hidden after either branch,
            // but not on failure.
            subVideosAdapter.subjects = (ArrayList<SubjectsResult>) result;
            subVideosAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }

        // subjectResult is the empty instance from onCreate.
        Log.e("TAG", "onCreate: sub: " + subjectResult.getSub_name() + "   respo: " + msg);
        progressBar.setVisibility(View.GONE);

    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Only sub_id is passed on; type is not forwarded, and Videos reads no type extra.
     */
    public void onClickParent(View view) {

        Log.e("TAG", "onClickParent: " + parentSubId);
        Intent intent = new Intent(this, Videos.class);
        intent.putExtra("sub_id", parentSubId);
        startActivity(intent);
    }
}
