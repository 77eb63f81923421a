/*
 * Lists the user's notifications and resets the stored unread count to zero when the screen opens.
 * loadNotifications shows the spinner and asks a NotificationRepository for the notifications of
 * the stored user and institute. The repository reports back through onSuccess or onError, and
 * both hide the spinner. While the activity is resumed, a NotificationReceiver listens for local
 * "task" broadcasts, and reload offers a static way to rerun the load on a given instance.
 */
package com.alsavia.educose.Home.Notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.NotificationResponse;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;

import notifications.NotificationAdapter;
import notifications.NotificationReceiver;
import notifications.NotificationRepository;

public class Notifications extends AppCompatActivity implements 
        NotificationRepository.NotificationListener {

    public NotificationRepository presenter;
    public NotificationAdapter adapter;
    public CircularProgressBar progressBar;

    /**
     * Static entry that reruns loadNotifications on the given activity; onCreate must already have
     * set progressBar and presenter.
     */
    public static void reload(Notifications notifications) {
        notifications.loadNotifications();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, 
                WindowManager.LayoutParams.FLAG_SECURE);

        progressBar = findViewById(R.id.circularProgressBar);
        RecyclerView recyclerView = findViewById(R.id.notifRV);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NotificationAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        presenter = new NotificationRepository();
        loadNotifications();

        // The count is cleared as soon as the list opens, whether or not the load succeeds.
        SharedPreferences pref = getSharedPreferences("notif", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("count", 0);
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause ties broadcast delivery to the time the
        // screen is in the foreground, and pairs each register with one unregister.
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    /**
     * Built with this activity at construction, before onCreate runs.
     */
    public BroadcastReceiver receiver = new NotificationReceiver(this);

    public final void loadNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences app = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int user_id = app.getInt("user_id", 0);
        int institute_id = app.getInt("institute_id", 0);
        presenter.fetchNotifications(this, user_id, institute_id);
    }

    public void registerReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("task"));
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onSuccess(NotificationResponse notificationResponse) {
        progressBar.setVisibility(View.GONE);
        // A null response or a null model list is treated as not found rather than as an empty
        // list.
        if (notificationResponse != null && notificationResponse.getNotificationModels() != null) {
            adapter.items = notificationResponse.getNotificationModels();
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String error) {
        progressBar.setVisibility(View.GONE);
        // The list screen is finished before the connection error screen starts, so going back
        // from that screen skips this one.
        finish();
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
