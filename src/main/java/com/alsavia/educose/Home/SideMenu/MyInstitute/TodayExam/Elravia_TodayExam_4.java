/*
 * Runs a timed exam screen. Four fixed multiple-choice questions, each built from a number, the
 * question text and four options, are shown through ExamQuestionAdapter. Meanwhile an
 * ExamCountdownTimer counts down one hour, updating the progress bar, the timer text and a shared
 * counter. The timer is kept in a field so onDestroy can cancel it.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.institute.exam.ExamCountdownTimer;
import app.institute.exam.ExamQuestionAdapter;
import app.institute.exam.ExamQuestion;

import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Elravia_TodayExam_4 extends AppCompatActivity {

    private CountDownTimer examTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__today_exam_4);

        RecyclerView examRV = findViewById(R.id.elravia_todayexamRV);
        examRV.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                )
        );
        ArrayList<ExamQuestion> list = new ArrayList<>();
        list.add(new ExamQuestion("1","The President of India gave his assent to the right to information Bill on ?.",
                "15th June 2005","16th May 2003","24th Augest 1999","4th Jan 1999"
                ));
        list.add(new ExamQuestion("2","Which article deals with prohibition of traffic in human beings and forced labour ?.",
                "Article 21","Article 22","Article 23","Article 24"
                ));
        list.add(new ExamQuestion("3","The prescribed fee to seek information under the Right to information Act ?.",
                "Rs.25","Rs.30","Rs.15","Rs.20"
                ));
        list.add(new ExamQuestion("4","The president of India who gave assent to the Right Information Bill ?.",
                "KR Narayanan","BR Ambedkar","SC Bose","Rajiv Gandhi"
                ));

        ExamQuestionAdapter adapter = new ExamQuestionAdapter(list);
        examRV.setAdapter(adapter);

        // progress counter shared with the timer callbacks
        int[] increment = {0};

        ProgressBar circularProgressBar = findViewById(R.id.progressbar_timer);
        TextView progresstext = findViewById(R.id.timerTV);
        // TimeUnit turns 3600 seconds into 3,600,000 ms. With the 1000 ms interval that gives one
        // tick per second, so about 3600 ticks over the hour.
        int totalTime = 3600; //in seconds

        // Sets the bar to the counter's starting value of 0 before the first tick.
        circularProgressBar.setProgress(increment[0]);
        // start() returns the timer itself, so the running instance is the one stored in
        // examTimer.
        examTimer = new ExamCountdownTimer(
                this,
                TimeUnit.SECONDS.toMillis(totalTime),
                1000,
                increment,
                circularProgressBar,
                progresstext
        ).start();
    }

    @Override
    protected void onDestroy() {
        // Without this cancel, the countdown would keep firing callbacks against the views of a
        // destroyed activity. The null check covers an onCreate that stopped before the
        // assignment.
        if (examTimer != null) examTimer.cancel();
        super.onDestroy();
    }

    public void onClickElravia_TodayExam_3(View v) {
        finish();
    }

    /**
     * Opens the next exam screen on top of this one without finishing it, so the countdown here
     * keeps running until this activity is destroyed.
     */
    public void onClickElravia_TodayExam_5(View v) {
        startActivity(new Intent(this, Elravia_TodayExam_5.class));
    }
}
