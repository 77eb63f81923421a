/*
 * Subject list for a given type: onCreate reads type from the Intent and course_id and user_id
 * from preferences, attaches an empty SubjectsAdapter, and asks SubjectsApi for subjects under
 * parent id 0. The reply comes back through the listener methods. A list replaces the adapter's
 * data, a null list opens PageNotFound, and a failure opens ConnectionFail with the spinner still
 * shown.
 */
package com.alsavia.educose.Home.Videos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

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
import app.videos.ui.SubjectsAdapter;
import app.videos.ui.SubjectsApi;

import java.util.ArrayList;
import java.util.List;

public class VideosSub_1 extends AppCompatActivity implements SubjectsApi.SubjectsListener {

    public SubjectsAdapter subjectsAdapter;
    public CircularProgressBar progressBar;
    public SubjectsResult subjectResult;
    public SubjectsApi subjectsApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_sub_1);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // type defaults to 0 when absent and is passed to both the adapter and the API call.
        int type = getIntent().getIntExtra("type", 0);

        subjectResult = new SubjectsResult();

        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", 0);
        int course_id = sharedPreferences.getInt("course_id", 0);

        Log.e("TAG", "onCourseSelect: course_id: " + course_id);

        SharedPreferences sharedPreferences1 = getSharedPreferences("user_and_institute_id", 0);
        int user_id = sharedPreferences1.getInt("user_id", 0);

        // The adapter also gets this activity and the course id; it starts empty so the
        // RecyclerView can be attached before the reply.
        subjectsAdapter = new SubjectsAdapter(new ArrayList<>(), this, type, course_id);
        subjectsApi = new SubjectsApi();
        RecyclerView subjectsR = findViewById(R.id.videos_sub_1RV);
        int column = 1;

        subjectsR.setLayoutManager(new LinearLayoutManager(this, column, false));
        subjectsR.setAdapter(subjectsAdapter);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // 0 is sent as the parent id, whereas VideosSub_2 sends the sub_id it was opened with.
        int parent_id = 0;

        // Passes the type and the course and user ids read above; the fourth argument is 0 here
        // and in VideosSub_2.
        subjectsApi.fetchSubjects(this, parent_id, type, 0, course_id, user_id);
    }

    @Override
    public void onSubjectsFailed(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> result, SubjectsResponse respo) {
        String msg = new Gson().toJson(respo);
        if (result != null) {
            // The cast requires an ArrayList at runtime; the spinner is hidden after either
            // branch.
            subjectsAdapter.subjects = (ArrayList<SubjectsResult>) result;
            subjectsAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }

        // subjectResult is the empty object from onCreate, not part of the response.
        Log.e("TAG", "onCreate: sub: " + subjectResult.getSub_name() + "   respo: " + msg);
        progressBar.setVisibility(View.GONE);

    }

    public void onClickBack(View view) {
        finish();
    }
}
