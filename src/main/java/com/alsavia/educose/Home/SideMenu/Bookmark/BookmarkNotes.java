/*
 * Shows bookmarked notes grouped by subject through SubjectsAdapter. The bookmark type comes from
 * the launching intent, and the same value is given to the adapter and to the topic request. Ids
 * come from the two preference files, defaulting to 0. Results from either loaded callback replace
 * the adapter's list, or open PageNotFound on null. onError2 goes to ConnectionFail.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.bookmarks.BookmarkRepository;
import app.bookmarks.BookmarkTopicRepository;
import app.navigation.NavigationHelper;
import app.bookmarks.SubjectsAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class BookmarkNotes extends AppCompatActivity implements BookmarkTopicRepository.BookmarkTopicListener, BookmarkRepository.BookmarkListListener {

    public BookmarkTopicRepository presenter;
    public CircularProgressBar progressBar;
    public SubjectsAdapter adapter;
    /**
     * Taken from the intent extra "type", 0 when the extra is absent.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_notes);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        presenter = new BookmarkTopicRepository();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        int userId = 0;
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        userId = preferences.getInt("user_id", 0);

        int laksyaCourseId = 0;
        SharedPreferences sp = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        laksyaCourseId = sp.getInt("course_id", 0);

        // The adapter receives the user id, type and course id so its rows can act on the right
        // bookmark set.
        adapter = new SubjectsAdapter(new ArrayList<>(), this, userId, type, laksyaCourseId);

        RecyclerView recyclerView = findViewById(R.id.notesRV);
        NavigationHelper.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // Sent after the adapter is attached, so the callback only has to swap in the list.
        presenter.loadTopics(this, userId, type, laksyaCourseId);
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onTopicsLoaded(List<Bm_List_Result> list, Bm_List_Response response) {
        // Logs the whole response, serialised to JSON, under the tag "TAG" at error level on every
        // load.
        Log.e("TAG", "onBmListSuccess: respo: " + NavigationHelper.toJson(response));
        progressBar.setVisibility(View.GONE);
        if(list != null) {
            // Requires an ArrayList at runtime because of the cast; a null list sends the user to
            // PageNotFound and finishes this screen.
            adapter.items = (ArrayList<Bm_List_Result>)list;
            adapter.notifyDataSetChanged();
        } else NavigationHelper.openAndFinish(this, this, PageNotFound.class);
    }

    @Override
    public void onBookmarksLoaded(List<Bm_List_Result> list, Bm_List_Response response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        progressBar.setVisibility(View.GONE);
        if(list != null) {
            adapter.items = (ArrayList<Bm_List_Result>)list;
            adapter.notifyDataSetChanged();
        } else NavigationHelper.openAndFinish(this, this, PageNotFound.class);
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
