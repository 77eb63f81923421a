/*
 * Shows entries related to an answer text. onCreate takes the text from the intent's answer extra,
 * attaches an empty RelatedAdapter and asks RelatedRepository for matches. The RelatedListener
 * callbacks then fill the list, open PageNotFound in place of this screen on a null result, or
 * open ConnectionFail on error.
 */
package com.alsavia.educose.Home.RelatedAnswers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import app.related.RelatedAdapter;
import app.related.RelatedRepository;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Related_Response;
import com.alsavia.educose.Model.Related_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class RelatedAnswers extends AppCompatActivity implements RelatedRepository.RelatedListener {

    public RecyclerView recyclerView;
    public RelatedAdapter adapter;
    public RelatedRepository presenter;
    public CircularProgressBar progressBar;
    public String answerText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_answers);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Null when the extra is missing. It is passed unchanged to loadRelated.
        answerText = getIntent().getStringExtra("answer");

        Log.e("TAG", "onCreate: answer: " + answerText);

        presenter = new RelatedRepository();

        adapter = new RelatedAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.relatedRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        recyclerView.setAdapter(adapter);

        presenter.loadRelated(this,answerText);
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onRelatedResults(List<Related_Result> relatedResults, Related_Response response) {

        // The whole response is serialised only for logging, before the null check.
        String json = NavigationHelper.toJson(response);
        Log.e("TAG", "onCreate: response: " + json);

        if(relatedResults != null) {
            // The adapter's list is replaced rather than appended, so each response shows only its
            // own items.
            adapter.items = (ArrayList<Related_Result>) relatedResults;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this,this,PageNotFound.class);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRelatedError(String error) {
        // Unlike the null-result path, this calls open rather than openAndFinish and does not hide
        // the progress bar.
        NavigationHelper.open(this, ConnectionFail.class);
    }
}
