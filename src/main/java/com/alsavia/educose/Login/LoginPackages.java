/*
 * Shows the available packages in a two-column grid and waits for the repository to answer through
 * the PackageListener callbacks this activity implements. When a package is enrolled, onEnrolled
 * closes this screen and opens Home with the institute and package ids this screen was started
 * with.
 */
package com.alsavia.educose.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.enrollment.PackageAdapter;
import app.enrollment.PackageRepository;

import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.PackagesResult;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the available packages so the user can pick one and
 * proceed to the home screen.
 */
public class LoginPackages extends AppCompatActivity implements PackageRepository.PackageListener {

    public RelativeLayout loadSpinner;
    public PackageAdapter packageAdapter;
    public PackageRepository packageLoader;
    public int instituteId;
    public int packageId;

    /** Opens the connection failure screen. */
    @Override
    public void showError(String error) {
        startActivity(new Intent(this, ConnectionFail.class));
    }

    /** Shows the loaded packages, or the not-found screen when there are none, then hides the spinner. */
    @Override
    public void showPackages(List<PackagesResult> packages) {
        if (packages != null) {
            // Same pattern as the course screen: the cast assumes an ArrayList, and
            // notifyDataSetChanged redraws the grid from the adapter's new list.
            packageAdapter.packages = (ArrayList<PackagesResult>) packages;
            packageAdapter.notifyDataSetChanged();
        } else startActivity(new Intent(this, PageNotFound.class));
        loadSpinner.setVisibility(View.GONE);
    }

    /** Shows a generic error message. */
    @Override
    public void showErrorMessage(String message) {
        // The message argument is not used, so every error shows the same text.
        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }

    /** Confirms the selection and opens the home screen. */
    @Override
    public void onEnrolled(boolean success) {
        Toast.makeText(this, "Package Selected", Toast.LENGTH_SHORT).show();
        // Home is opened whatever value success has.
        openHome();
    }

    /** Navigates to the home screen. */
    public void openHome() {
        // Both extras default to 0 when the launching intent lacked them; finish() does not stop
        // the rest of this method.
        finish();
        Intent intent = new Intent(LoginPackages.this, Home.class);
        intent.putExtra("institute_id", instituteId);
        intent.putExtra("id", packageId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_packages);
        instituteId = getIntent().getIntExtra("institute_id", 0);
        packageId = getIntent().getIntExtra("id", 0);
        loadSpinner = findViewById(R.id.loadSpinner);
        packageAdapter = new PackageAdapter(new ArrayList<>(), this, packageId);
        packageLoader = new PackageRepository();
        RecyclerView packageRV = findViewById(R.id.packageRV);
        packageRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        packageRV.setAdapter(packageAdapter);
        // Called after the adapter and spinner are set, because showPackages uses both.
        packageLoader.loadPackages(this);
    }
}
