/*
 * Presents current-affairs results as swipeable pages with from and to date fields. onCreate
 * colours the status bar and blocks screenshots. It wires the two date layouts to
 * StartDateClickListener and EndDateClickListener, attaches a CurrentAffairsPagerAdapter with a
 * custom page transformer, and asks ResultsRepository for results with both dates null. onResults
 * puts the list into the adapter and sorts it with ResultDateComparator, or opens PageNotFound on
 * null. onError opens ConnectionFail.
 */
package com.alsavia.educose.Home.CurrentAffairs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.navigation.NavigationHelper;
import app.currentaffairs.CurrentAffairsPagerAdapter;
import app.currentaffairs.EndDateClickListener;
import app.currentaffairs.ResultDateComparator;
import app.currentaffairs.ResultsRepository;
import app.currentaffairs.StartDateClickListener;
import app.transformer.ViewPagerTransformer;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Current_Affairs_Response;
import com.alsavia.educose.Model.Current_Affairs_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurrentAffairs extends AppCompatActivity implements ResultsRepository.ResultsListener {

    public ResultsRepository presenter;
    public CurrentAffairsPagerAdapter adapter;
    public ViewPager viewPager;
    public TextView fromTextView;
    public TextView toTextView;
    public DatePickerDialog datePickerDialog;
    public RelativeLayout fromLayout;
    public RelativeLayout toLayout;
    /**
     * These are not assigned in this class, and the first fetch passes null for both dates. The
     * date click listeners are built with this activity and can reach these public fields.
     */
    public String fromDate;
    public String toDate;

    public void onClickBack(View v)
    {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.educose_theme));
        getWindow().getDecorView().getSystemUiVisibility();

        presenter = new ResultsRepository();
        adapter = new CurrentAffairsPagerAdapter(new ArrayList<>(), new ArrayList<>(), this);
        viewPager=findViewById(R.id.currentRV);
        fromTextView=findViewById(R.id.from);
        // TYPE_NULL stops the soft keyboard from editing the date text, so dates are picked only
        // through the layout click listeners.
        fromTextView.setInputType(InputType.TYPE_NULL);
        fromLayout=findViewById(R.id.fromLayout);
        toLayout=findViewById(R.id.toLayout);
        toTextView = findViewById(R.id.to);
        toTextView.setInputType(InputType.TYPE_NULL);
        fromLayout.setOnClickListener(new StartDateClickListener(CurrentAffairs.this));
        toLayout.setOnClickListener(new EndDateClickListener(CurrentAffairs.this));

        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        viewPager.setAdapter(adapter);
        // Passing true asks ViewPager to draw pages in reverse order while the transformer
        // animates them.
        viewPager.setPageTransformer(true, new ViewPagerTransformer());
        presenter.fetchResults(CurrentAffairs.this, null, null);

    }

    @Override
    public void onResults(List<Current_Affairs_Result> results, Current_Affairs_Response response) {
        Log.e("TAG-------", "successResponse: " + NavigationHelper.toJson(response));
        if(results != null){
            // The adapter now holds the same list object that the next lines sort in place, so the
            // adapter and the sort share one instance.
            adapter.results = (ArrayList<Current_Affairs_Result>) results;
            adapter.notifyDataSetChanged();
            Collections.sort(results, new ResultDateComparator(this));
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String message) {
        // The message is ignored, and any failure hands off to ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
