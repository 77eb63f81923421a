package com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

/**
 * End of the institute exam. Elravia_TodayExam_4 opens it without extras, and its questions record
 * no answers, so there is no score to show here.
 */
public class Elravia_TodayExam_5 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__today_exam_5);
    }

    public void onClickElravia_TodayExam_4(View v) {
        finish();
    }
}
