/*
 * Shows the live classes for the signed-in user's course in a vertical list. onCreate builds an
 * empty LiveClassAdapter, reads the user and course ids from shared preferences and sends the
 * setLiveLink request. The response comes back through a LiveClassCallback that is given this
 * activity as its ResultListener, so onSuccess or onError runs later. A non-null list replaces the
 * adapter's items, while a null list or an error replaces this screen with an error page.
 */
package com.alsavia.educose.Home.LiveClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.issue.ApiClient;
import app.issue.ApiService;

import app.navigation.NavigationHelper;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.LiveClassResponse;
import com.alsavia.educose.Model.LiveClassResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

import liveclass.LiveClassAdapter;
import liveclass.LiveClassCallback;
import liveclass.LiveClassContract;

public class ClassNew extends AppCompatActivity implements
        LiveClassContract.ResultListener {

    public RecyclerView recyclerView;
    public LiveClassAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new);

        recyclerView = findViewById(R.id.videoClassRV);
        // Reverse layout draws adapter position 0 at the bottom, with later items stacked above
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));

        adapter = new LiveClassAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        SharedPreferences app = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        SharedPreferences course = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        // Missing ids fall back to 0, and the request is still sent with them.
        int user_id = app.getInt("user_id", 0);
        int course_id = course.getInt("course_id", 0);

        LiveClassContract contract = new LiveClassContract();
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.setLiveLink(ApiClient.token, user_id, course_id).enqueue(new LiveClassCallback(contract, this));
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onSuccess(List<LiveClassResult> liveClasses, LiveClassResponse liveClassesResponse) {
        if (liveClasses != null) {
            // The list is swapped in whole, and notifyDataSetChanged redraws every row because no
            // per-item changes are tracked.
            adapter.items = liveClasses;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
