/*
 * Lets the user pick an education level and opens the subject list for it. type arrives in the
 * intent and is passed on unchanged. Each of the three level handlers stores a fixed level code
 * and calls openSubjects, which sends level and type to QuestionAnswer_2.
 */
package com.alsavia.educose.Home.QuestionAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

public class QuestionAnswer extends AppCompatActivity {
    /**
     * Both default to 0 when the intent lacks them; any of the level handlers overwrites level
     * before it is sent.
     */
    public int type, level;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        type = getIntent().getIntExtra("type",0);
        level = getIntent().getIntExtra("level",0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        LinearLayout tenth = findViewById(R.id.tenth);
        LinearLayout plustwo = findViewById(R.id.plustwo);
        LinearLayout degree = findViewById(R.id.degree);


    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickTenth(View view) {
        level = 5;
        openSubjects();
    }

    public void onClickPlustwo(View view) {
        level = 6;
        openSubjects();
    }

    public void onClickDegree(View view) {
        level = 8;
        openSubjects();
    }

    /**
     * Reads the level and type fields, so a handler must set level first; for example,
     * onClickPlustwo sends level 6.
     */
    public void openSubjects() {
        Intent intent = new Intent(this,QuestionAnswer_2.class);
        intent.putExtra("level", level);
        intent.putExtra("type", type);
        startActivity(intent);
    }


}
