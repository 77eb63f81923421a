/*
 * Shows a paged list of questions for the exam, year, district and subject ids from extras, any of
 * which can be null, together with the stored user and course. onCreate requests page 0 through
 * QuestionsLoader and adds a PaginationScrollListener. The listener reads and sets the loading
 * state through the static accessors at the end. onSuccess appends each page to the adapter, fills
 * the summary texts and clears loading. Separate listener classes, each given this activity,
 * handle taps on the learning and practice labels.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.home.BookmarkRequest;

import app.belsatra.LearningModeClickListener2;
import app.belsatra.PaginationScrollListener;
import app.belsatra.PracticeModeClickListener2;
import app.belsatra.PqQuestionsAdapter;
import app.belsatra.QuestionsLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_5 extends AppCompatActivity implements QuestionsLoader.QuestionsCallback, BookmarkRequest.BookmarkListener {

    public QuestionsLoader presenter;
    public PqQuestionsAdapter adapter;

    /**
     * Passed as 0 to the first loadQuestions call; nothing in this class changes it.
     */
    public int page = 0;
    public String distId;
    public String examId;
    public String yearId;
    public String subId;
    public CircularProgressBar progressBar;

    /**
     * Set through setLoading and cleared at the end of every onSuccess.
     */
    public boolean loading = false;
    /**
     * Only ever set to true, either by a short page or by a null result after rows exist, and
     * never reset.
     */
    public boolean lastPage = false;
    public LinearLayoutManager layoutManager;
    public TextView deletedQuestionsText, maxMarkText, totalTimeText;
    /**
     * The same stored course as the local course_id in onCreate, kept so onSuccess can choose the
     * time label.
     */
    public int courseId;

    @Override
    public void onBookmarkStatus(int status) {

    }

    @Override
    public void showBookmarkError(String errorMessage) {

    }

    @Override
    public void onSuccess(List<Pq_Questions_Result> questions, Pq_Questions_Response response) {
        // Logs the whole response serialized with Gson.
        Log.e("in pq5", "onCreate:  respo: "+ new Gson().toJson(response));
        if(questions!=null) {
            // Pages are taken to hold 20 questions: a page of 20 leaves paging open, while a page
            // of 19 or fewer marks the last page.
            if(questions.size()<20) lastPage = true;

            // addAll appends, so rows from earlier pages stay in place; the cast requires an
            // ArrayList.
            adapter.questions.addAll((ArrayList<Pq_Questions_Result>) questions);
            adapter.notifyDataSetChanged();
            // These three labels are overwritten by every page's response.
            deletedQuestionsText.setText(String.valueOf(response.getDeleted_questions()));
            maxMarkText.setText(String.valueOf(response.getTotal_mark()));
            // Course 2 shows "75 M" and any other value shows "120 M"; for example, an unsaved
            // course reads as 0 and gets "120 M".
            totalTimeText.setText((courseId==2) ? "75 M" : "120 M");
        } else if(adapter.questions.size() == 0) {
            startActivity(new Intent(this, PageNotFound.class));
        } else {
            // A null result after some rows are shown just ends paging.
            lastPage = true;
        }
        progressBar.setVisibility(View.GONE);
        // Cleared in every branch so the scroll listener can ask for another page.
        loading=false;
    }

    @Override
    public void onError(String errorMessage) {
        // ConnectionFail opens on top of this screen.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_5);
        progressBar=findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Read from the intent with a default of 0.
        int mode = intent.getIntExtra("mode", 0);
        distId = intent.getStringExtra("pqdist_id");
        examId = intent.getStringExtra("pqexam_id");
        yearId = intent.getStringExtra("pqyear_id");
        subId = intent.getStringExtra("sub_id");

        presenter = new QuestionsLoader();

        deletedQuestionsText = findViewById(R.id.deletedQstn);
        maxMarkText = findViewById(R.id.maxMark);
        totalTimeText = findViewById(R.id.totalTime);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = sharedPref.getInt("user_id", 0);
        int course_id = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id",0);
        // The field keeps the same value that the adapter, loader and scroll listener receive.
        courseId = course_id;

        // Starts empty; onSuccess grows its question list one page at a time.
        adapter = new PqQuestionsAdapter(new ArrayList<>(), this, userId,course_id);
        RecyclerView recyclerView = findViewById(R.id.pq_ResultQstn);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Page 0 is requested before the scroll listener is added.
        presenter.loadQuestions(this, examId, yearId, distId, subId, page, userId, course_id);

        // The listener gets this activity along with the user and course ids.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, userId, course_id));

        TextView learningText = findViewById(R.id.learning);
        learningText.setOnClickListener(new LearningModeClickListener2(this));

        TextView practiceText = findViewById(R.id.practice);
        practiceText.setOnClickListener(new PracticeModeClickListener2(this));
    }

    // Accessors for the pagination state
    public static boolean isLoading(Pq_Sub_5 activity) {
        // Static helpers that take the activity and expose its pagination fields.
        return activity.loading;
    }

    public static boolean isLastPage(Pq_Sub_5 activity) {
        return activity.lastPage;
    }

    public static LinearLayoutManager getLayoutManager(Pq_Sub_5 activity) {
        return activity.layoutManager;
    }

    public static boolean setLoading(Pq_Sub_5 activity, boolean loading) {
        activity.loading = loading;
        // Returns the value just stored, so a caller can set the flag and test it in one
        // expression.
        return loading;
    }
}
