/*
 * Lists the subjects for a chosen level and question type. onCreate reads level and type from the
 * intent and the course and user ids from preferences. It attaches an empty LevelSubjectsAdapter
 * built with level, type and course, then asks SubjectsLoader for the subjects. The result returns
 * through onSubjectsLoaded or onLoadFailed.
 */
package com.alsavia.educose.Home.QuestionAnswer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.qna.LevelSubjectsAdapter;
import app.qna.SubjectsLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_2 extends AppCompatActivity implements SubjectsLoader.SubjectsLoadListener {
    public LevelSubjectsAdapter adapter;
    public SubjectsLoader loader;

    public int level;
    /**
     * Created empty in onCreate and read only by the log line in onSubjectsLoaded.
     */
    public SubjectsResult subject;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_2);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        level = getIntent().getIntExtra("level", 0);
        int type = getIntent().getIntExtra("type", 0);
        Log.e("q2", "onCreate: level: " + level);

        SharedPreferences preferences = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = preferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);

        SharedPreferences preference = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preference.getInt("user_id", 0);

        subject = new SubjectsResult();
        // Level and type are given to the adapter; the loader call below does not receive level.
        adapter = new LevelSubjectsAdapter(new ArrayList<>(), QuestionAnswer_2.this, level, type, courseId);
        loader = new SubjectsLoader();


        RecyclerView recyclerView = findViewById(R.id.question_ans_2RV);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The loader gets 0 as its first and third numeric arguments, together with type, course
        // and user; QuestionAnswer_3 makes the same call with a subject id in the first position.
        loader.loadSubjects(this, 0, type, 0, courseId, userId);
    }

    public void onClickBack(View view) {
        finish();
    }

    /**
     * Sends no extras, so QuestionAnswer_3 falls back to sub id 0, level 0, type 0 and a null
     * name.
     */
    public void onClickSubject(View view) {
        startActivity(new Intent(this, QuestionAnswer_3.class));
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse rawResponse) {
        String message = new Gson().toJson(rawResponse);
        // A null list opens page-not-found on top without finishing this screen.
        if (subjects != null) {
            // The cast requires an ArrayList from the loader; the list is replaced, not appended.
            adapter.subjects = (ArrayList<SubjectsResult>) subjects;
            adapter.notifyDataSetChanged();
        } else
            startActivity(new Intent(this, PageNotFound.class));

        Log.e("Ques&ans_2", "onCreate: sub: " + subject.getSub_name() + "   respo: " + message);

        // Hidden in both branches; onLoadFailed leaves the progress bar showing.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(String message) {
        // Opens the connection-failure screen; this activity stays open underneath.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
