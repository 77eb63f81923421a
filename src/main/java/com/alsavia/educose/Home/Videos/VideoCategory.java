/*
 * Category menu: each click handler starts the Subjects screen with a fixed type code and the
 * isVideo flag, back closes the screen, and onCreate marks the window secure.
 */
package com.alsavia.educose.Home.Videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alsavia.educose.Home.Subjects.Subjects;
import com.alsavia.educose.R;
import app.issue.SessionActivity;

/**
 * The four handlers differ only in the type code sent to Subjects: private 1, public 0, today's 2,
 * special 3. isVideo is always true.
 */
public class VideoCategory extends SessionActivity {

    /**
     * None of the handlers reads its View argument. The extras travel under the keys type and
     * isVideo, so the receiving screen must read them by those exact names.
     */
    public void onClickTodaysClass(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type",2);
        intent.putExtra("isVideo",true);
        startActivity(intent);
    }

    public void onClickSpecialClass(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type",3);
        intent.putExtra("isVideo",true);
        startActivity(intent);
    }

    public void onClickPrivateClass(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type",1);
        intent.putExtra("isVideo",true);
        startActivity(intent);

    }

    public void onClickPublicVideos(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type",0);
        intent.putExtra("isVideo",true);
        startActivity(intent);

    }

    /**
     * Finishing returns to whichever screen started this one.
     */
    public void onClickBack(View view) {finish(); }

    /**
     * The secure flag is set in onCreate, after the layout is inflated and before the activity
     * becomes visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_category);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
