/*
 * Offers two exam-history choices. Each opens ExamHistoryDetails with a different "exam_type"
 * extra, which that screen passes to its adapter and loader.
 */
package com.alsavia.educose.Home.SideMenu.ExamHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

public class ExamHistory extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void onClickTodayExam(View view) {
        Intent i=new Intent(ExamHistory.this, ExamHistoryDetails.class);
        // Type 1 here and type 4 in onClickOMR are the only values this screen sends.
        // ExamHistoryDetails reads 0 if the extra is absent.
        i.putExtra("exam_type",1);
        startActivity(i);
    }
    public void onClickBack(View view) {
        finish();
    }

    public void onClickOMR(View view) {
        Intent i=new Intent(ExamHistory.this, ExamHistoryDetails.class);
        i.putExtra("exam_type",4);
        startActivity(i);
    }
}
