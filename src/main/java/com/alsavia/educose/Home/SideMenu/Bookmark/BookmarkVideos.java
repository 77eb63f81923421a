/*
 * Shows bookmarked videos through VideosAdapter. It always requests bookmark type 5 instead of
 * reading a type from the intent. Ids come from the two preference files with a default of 0. Both
 * loaded callbacks replace the adapter's list, or open PageNotFound on null, before hiding the
 * spinner. onError2 opens ConnectionFail.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.bookmarks.BookmarkRepository;
import app.bookmarks.BookmarkTopicRepository;
import app.navigation.NavigationHelper;
import app.bookmarks.VideosAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class BookmarkVideos extends AppCompatActivity implements BookmarkTopicRepository.BookmarkTopicListener, BookmarkRepository.BookmarkListListener {

    /**
     * Created before the request; this activity is both listener types it reports to.
     */
    public BookmarkTopicRepository presenter;
    public CircularProgressBar progressBar;
    public VideosAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_videos);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        presenter = new BookmarkTopicRepository();
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preferences.getInt("user_id", 0);
        int instituteId = preferences.getInt("institute_id", 0);
        // Course id comes from its own preference file and is 0 when nothing is stored.
        int laksyaCourseId = 0;
        SharedPreferences sp = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        laksyaCourseId = sp.getInt("course_id", 0);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Unlike the other bookmark screens, this adapter gets only the course id, not the user id
        // or type.
        adapter = new VideosAdapter(new ArrayList<>(), this, laksyaCourseId);

        RecyclerView recyclerView = findViewById(R.id.videosRV);
        NavigationHelper.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // Type 5 is fixed here, so this screen always asks for the same bookmark category.
        presenter.loadTopics(this, userId, 5, laksyaCourseId);
    }

    public void onClickBookmark(View view) {
        finish();
    }

    @Override
    public void onTopicsLoaded(List<Bm_List_Result> list, Bm_List_Response response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        // Here the spinner is hidden after the branch, so on null it is hidden after PageNotFound
        // has been opened and this screen has been told to finish.
        if(list != null) {
            adapter.items = (ArrayList<Bm_List_Result>)list;
            adapter.notifyDataSetChanged();
        } else NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBookmarksLoaded(List<Bm_List_Result> list, Bm_List_Response response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        // Mirrors onTopicsLoaded, so either callback can deliver the video list.
        if(list != null) {
            adapter.items = (ArrayList<Bm_List_Result>)list;
            adapter.notifyDataSetChanged();
        } else NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError2(String message) {
        // Failures reported here replace this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
