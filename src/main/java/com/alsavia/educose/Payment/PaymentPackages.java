/*
 * Lists the purchasable packages for the user's courses and hands a chosen package to the payment
 * screen. onCreate sets up a horizontal course list and a two-column package grid with empty
 * adapters, then asks CourseRepository for courses using the user and institute ids from shared
 * preferences. When courses arrive, the first one is selected through the adapter's listener,
 * which is this activity, so onCourseSelected fetches its packages and shows the spinner until
 * onPackagesLoaded or showPackagesError hides it. A course load error leaves for the
 * connection-failure screen. Picking a package opens PaymentPage with that package and the trial
 * flag.
 */
package com.alsavia.educose.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.CourseAdapter;
import app.purchase.CourseRepository;
import app.purchase.PackageAdapter;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.R;
import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.List;

public class PaymentPackages extends AppCompatActivity implements CourseRepository.CourseView,
        CourseAdapter.CourseSelectListener, PackageAdapter.PackageSelectListener {

    public CircularProgressBar circularProgressBar;

    public PackageAdapter packageAdapter;
    public CourseAdapter courseAdapter;

    public CourseRepository presenter;

    public int userId;

    /**
     * Read from the launching intent, true when the extra is absent, and passed on to PaymentPage
     * unchanged.
     */
    public boolean showTrial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_packages);

        circularProgressBar = findViewById(R.id.circularProgressBar);

        Intent intent = getIntent();
        showTrial = intent.getBooleanExtra("show_trial", true);

        RecyclerView packageRV = findViewById(R.id.packageRV);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(PaymentPackages.this, 2);
        packageRV.setLayoutManager(layoutManager);

        // Both adapters start with empty lists; the load callbacks replace the lists and refresh.
        packageAdapter = new PackageAdapter(new ArrayList<PackageModel>(), this);
        packageRV.setAdapter(packageAdapter);

        RecyclerView courseRV = findViewById(R.id.courseRV);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(PaymentPackages.this, LinearLayoutManager.HORIZONTAL, false);
        courseRV.setLayoutManager(layoutManager2);

        courseAdapter = new CourseAdapter(new ArrayList<CourseDetails>(), this, this);
        courseRV.setAdapter(courseAdapter);

        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // A missing id defaults to 0 and is still sent to the fetch.
        userId = prefs.getInt("user_id", 0);
        int instituteId = prefs.getInt("institute_id",0);

        presenter = new CourseRepository();

        presenter.fetchCourseDetails(this, userId, instituteId);

        // Preloads Razorpay checkout here so it is ready when PaymentPage opens it.
        Checkout.preload(getApplicationContext());
    }

    @Override
    public void showCourseError(String message) {
        NavigationHelper.openAndFinish(this, PaymentPackages.this, ConnectionFail.class);
    }

    @Override
    public void showPackagesError(String message) {
        circularProgressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCourseDetailsLoaded(List<CourseDetails> response) {
        circularProgressBar.setVisibility(View.GONE);

        if(response != null) {
            // With an empty list no course is selected, no packages are fetched and the spinner
            // stays hidden.
            courseAdapter.courses = response;
            // Select the first course and load its packages
            if (courseAdapter.courses.size() > 0) {
                courseAdapter.selectedCourseId = courseAdapter.courses.get(0).getCourse_id();
                // The listener is this activity, so this runs onCourseSelected, which fetches
                // packages and shows the spinner again right after it was hidden above.
                courseAdapter.listener.onCourseSelected(courseAdapter.selectedCourseId);
            }
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPackagesLoaded(List<PackageModel> response) {
        circularProgressBar.setVisibility(View.GONE);

        if(response != null) {
            packageAdapter.packages = response;
            packageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPackageSelected(PackageModel packageModel, String packageSrc) {
        Intent intent = new Intent(PaymentPackages.this, PaymentPage.class);
        intent.putExtra("package", packageModel);
        intent.putExtra("show_trial", showTrial);
        PaymentPackages.this.startActivity(intent);
    }

    @Override
    public void onCourseSelected(int courseId) {
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // The institute id is read from preferences again on each selection, while userId comes
        // from the field set in onCreate.
        int instituteId = prefs.getInt("institute_id",0);
        presenter.fetchPackages(this, userId, instituteId, courseId);

        // Hidden again by onPackagesLoaded or showPackagesError.
        circularProgressBar.setVisibility(View.VISIBLE);
    }
}
