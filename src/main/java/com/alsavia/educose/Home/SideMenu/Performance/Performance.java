/*
 * Entry screen for performance. It marks the window secure, puts a PerformanceSummaryFragment into
 * the frame layout at once, and gives each of the daily, weekly and monthly layouts a listener
 * built with this activity. The static replaceFragment lets code that holds a Performance
 * reference swap the frame's content through the same framework FragmentManager.
 */
package com.alsavia.educose.Home.SideMenu.Performance;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.performance.ui.PerformanceOpenFirstListener;
import app.performance.ui.PerformanceOpenSecondListener;
import app.performance.ui.PerformanceOpenThirdListener;
import app.performance.ui.summary.PerformanceSummaryFragment;

import com.alsavia.educose.R;

public class Performance extends AppCompatActivity {

    public LinearLayout dailyLayout, weeklyLayout, monthlyLayout;

    /**
     * Works with android.app fragments via getFragmentManager, not the AndroidX ones, so the
     * fragment passed in must be of that framework type. commit() queues the replace; it does not
     * run immediately.
     */
    public static void replaceFragment(Performance activity, Fragment fragment){
        FragmentManager manager = activity.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks its
        // preview in the recent-apps view.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        FrameLayout fragment = findViewById(R.id.frameLayout);
        this.dailyLayout = findViewById(R.id.daily);
        this.weeklyLayout = findViewById(R.id.weekly);
        this.monthlyLayout = findViewById(R.id.monthly);

        // The summary is shown here without arguments, before any of the three layouts has been
        // tapped.
        Fragment summaryFragment = new PerformanceSummaryFragment();
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frameLayout, summaryFragment);
        transaction.commit();

        dailyLayout.setOnClickListener(new PerformanceOpenFirstListener(this));
        weeklyLayout.setOnClickListener(new PerformanceOpenSecondListener(this));
        monthlyLayout.setOnClickListener(new PerformanceOpenThirdListener(this));
    }

    public void onClickHome(View v) {
        finish();
    }
}
