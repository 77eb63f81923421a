/*
 * Loads the user's bookmarked topics for the stored course from BookmarkTopicRepository and shows
 * them in BookmarkListAdapter. onCreate shows the spinner, reads the ids, attaches an empty
 * adapter and starts the request. onTopicsLoaded fills the list, or opens PageNotFound when the
 * list is null. onError2 sends the user to ConnectionFail.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bookmarks.BookmarkListAdapter;
import app.bookmarks.BookmarkRepository;
import app.bookmarks.BookmarkTopicRepository;
import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DALMERIX bookmarks. The type is fixed at 1 instead of coming from the intent, and the adapter is
 * not given it.
 */
public class BookmarkDALMERIX extends AppCompatActivity implements BookmarkTopicRepository.BookmarkTopicListener, BookmarkRepository.BookmarkListListener {

    /**
     * Created in onCreate before loadTopics is called; this activity is both listener types it
     * reports to.
     */
    public BookmarkTopicRepository presenter;
    public CircularProgressBar progressBar;
    public BookmarkListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_dalmerix);
        progressBar = findViewById(R.id.circularProgressBar);
        // Shown immediately and hidden only by onTopicsLoaded.
        progressBar.setVisibility(View.VISIBLE);
        presenter = new BookmarkTopicRepository();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preferences.getInt("user_id", 0);

        // The course id lives in its own preference file, separate from the user id, and is 0 when
        // not stored.
        int laksyaCourseId = 0;
        SharedPreferences sp = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        laksyaCourseId = sp.getInt("course_id", 0);

        // Starts empty but already holds the course and user ids, which the adapter keeps for its
        // rows.
        adapter = new BookmarkListAdapter(new ArrayList<>(), this, laksyaCourseId, userId);

        RecyclerView recyclerView = findViewById(R.id.dalmerixRV);
        NavigationHelper.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // Issued after the adapter is attached, so onTopicsLoaded can fill a list that is already
        // on screen.
        presenter.loadTopics(this, userId, 1, laksyaCourseId);

    }

    public void onClickBack(View view) {
        finish();
    }


    @Override
    public void onTopicsLoaded(List<Bm_List_Result> list, Bm_List_Response response) {
        progressBar.setVisibility(View.GONE);
        if(list != null) {
            // The cast requires the repository to hand back an ArrayList; any other List
            // implementation would throw ClassCastException. An empty list is shown as empty,
            // while only null leads to PageNotFound.
            adapter.items = (ArrayList<Bm_List_Result>)list;
            adapter.notifyDataSetChanged();
        } else NavigationHelper.openAndFinish(this, this, PageNotFound.class);
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Failures reported through this callback replace this screen with ConnectionFail.
     */
    @Override
    public void onError2(String message) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onBookmarksLoaded(List<Bm_List_Result> list, Bm_List_Response response) {

    }
}
