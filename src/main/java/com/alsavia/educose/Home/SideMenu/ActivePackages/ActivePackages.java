/*
 * Lists the user's active packages in a vertical RecyclerView. onCreate installs an empty adapter
 * and then calls loadPackages, which asks PackagesRepository for the stored user's packages. The
 * result comes back through onPackagesLoaded or onError. While the screen is resumed, a local
 * broadcast with action "task" reaches ActivePackagesReceiver, which can reload the list through
 * refreshPackages.
 */
package com.alsavia.educose.Home.SideMenu.ActivePackages;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.sidemenu.packages.ActivePackagesAdapter;
import app.sidemenu.packages.ActivePackagesReceiver;
import app.sidemenu.packages.PackagesRepository;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class ActivePackages extends AppCompatActivity implements PackagesRepository.PackagesListener {

    /**
     * Shown at the start of each load and hidden only in onPackagesLoaded.
     */
    public CircularProgressBar progressBar;
    public PackagesRepository presenter;
    public ActivePackagesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_packages);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        progressBar = findViewById(R.id.circularProgressBar);
        RecyclerView recyclerView = findViewById(R.id.activeRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so nothing is drawn until the repository answers;
        // onPackagesLoaded swaps the list in.
        adapter = new ActivePackagesAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        presenter = new PackagesRepository();
        loadPackages();
    }

    public void onClickHome(View view) {
        finish();
    }

    /**
     * Runs from onCreate and from every refresh. Each call shows the spinner again and sends the
     * stored user id, which is 0 if none is saved.
     */
    public final void loadPackages() {
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = preferences.getInt("user_id", 0);
        presenter.loadPackages(this, userId);
    }

    @Override
    public void onPackagesLoaded(List<PackageModel> packageList) {
        progressBar.setVisibility(View.GONE);
        // A null list and an empty list are treated alike: both open PageNotFound and finish this
        // screen, so an empty package list is never displayed.
        if (packageList != null && packageList.size() > 0) {
            adapter.packages = packageList;
            adapter.notifyDataSetChanged();
        } else {
            NavigationHelper.openAndFinish(this, this, PageNotFound.class);
        }
    }

    @Override
    public void onError(String message) {
        // The message is not shown; any failure replaces this screen with ConnectionFail.
        NavigationHelper.openAndFinish(this, this, ConnectionFail.class);
    }

    /**
     * Created as a field initializer, so it exists before onCreate and keeps a reference to this
     * activity.
     */
    public final BroadcastReceiver refreshReceiver = new ActivePackagesReceiver(this);

    /**
     * Static entry point used to trigger a reload from outside the class with a given instance.
     */
    public static void refreshPackages(ActivePackages activePackages) {
        activePackages.loadPackages();
    }

    /**
     * Listens only for the action "task" on the app-local broadcast bus.
     */
    public void registerReceiver() { LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("task")); }

    public void unregisterReceiver() { LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver); }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause and registering on resume keeps each registration paired.
        // Broadcasts sent while the screen is paused are not received and do not trigger a reload.
        unregisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

}
