/*
 * Shows a paged list of capsules for one subject, filtered by the status and course sent to
 * CapsuleFetcher. onCreate attaches an empty CapsuleAdapter, registers a CapsuleScrollListener and
 * requests the first page. The listener reaches the paging state in this activity through the
 * static helpers isLoading, isLastPage, getLayoutManager and setLoading. onCapsulesLoaded appends
 * each page to the adapter and clears isLoading. It sets isLastPage once a page holds fewer than
 * 20 items or comes back null.
 */
package com.alsavia.educose.Home.Capsule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.home.BookmarkRequest;
import app.home.adapter.CapsuleAdapter;
import app.home.adapter.CapsuleFetcher;
import app.home.adapter.CapsuleScrollListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.CapsuleResponse;
import com.alsavia.educose.Model.CapsuleResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Capsule_3 extends AppCompatActivity implements CapsuleFetcher.CapsuleListener, BookmarkRequest.BookmarkListener {

    public CapsuleAdapter adapter;
    public CapsuleResult capsuleResult;
    public CapsuleFetcher fetcher;
    /**
     * page starts at 0, and that value is sent with the first fetch.
     */
    public int page = 0, subId, courseId, status;
    public CircularProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    /**
     * isLoading goes back to false after every loaded page; nothing in this class resets
     * isLastPage once it has been set.
     */
    public boolean isLoading = false,isLastPage = false;

    // Paging state accessors.
    public static boolean isLoading(Capsule_3 capsule) {
        return capsule.isLoading;
    }

    /**
     * Static, like the other helpers, so callers pass in the activity whose state they want to
     * read.
     */
    public static boolean isLastPage(Capsule_3 capsule) {
        return capsule.isLastPage;
    }

    public static LinearLayoutManager getLayoutManager(Capsule_3 capsule) {
        return capsule.layoutManager;
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule_3);
        // Capsule_2 sends 1 here; a missing extra gives 0.
        status = getIntent().getIntExtra("status", 0);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        capsuleResult = new CapsuleResult();

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);

        SharedPreferences spInnerCourseFetcher = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // Stored in a field as well as being passed to the adapter and the fetcher.
        courseId = spInnerCourseFetcher.getInt("course_id", 0);

        Log.e("TAG", NavigationHelper.newBuilder("onCourseSelect: course_id: ").append(courseId).toString());

        // The adapter starts empty, and each loaded page is appended to its capsules list.
        adapter = new CapsuleAdapter(new ArrayList<>(), this, user_id, courseId);
        fetcher = new CapsuleFetcher();
        RecyclerView recyclerView = findViewById(R.id.capsule_3RV);
        // Kept in a field so that getLayoutManager can hand it to the scroll listener.
        layoutManager = new LinearLayoutManager(Capsule_3.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        sharedPreferences.getInt("institute_id", 0);

        subId = getIntent().getIntExtra("sub_id", 0);
        Log.e("cap3 start", NavigationHelper.newBuilder("onCreate: ").append(subId)+"  status: "+status);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The listener gets this activity and user_id, and it reads and updates the paging state
        // through the static helpers above.
        recyclerView.addOnScrollListener(new CapsuleScrollListener(this, user_id));

        Log.e("TAG", "onCreate: sub_id: "+subId+" status: "+status+" course_id: "+courseId+" page: "+page+" userId: "+user_id);
        // Requests the first page, page 0, using this activity as the listener.
        fetcher.fetchCapsules(this, subId, status, courseId, page, user_id);
    }

    /**
     * Stores the flag and returns the same value, so a caller can set it and test it in one
     * expression.
     */
    public static boolean setLoading(Capsule_3 capsule, boolean loading) {
        capsule.isLoading = loading;
        return loading;
    }

    @Override
    public void onCapsulesLoaded(List<CapsuleResult> capsuleResultList, CapsuleResponse capsuleResponse) {
        String respo = NavigationHelper.toJson(capsuleResponse);
        Log.e("in caps_3", NavigationHelper.newBuilder("onCreate: sub: ") +capsuleResult.getSub_name()+ "   respo: " + respo);
        if (capsuleResultList != null) {
            // A page of 12 items sets isLastPage. A full page of 20 leaves it false, so another
            // page may still be asked for.
            if (capsuleResultList.size() < 20){
                isLastPage = true;
            }
            ArrayList<CapsuleResult> data = (ArrayList<CapsuleResult>) capsuleResultList;
            // Appends rather than replaces, so earlier pages stay in the list.
            adapter.capsules.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // A null result on the very first load means nothing exists, so the app opens
            // PageNotFound. A null result after some items have loaded just ends the paging.
            if (adapter.capsules.size()==0){
                NavigationHelper.openAndFinish(this, this, PageNotFound.class);
            }else {
                isLastPage = true;
            }
        }
        progressBar.setVisibility(View.GONE);
        // Cleared on every load path, so the scroll listener may ask for the next page.
        isLoading = false;
    }

    @Override
    public void showError(String errorMsg) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onBookmarkStatus(int status) {

    }

    @Override
    public void showBookmarkError(String msg) {

    }
}
