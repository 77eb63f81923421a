/*
 * Video list for one subject: onCreate reads the course id, the user id and the sub_id extra,
 * attaches an empty adapter with the spinner showing, and asks VideosApi for the videos. The reply
 * arrives through the listener callbacks. A list replaces the adapter's data, a null list opens
 * PageNotFound, and a failure opens ConnectionFail. The spinner is hidden once a load arrives, but
 * not on failure.
 */
package com.alsavia.educose.Home.Videos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import app.home.BookmarkRequest;
import app.videos.ui.VideosAdapter;
import app.videos.ui.VideosApi;
import com.alsavia.educose.Model.VideosResponse;
import com.alsavia.educose.Model.VideosResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Videos extends AppCompatActivity implements VideosApi.VideosListener, BookmarkRequest.BookmarkListener {

    public VideosAdapter videosAdapter;
    public CircularProgressBar progressBar;
    public VideosResult res;
    public VideosApi videosApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences sharedPreferences = getSharedPreferences("laksya_course_id", 0);
        int course_id = sharedPreferences.getInt("course_id", 0);
        // The adapter starts with an empty list so the RecyclerView can be attached before any
        // data comes back; course_id falls back to 0 when the preference is missing.
        videosAdapter = new VideosAdapter(new ArrayList<>(), this, course_id);
        videosApi = new VideosApi();
        res = new VideosResult();

        int videoId = videosAdapter.id;


        SharedPreferences sharedPreferences1 = getSharedPreferences("user_and_institute_id", 0);

        int user_id = sharedPreferences1.getInt("user_id", 0);
        int institute_id = sharedPreferences1.getInt("institute_id", 0);

        Log.e("TAG", "onCreate: new user_id: " + user_id);

        // sub_id defaults to 0 when the caller didn't supply it, and that 0 is sent to the API as
        // is.
        int subject_id = getIntent().getIntExtra("sub_id", 0);


        RecyclerView videosRV = findViewById(R.id.videosRV);
        int t = 1;

        // t is used both as the layout orientation here and as the third fetchVideos argument
        // below, so changing it changes both.
        videosRV.setLayoutManager(new LinearLayoutManager(this, t, false));
        videosRV.setAdapter(videosAdapter);
        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Runs after the adapter is attached, so onVideosLoaded has a list to fill whenever the
        // reply arrives; this activity, which implements the listener, is passed in.
        videosApi.fetchVideos(this, subject_id, t, 1, user_id);
    }

    @Override
    public void onBookmarkStatus(int result) {

    }

    @Override
    public void onVideosFailed(String message) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onVideosLoaded(List<VideosResult> result, VideosResponse respo) {
        String msg = new Gson().toJson(respo);
        if (result != null) {
            // The cast needs the list to be an ArrayList at runtime; notifyDataSetChanged then
            // redraws every row.
            videosAdapter.videos = (ArrayList<VideosResult>) result;
            videosAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        Log.e("TAG-------", "successResponse: " + msg + "   status: " + respo.getStatus());
        // res is the empty instance made in onCreate, not data from this response.
        Log.e("TAG", "onVideosSuccess:   thumb: " + res.getThumbnail());
        progressBar.setVisibility(View.GONE);

    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void showBookmarkError(String message) {

    }

}
