/*
 * Lists lessons for one subject and class, page by page. onCreate reads the subject, class and
 * status from the intent and the stored user and course ids. It requests page 0 from
 * DalmerixRepository and gives the scroll view a ScrollLoadListener for later pages. Each
 * onSuccess appends its batch to DalmerixAdapter and updates the loading and endReached flags kept
 * for paging. The learning and practice labels get click listeners built with this activity, and
 * onError replaces the screen with ConnectionFail.
 */
package com.alsavia.educose.Home.DALMERIX;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import app.home.BookmarkRequest;
import app.dalmerix.LearningModeClickListener;
import app.dalmerix.PracticeModeClickListener;
import app.dalmerix.DalmerixAdapter;
import app.dalmerix.DalmerixRepository;
import app.dalmerix.ScrollLoadListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.DALMERIXResponse;
import com.alsavia.educose.Model.DALMERIXResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class DALMERIX_4 extends AppCompatActivity implements DalmerixRepository.DalmerixListener, BookmarkRequest.BookmarkListener {

    public DalmerixAdapter lessonAdapter;
    public DalmerixRepository lessonPresenter;
    public int subId, classId;
    /**
     * Within this class, only the first fetch reads page, so it always asks for page 0.
     */
    public int page = 0;
    public LinearLayoutManager layoutManager;
    public int status;
    public CircularProgressBar progressBar;
    public boolean loading = false;
    public boolean endReached = false;

    // Static accessors for the paging state
    public static boolean isLoading(DALMERIX_4 activity) {
        return activity.loading;
    }

    public static boolean isEndReached(DALMERIX_4 activity) {
        return activity.endReached;
    }

    /**
     * Returns the value just stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(DALMERIX_4 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_4);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences idPrefs = getSharedPreferences("user_and_institute_id",MODE_PRIVATE);
        int user_id = idPrefs.getInt("user_id",0);

        SharedPreferences securePrefs = getSharedPreferences("laksya_course_id",
                Context.MODE_PRIVATE);
        int laksya_course_id = securePrefs.getInt("course_id", 0);

        // The adapter starts empty, and every page is appended to its results list.
        lessonAdapter = new DalmerixAdapter(new ArrayList<>(),this,this, user_id, laksya_course_id);
        lessonPresenter = new DalmerixRepository();

        RecyclerView dalmerix_4RV = findViewById(R.id.dalmerix_4RV);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        dalmerix_4RV.setLayoutManager(layoutManager);
        dalmerix_4RV.setAdapter(lessonAdapter);

        subId = getIntent().getIntExtra("sub_id",0);
        classId = getIntent().getIntExtra("cls",0);
        // status is 1 when DALMERIX_3's onClickParent opens this screen and 0 when the extra is
        // missing. It goes unchanged into the fetch.
        status = getIntent().getIntExtra("status",0);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        Log.e("dalmerix_4", "onCreate: sub: " + subId + "   class: " + classId + " course_id: " + laksya_course_id + " page: " + page + " status :" + status + " userId: " + user_id + " courseId: " + laksya_course_id);

        lessonPresenter.fetchDalmerix(this,subId,classId,page, status, user_id,laksya_course_id);

        NestedScrollView nestedScroll = findViewById(R.id.nestedScroll);

        // Scroll events come from the NestedScrollView that wraps the list. The listener gets the
        // same user and course ids as the first fetch.
        nestedScroll.setOnScrollChangeListener(new ScrollLoadListener(this, user_id, laksya_course_id));


        TextView learning = findViewById(R.id.learning);
        TextView practice = findViewById(R.id.practice);
        learning.setOnClickListener(new LearningModeClickListener(this));
        practice.setOnClickListener(new PracticeModeClickListener(this));

    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onSuccess(List<DALMERIXResult> dalmerixResults, DALMERIXResponse dalmerixResponse) {

        if(dalmerixResults != null) {
            // A batch of fewer than 20 items marks the last page. For example, batches of 20, 20
            // and 7 give 47 rows, and endReached is set only after the 7.
            if(dalmerixResults.size() < 20) {
                endReached = true;
            }
            lessonAdapter.results.addAll((ArrayList<DALMERIXResult>) dalmerixResults);
            lessonAdapter.notifyDataSetChanged();
        } else {
            // A null batch means not found only when nothing has been shown yet. After earlier
            // pages it just ends paging and keeps the rows.
            if(lessonAdapter.results.size() == 0)
                NavigationHelper.openAndFinish(this, this, PageNotFound.class);
            else
                endReached = true;
        }
        progressBar.setVisibility(View.GONE);
        // Cleared after every successful response, including the last one.
        loading = false;
    }

    @Override
    public void onError(String error) {
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    @Override
    public void onBookmarkStatus(int status) {

    }

    @Override
    public void showBookmarkError(String error) {

    }
}
