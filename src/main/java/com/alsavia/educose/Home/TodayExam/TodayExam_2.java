/*
 * Presents the exam level choices. onCreate binds three layouts, each to a different popup-opener
 * listener that receives this activity, and reads the exam id passed in, defaulting to 0.
 * openExamLevel starts TodayExam_4 with the current level as its only extra. A popup stored in
 * popupWindow is dismissed when the activity stops.
 */
package com.alsavia.educose.Home.TodayExam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.exam.practice.ExamPopupOpener;
import app.exam.practice.SecondExamPopupOpener;
import app.exam.practice.ThirdExamPopupOpener;

import com.alsavia.educose.R;

public class TodayExam_2 extends AppCompatActivity {

    public LinearLayout plusTwoLayout, extraLayout, degreeLayout, tenthLayout;
    public ImageButton backButton;
    public PopupWindow popupWindow;
    public LinearLayout mainLayout;
    /**
     * level stays 0 until it is assigned from outside this class, since nothing here sets it.
     */
    public int level, examId;
    public LinearLayout optionsLayout;


    public void openExamLevel() {
        Intent intent = new Intent(TodayExam_2.this, TodayExam_4.class);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    public void onClickTodayExam(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_exam_2);

        plusTwoLayout = findViewById(R.id.plustwo);
        degreeLayout = findViewById(R.id.degree);
        tenthLayout = findViewById(R.id.tenth);
        mainLayout = findViewById(R.id.linearlayout1);

        // FLAG_SECURE keeps the level screen out of screenshots, as on the other exam screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        examId = getIntent().getIntExtra("exam_id", 0);

        plusTwoLayout.setOnClickListener(new SecondExamPopupOpener(TodayExam_2.this));
        tenthLayout.setOnClickListener(new ThirdExamPopupOpener(TodayExam_2.this));
        degreeLayout.setOnClickListener(new ExamPopupOpener(TodayExam_2.this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing while the window is still attached keeps the popup from outliving its stopped
        // activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
