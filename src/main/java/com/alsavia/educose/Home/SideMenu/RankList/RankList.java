/*
 * Shows the rank list for one exam. onCreate takes the exam id from the launching intent and the
 * user id from shared preferences, then asks RankListLoader for the ranks. onRankListLoaded fills
 * the header with the user's own rank, name and photo and hands the full list to the adapter;
 * onError opens the not-found screen.
 */
package com.alsavia.educose.Home.SideMenu.RankList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.exam.RankListAdapter;
import app.exam.RankListLoader;
import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.RankListResponse;
import com.alsavia.educose.Model.Ranklist_Model;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class RankList extends AppCompatActivity implements RankListLoader.RankListListener {

    public RankListLoader rankPresenter;
    public RankListAdapter rankAdapter;
    /**
     * Holds the exam id passed as the "exam_id" extra, or 0 when it is absent; it is sent as the
     * exam whose ranks are loaded.
     */
    public int rankId;


    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        rankId = getIntent().getIntExtra("exam_id", 0);
        RecyclerView ranksRV = findViewById(R.id.ranklistRV);
        ranksRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankListAdapter(new ArrayList<>());
        ranksRV.setAdapter(rankAdapter);
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        rankPresenter = new RankListLoader();
        // The request goes out even when userId or rankId is 0.
        rankPresenter.loadRankList(this, userId, rankId);
    }

    @Override
    public void onRankListLoaded(RankListResponse response) {
        TextView rankTextView = findViewById(R.id.rankTV);
        TextView nameTextView = findViewById(R.id.nameTV);
        ImageView imageView = findViewById(R.id.userImage);
        Ranklist_Model user = response.getRank();

        if (user != null) {
            rankTextView.setText(String.valueOf(user.getRank()));
            nameTextView.setText(user.getName());

            // The image field is appended to a fixed upload folder, and the null callback means
            // load failures are not reported back here.
            Picasso.get().load("https://files.example/app/uploads/student_reg/" + user.getImage()).into(imageView, null);
        } else {
            // A null user still lets the list below reach the adapter, after the not-found screen
            // has been started.
            startActivity(new Intent(this, PageNotFound.class));
        }

        rankAdapter.updateRanks(response.getRanklistModels());
    }

    @Override
    public void onError(String message) {
        startActivity(new Intent(this, PageNotFound.class));
    }
}
