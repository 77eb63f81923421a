/*
 * Shows a vertical list of current-affairs results together with their questions for one fixed
 * date range. onCreate binds an empty ResultAdapter to the RecyclerView and then asks
 * CurrentAffairsRepository for data, passing this activity as the listener. onResults puts both
 * lists into the adapter and redraws it, or opens PageNotFound when results is null. onError opens
 * ConnectionFail instead.
 */
package com.alsavia.educose.Home.CurrentAffairs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import app.currentaffairs.CurrentAffairsRepository;
import app.currentaffairs.ResultAdapter;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.Model.Current_Affairs_Response;
import com.alsavia.educose.Model.Current_Affairs_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class CurentAffairs_Questions extends AppCompatActivity implements CurrentAffairsRepository.CurrentAffairsListener{
    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public CurrentAffairsRepository presenter;

    public void onClickHome(View v)
    {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curent_affairs__questions);

        // The adapter starts with empty lists so the RecyclerView can be bound before the fetch
        // replies. onResults replaces these lists rather than adding to them.
        adapter = new ResultAdapter(new ArrayList<Current_Affairs_Result>(), new ArrayList<Current_Afairs_Questions>());
        presenter = new CurrentAffairsRepository();

        recyclerView=findViewById(R.id.current_qRV);
        NavigationHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        String fromDate="26-04-2020";
        String toDate="27-04-2020";
        // The fetch starts only after the adapter is attached, so a reply updates a list that is
        // already on screen.
        presenter.fetchCurrentAffairs(CurentAffairs_Questions.this, fromDate, toDate);
        Log.e("TAG", "onCreate: caq ok" );

    }

    @Override
    public void onResults(List<Current_Affairs_Result> results, List<Current_Afairs_Questions> questions, Current_Affairs_Response response) {
        Log.e("TAG", "onCASuccess: respo: " + NavigationHelper.toJson(response));
        // A null results list leaves for PageNotFound, while an empty non-null list simply shows
        // nothing.
        if(results != null){
            adapter.results = (ArrayList<Current_Affairs_Result>) results;
            adapter.questions = (ArrayList<Current_Afairs_Questions>) questions;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String message) {
        // The message is not shown; every failure goes to the same ConnectionFail screen through
        // openAndFinish.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }
}
