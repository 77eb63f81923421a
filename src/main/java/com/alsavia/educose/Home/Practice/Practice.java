/*
 * Lets the user pick one of three practice levels and confirm it in a full-screen popup. Each
 * level button stores its level code in the level field and then opens the popup. The popup's
 * close and start buttons get listeners that are given this activity, so they can reach level and
 * popupWindow.
 */
package com.alsavia.educose.Home.Practice;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.practice.DismissClickListener;
import app.practice.StartPracticeClickListener;

import com.alsavia.educose.R;

public class Practice extends AppCompatActivity {

    public int level;
    public LinearLayout startBtn;
    public ImageButton closeBtn;
    public PopupWindow popupWindow;
    public LinearLayout practiceLayout;

    /**
     * Inflates the popup again on each call, replacing the previous popupWindow and button
     * references.
     */
    public void showPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View practiceView = inflater.inflate(R.layout.pop_up_exam, null);

        closeBtn = practiceView.findViewById(R.id.popup_close);
        startBtn = practiceView.findViewById(R.id.popup_start);

        popupWindow = new PopupWindow(practiceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Anchored to practiceLayout, which onCreate must set before any level is tapped.
        popupWindow.showAtLocation(practiceLayout, Gravity.CENTER, 0, 0);

        closeBtn.setOnClickListener(new DismissClickListener(this));

        startBtn.setOnClickListener(new StartPracticeClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, 
                WindowManager.LayoutParams.FLAG_SECURE);

        // Starts from the intent's "level" extra, or 0 if it is absent, until a button overwrites
        // it.
        level = getIntent().getIntExtra("level", 0);
        LinearLayout tenthBtn = findViewById(R.id.tenth);
        LinearLayout plustwoBtn = findViewById(R.id.plustwo);
        LinearLayout degreeBtn = findViewById(R.id.degree);
        practiceLayout = findViewById(R.id.practice);
    }

    public void onClickTenth(View view) {
        // Each button sets its code before showPopup so the start listener sees the chosen level:
        // 5 here, 6 for plustwo and 8 for degree.
        level = 5;
        showPopup();
    }

    public void onClickPlustwo(View view) {
        level = 6;
        showPopup();
    }

    public void onClickDegree(View view) {
        level = 8;
        showPopup();
    }

    public void onClickHome(View view) {
        finish();
    }
}
