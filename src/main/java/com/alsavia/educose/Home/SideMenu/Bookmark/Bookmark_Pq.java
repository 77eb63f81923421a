/*
 * Lists bookmarked items for one category in a RecyclerView. onCreate shows the progress bar,
 * attaches an empty QuestionsAdapter and asks BookmarkTopicRepository for topics using the stored
 * user and course ids. The repository answers through the listener methods here. Both loaded
 * callbacks hide the progress bar and swap the received list into the adapter. A null list
 * replaces this screen with PageNotFound, and onError2 replaces it with ConnectionFail.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bookmarks.BookmarkRepository;
import app.bookmarks.BookmarkTopicRepository;
import app.bookmarks.QuestionsAdapter;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Bookmark_Pq extends AppCompatActivity implements BookmarkTopicRepository.BookmarkTopicListener, BookmarkRepository.BookmarkListListener {

    public CircularProgressBar progressBar;
    public BookmarkTopicRepository presenter;
    public QuestionsAdapter adapter;


    @Override
    public void onError(String errorCode) {

    }

    @Override
    public void onError2(String errorCode) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onBookmarksLoaded(List<Bm_List_Result> bookmarkList, Bm_List_Response response) {
        progressBar.setVisibility(View.GONE);
        if (bookmarkList != null) {
            // The adapter's list is replaced outright rather than appended to, so only the latest
            // result is shown.
            adapter.items = (ArrayList<Bm_List_Result>) bookmarkList;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onTopicsLoaded(List<Bm_List_Result> topicList, Bm_List_Response response) {
        progressBar.setVisibility(View.GONE);
        if (topicList != null) {
            adapter.items = (ArrayList<Bm_List_Result>) topicList;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    public void onClickback(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark__pq);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        this.presenter = new BookmarkTopicRepository();
        // FLAG_SECURE makes the system treat the window as secure, which blocks screenshots and
        // screen recording of it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sp = getSharedPreferences("user_and_institute_id", 0);
        // If either preference is missing, its id is read as 0 and sent unchanged with the
        // request.
        int userId = sp.getInt("user_id", 0);
        SharedPreferences preferences = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int course_Id = preferences.getInt("course_id", 0);

        // The adapter is attached with an empty list before the request starts. The callbacks then
        // only have to swap in data and notify.
        this.adapter = new QuestionsAdapter(new ArrayList<>(), this, userId, course_Id);
        RecyclerView recyclerView = this.findViewById(R.id.pqRV);
        NavigationHelper.setLinearLayout(this, 1, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // The request is started last, after the progress bar and adapter exist, because the
        // callbacks touch both.
        presenter.loadTopics(this, userId, 2, course_Id);
    }
}
