/*
 * Picker screen for the kind of performance report. Six RelativeLayout buttons, from all through
 * PQ exam, each get a listener class built with this activity, and those listeners act on the
 * choice.
 */
package com.alsavia.educose.Home.SideMenu.Performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.performance.ui.PerformanceTypeFourListener;
import app.performance.ui.PerformanceTypeFiveListener;
import app.performance.ui.PerformanceTypeOneListener;
import app.performance.ui.PerformanceTypeThreeListener;
import app.performance.ui.PerformanceTypeTwoListener;
import app.performance.ui.PerformanceTypeZeroListener;

import com.alsavia.educose.R;

public class PerformanceFirst extends AppCompatActivity {

    public RelativeLayout allButton, dailyExamButton, dalmerixButton, qAndAButton, omrPracticeButton, pqExamButton;
    public int selectedIndex;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_first);

        allButton = findViewById(R.id.all);
        dailyExamButton = findViewById(R.id.dailyExam);
        dalmerixButton = findViewById(R.id.dalmerix);
        qAndAButton = findViewById(R.id.qAndA);
        omrPracticeButton = findViewById(R.id.omrPractice);
        pqExamButton = findViewById(R.id.pqExam);

        // The listener numbering does not follow the field order: all uses Zero, daily exam One,
        // dalmerix Two, Q and A Five, OMR practice Four and PQ exam Three.
        allButton.setOnClickListener(new PerformanceTypeZeroListener(this));
        dailyExamButton.setOnClickListener(new PerformanceTypeOneListener(this));
        dalmerixButton.setOnClickListener(new PerformanceTypeTwoListener(this));
        qAndAButton.setOnClickListener(new PerformanceTypeFiveListener(this));
        omrPracticeButton.setOnClickListener(new PerformanceTypeFourListener(this));
        pqExamButton.setOnClickListener(new PerformanceTypeThreeListener(this));

    }

    /**
     * Closes the picker and goes back to the previous activity.
     */
    public void onClickBack(View v) {
        finish();
    }


}
