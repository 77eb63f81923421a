/*
 * Shows one daily event: its image, its time text and a list of question-and-answer items.
 * onCreate reads the event id, image name and time from the launching Intent, binds an empty
 * QnaAdapter to a vertical RecyclerView, calls fetchEvent and loads the image with Picasso.
 * QnaRepository reports back through onResults, which replaces the adapter's list, or through
 * onError, which opens ConnectionFail. A NewsReceiver for the local "task" broadcast is registered
 * in onResume and unregistered in onPause, so it receives only while the screen is in the
 * foreground.
 */
package com.alsavia.educose.Home.DailyEvents;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import app.dailyevents.NewsReceiver;
import app.dailyevents.QnaAdapter;
import app.dailyevents.QnaRepository;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.CA_Quest_Response;
import com.alsavia.educose.Model.CA_Quest_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DailyEventsNews extends AppCompatActivity implements QnaRepository.QnaListener {

    public QnaAdapter adapter;
    public QnaRepository presenter;
    public RecyclerView recyclerView;
    public int eventId;
    public TextView timeView;

    public void onClickHome(View v)
    {
        finish();
    }

    /**
     * Built once with this activity at construction time. The same instance is registered and
     * unregistered on each resume and pause cycle.
     */
    public BroadcastReceiver receiver = new NewsReceiver(this);


    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    public void registerReceiver(){
        // This uses LocalBroadcastManager, so only broadcasts sent inside this app with the action
        // "task" reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("task"));
    }

    public void unregisterReceiver(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_events_news);

        Intent intent = getIntent();
        // A missing "id" extra gives 0, which fetchEvent treats as having no event. In that case
        // no request is made and the list stays empty.
        eventId = intent.getIntExtra("id", 0);
        presenter = new QnaRepository();
        intent.getStringExtra("heading");
        intent.getStringExtra("description");
        String image = intent.getStringExtra("image");
        adapter = new QnaAdapter(new ArrayList<CA_Quest_Result>());
        recyclerView = findViewById(R.id.ca_qnaRV);
        timeView = findViewById(R.id.time);
        // The time string is shown exactly as the caller passed it; a missing extra sets null
        // text.
        timeView.setText(intent.getStringExtra("time"));
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        fetchEvent(this);
        ImageView imageNews = findViewById(R.id.imageNews);

        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        String imageUrl = "https://app-server.example/my/uploads/current_affair/" + image;
        // The image name from the Intent is appended to a fixed upload path. Picasso loads it
        // asynchronously with no callback.
        Picasso.get().load(imageUrl).into(imageNews, null);

    }

    /**
     * This is static and takes the activity as an argument, so any code holding a DailyEventsNews
     * can run the fetch again. An eventId of 0 skips the request.
     */
    public static void fetchEvent(DailyEventsNews activity){
        if(activity.eventId != 0)
            activity.presenter.fetchQnaResults(activity, activity.eventId);
    }

    @Override
    public void onResults(List<CA_Quest_Result> results, CA_Quest_Response response) {
        // Non-null results replace the adapter's list wholesale and redraw it. Null results leave
        // for PageNotFound.
        if(results != null){
            adapter.questions = (ArrayList<CA_Quest_Result>) results;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String message) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
