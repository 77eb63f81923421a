/*
 * Shows the subjects inside one parent subject, under the header "All in" plus the parent's name.
 * onCreate reads the sub id, name, type and level from the intent and the course and user ids from
 * preferences. It attaches a FlatSubjectsAdapter and asks SubjectsLoader for the children of that
 * sub id. onClickParent opens QuestionAnswer_4 for the parent subject, passing its sub id and
 * level. onClickQstn_3 opens QuestionAnswer_4 with no extras.
 */
package com.alsavia.educose.Home.QuestionAnswer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.qna.FlatSubjectsAdapter;
import app.qna.SubjectsLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_3 extends AppCompatActivity implements SubjectsLoader.SubjectsLoadListener {
    public FlatSubjectsAdapter adapter;
    public SubjectsLoader loader;
    public SubjectsResult subject;
    /**
     * subId and level are kept in fields because onClickParent forwards them.
     */
    public int subId, level;
    public String subName;
    public TextView subParent;
    public CircularProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_3);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Defaults are 0 for the numbers and null for the name when the caller sent no extras.
        subId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");
        int type = getIntent().getIntExtra("type", 0);
        level = getIntent().getIntExtra("level", 0);
        Log.e("qna_3", "onCreate: type: " + type);

        SharedPreferences preferences = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = preferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);

        SharedPreferences preference = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preference.getInt("user_id", 0);

        subject = new SubjectsResult();
        adapter = new FlatSubjectsAdapter(new ArrayList<>(), QuestionAnswer_3.this, level, type, courseId);
        loader = new SubjectsLoader();

        subParent = findViewById(R.id.subParent);
        RecyclerView recyclerView = findViewById(R.id.question_ans_3RV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Same call as in QuestionAnswer_2 except that subId fills the first argument.
        loader.loadSubjects(this, subId, type, 0, courseId, userId);
        Log.e("q&a3", "onCreate:  sub:" + subId);
        // If no name was sent, string concatenation produces "All in null".
        subParent.setText("All in " + subName);
    }

    public void onClickBackto2(View view) {
        finish();
    }

    /**
     * Forwards sub id and level only; type is not passed to QuestionAnswer_4.
     */
    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: " + subId);
        Intent intent = new Intent(this, QuestionAnswer_4.class);
        intent.putExtra("sub_id", subId);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    public void onClickQstn_3(View view) {
        // No extras are sent, so QuestionAnswer_4 reads sub id 0 and level 0.
        startActivity(new Intent(this, QuestionAnswer_4.class));
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse rawResponse) {
        String message = new Gson().toJson(rawResponse);
        // A null list opens page-not-found; otherwise the adapter's list is replaced, which
        // requires the loader to supply an ArrayList for the cast.
        if (subjects != null) {
            adapter.subjects = (ArrayList<SubjectsResult>) subjects;
            adapter.notifyDataSetChanged();
        } else
            startActivity(new Intent(this, PageNotFound.class));

        Log.e("qstn&answer3", "onCreate: sub: " + subject.getSub_name() + "   respo: " + message);

        // Hidden in both branches; onLoadFailed leaves the progress bar visible.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(String message) {
        // Opens the connection-failure screen without finishing this activity.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
