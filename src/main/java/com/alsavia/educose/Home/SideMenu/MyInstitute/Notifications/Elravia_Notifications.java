/*
 * Lists institute notifications in a vertical RecyclerView. onCreate builds the adapter with an
 * empty list, then asks NotificationService to fetch up to AppConfig.defaultLimit items, passing
 * this activity as the view that receives showResults or showError. showResults swaps the
 * adapter's backing list and redraws it. A null list or an error message is shown only as a short
 * toast.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Notifications;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.institute.notifications.NotificationAdapter;
import app.institute.notifications.NotificationService;

import com.alsavia.educose.Model.Elravia_Notif_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Elravia_Notifications extends AppCompatActivity implements NotificationService.NotificationView {

    public NotificationService presenter;
    public NotificationAdapter adapter;
    public Elravia_Notif_Result selectedNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__notifications);

        presenter = new NotificationService();
        selectedNotification = new Elravia_Notif_Result();
        // Starting from an empty list lets the RecyclerView have an adapter attached before any
        // data arrives.
        adapter = new NotificationAdapter(new ArrayList<>(), this);

        RecyclerView notifRV = findViewById(R.id.notifRV);

        notifRV.setLayoutManager(
                new LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                )
        );

        notifRV.setAdapter(adapter);

        // This is called last, so the adapter and layout manager are already in place whenever the
        // results come back.
        presenter.fetchNotifications(this, AppConfig.defaultLimit);
    }

    @Override
    public void showResults(List<Elravia_Notif_Result> results) {

        if (results != null) {
            // Replaces the adapter's list instead of appending to it, so each delivery shows only
            // the latest batch; notifyDataSetChanged then rebinds every row.
            adapter.array = (ArrayList<Elravia_Notif_Result>) results;
            adapter.notifyDataSetChanged();
        }
        else {
            Toast.makeText(this, "Server not responding...", Toast.LENGTH_SHORT).show();
        }
        Log.e("TAG", "onCreate: title: " + selectedNotification.getTitle());
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void onClickMyinstitute(View v){finish();}



}
