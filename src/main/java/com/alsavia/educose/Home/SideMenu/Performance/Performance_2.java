/*
 * Loads and displays one user's performance summary. onCreate reads the report type from the ptype
 * extra and the user id from shared preferences, marks the window secure and colours the status
 * bar. It then marks the daily tab and asks PerformanceLoader for page 1, with this activity as
 * the callback. On a usable response, showResult packs the parent-wise list and the overall result
 * into arguments for a new PerformanceSummaryFragment and swaps it into the frame. An empty
 * response opens PageNotFound, and any error opens ConnectionFail.
 */
package com.alsavia.educose.Home.SideMenu.Performance;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.performance.ui.PerformanceFilterOneListener;
import app.performance.ui.PerformanceFilterThreeListener;
import app.performance.ui.PerformanceFilterTwoListener;
import app.performance.ui.PerformanceLoader;
import app.performance.ui.summary.PerformanceSummaryFragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Performance_ParentWise;
import com.alsavia.educose.Model.Performance_Response;
import com.alsavia.educose.Model.Performance_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class Performance_2 extends AppCompatActivity implements PerformanceLoader.PerformanceLoadListener {

    /**
     * pageNumber starts at 1 and is not changed in this class; userId and performanceType are
     * filled in onCreate before the load.
     */
    public int pageNumber = 1, userId, performanceType;
    public PerformanceLoader presenter;
    public ArrayList<Performance_ParentWise> parentWises;
    public Performance_Result performanceResult;
    public LinearLayout dailyLayout, weeklyLayout, monthlyLayout;
    public View dailyIndicator, weeklyIndicator, monthlyIndicator;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_2);

        FrameLayout fragmentLayout = findViewById(R.id.frameLayout);
        progressBar = findViewById(R.id.circularProgressBar);

        dailyLayout = findViewById(R.id.daily);
        weeklyLayout = findViewById(R.id.weekly);
        monthlyLayout = findViewById(R.id.monthly);

        dailyIndicator = findViewById(R.id.dailyV);
        weeklyIndicator = findViewById(R.id.weeklyV);
        monthlyIndicator = findViewById(R.id.monthlyV);

        presenter = new PerformanceLoader();
        parentWises = new ArrayList<>();
        performanceResult = new Performance_Result();

        // A missing ptype extra gives 0, and a missing user_id preference also gives 0; the load
        // still runs with those values.
        performanceType = getIntent().getIntExtra("ptype", 0);
        userId = this
                .getSharedPreferences("user_and_institute_id", 0)
                .getInt("user_id", 0);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // setStatusBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(getApplicationContext(), R.color.educose_theme)
            );
            View decor = getWindow().getDecorView();
            decor.getSystemUiVisibility();
        }

        dailyIndicator.setVisibility(View.INVISIBLE);
        weeklyIndicator.setVisibility(View.INVISIBLE);
        monthlyIndicator.setVisibility(View.INVISIBLE);

        dailyIndicator.setVisibility(View.VISIBLE);
        weeklyIndicator.setVisibility(View.INVISIBLE);
        monthlyIndicator.setVisibility(View.INVISIBLE);

        dailyLayout.setOnClickListener(new PerformanceFilterOneListener(this));
        weeklyLayout.setOnClickListener(new PerformanceFilterTwoListener(this));
        monthlyLayout.setOnClickListener(new PerformanceFilterThreeListener(this));

        // The spinner is hidden only in showResult's success branch.
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadPerformance(this, userId, pageNumber, performanceType);
    }

    public void onClickBack(View v) {
        finish();
    }

    @Override
    public void showResult(Performance_Response response) {
        // Success needs both a response and its results object. The parent-wise list is passed on
        // as returned.
        if (response != null && response.getPerformance_results() != null) {
            parentWises = (ArrayList<Performance_ParentWise>)
                    response.getPerformance_parentWises();
            performanceResult = response.getPerformance_results();

            progressBar.setVisibility(View.GONE);

            Fragment summaryFragment = new PerformanceSummaryFragment();

            Bundle args = new Bundle();
            // The list is stored as a parcelable list under performance and the result as a
            // serializable under result; PerformanceSummaryFragment has to read those same keys.
            args.putParcelableArrayList("performance", parentWises);
            args.putSerializable("result", performanceResult);
            summaryFragment.setArguments(args);

            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frameLayout, summaryFragment);
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1). The short-circuit lets older
            // devices commit without calling it, while newer ones skip the commit if the activity
            // is already gone, for example when the response lands after the user pressed back.
            if (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                    !Performance_2.this.isDestroyed()
            ) {
                // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                // throws when the response arrives after onSaveInstanceState.
                transaction.commitAllowingStateLoss();
            }

        }
        else {
            startActivity(new Intent(this, PageNotFound.class));
        }
    }

    @Override
    public void showError(String msg) {
        // The message is not shown; any load error leads to the ConnectionFail screen.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
