/*
 * Menu screen for today's exams. Each of three tappable layouts gets its own opener listener built
 * with this activity, and the click handling lives in those listener classes.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.institute.exam.ExamPopupOpener;
import app.institute.exam.ExamPopupOpener2;
import app.institute.exam.ExamPopupOpener3;

import com.alsavia.educose.R;

public class Elravia_TodayExam_2 extends AppCompatActivity {

    public PopupWindow popupWindow;
    public ImageButton backButton;
    public LinearLayout plusTwoLayout, degreeLayout, tenthLayout, mainLayout, examLayout ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__today_exam_2);

        plusTwoLayout = findViewById(R.id.plustwo);
        degreeLayout = findViewById(R.id.degree);
        tenthLayout = findViewById(R.id.tenth);
        examLayout = findViewById(R.id.linearLayout1);

        // Each listener is constructed with this activity; plusTwo, tenth and degree map to
        // ExamPopupOpener, ExamPopupOpener2 and ExamPopupOpener3 respectively.
        plusTwoLayout.setOnClickListener(new ExamPopupOpener(this));
        tenthLayout.setOnClickListener(new ExamPopupOpener2(this));
        degreeLayout.setOnClickListener(new ExamPopupOpener3(this));

    }

    /**
     * Closes this screen and returns to the previous activity.
     */
    public void onClickElravia_TodayExam(View v) {
        finish();
    }
}
