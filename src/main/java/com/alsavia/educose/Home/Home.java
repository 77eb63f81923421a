/*
 * Runs the home screen. onCreate shows a loading indicator, builds the banner, news and
 * current-affairs adapters with empty lists, and asks HomeRequest for the home data using the user
 * and institute ids stored in shared preferences. The reply comes back through onHomeLoaded or
 * showHomeError. onHomeLoaded fills the adapters, side menu and profile views and saves course and
 * user data to preferences. If the payment status is not accepted, it closes the screen and opens
 * a payment error screen instead. onCreate also routes an incoming "type" extra to a detail
 * screen. The "task" receiver is registered in onResume and unregistered in onPause, and the
 * banner timer is cancelled in onDestroy.
 */
package com.alsavia.educose.Home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.home.AutoScrollTask;
import app.home.BannerAutoScroll;
import app.home.BannerPagerAdapter;
import app.home.CloseDrawerListener;
import app.home.CourseChooserClickListener;
import app.home.CurrentAffairDateComparator;
import app.home.ExitAppListener;
import app.home.ForceUpdateDialog;
import app.home.HideViewListener;
import app.home.HomeBroadcastReceiver;
import app.home.HomeRequest;
import app.home.OpenDrawerListener;
import app.home.RefreshListener;
import app.home.RestartHomeListener;
import app.home.StartPracticeListener;
import app.dailyevents.DailyEventsAdapter;
import homenews.NewsPagerAdapter;
import app.sidemenu.SideMenu;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ComingSoon;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Capsule.Capsule;
import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;
import com.alsavia.educose.Home.LiveClass.ClassNew;
import com.alsavia.educose.Home.News.News_2;
import com.alsavia.educose.Home.Notifications.Notifications;
import com.alsavia.educose.Home.BelsaTra.BelsaTra;
import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer;
import com.alsavia.educose.Home.DALMERIX.DALMERIX;
import com.alsavia.educose.Home.Search.Search;
import com.alsavia.educose.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.educose.Home.Subjects.Subjects;
import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Home.TodayExam.TodayExam;
import com.alsavia.educose.Home.Videos.VideoCategory;
import com.alsavia.educose.Model.HomeBanner;
import com.alsavia.educose.Model.HomeCurrentAffairResult;
import com.alsavia.educose.Model.HomeNews;
import com.alsavia.educose.Model.HomeResponse;
import com.alsavia.educose.Model.HomeUser;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.Payment.Payment_Error;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Home screen activity. It acts as the HomeRequest listener, so fetchHome reports back through
 * either showHomeError or onHomeLoaded, and both of them touch views found in onCreate.
 */
public class Home extends AppCompatActivity implements HomeRequest.HomeListener {
    public LinearLayout homeLayout;

    public static int defaultCourseType = 1;
    public int userId;
    public String phone;
    public String email;
    public String address;
    public String profileImageUrl;
    public HorizontalScrollView gridCseb;
    public HorizontalScrollView gridPsc;
    public int pagerPosition = 0;
    public ImageButton popupCloseButton;
    /**
     * Filled from the home response in onHomeLoaded.
     */
    public String bannerPath;
    public String currentAffairPath;
    public DailyEventsAdapter testAdapter;
    public String newsPath;
    public CircularProgressBar progressBar;
    public LinearLayout fetchDataLayout;
    /**
     * Found in onCreate. onBackPressed reads it directly, so it must not be used before
     * setContentView has run.
     */
    public LinearLayout examPopupLayout = null;
    public String userName;
    public DrawerLayout drawerLayout;

    public TextView appNameView;

    public CircleImageView sideProfileImage;
    public LinearLayout sideMyInstituteLayout;

    public TextView notifCountView;
    public TextView sideUserNameView;
    public TextView sidePhoneView;

    public CircleImageView bottomProfileImage;

    public BannerPagerAdapter bannerAdapter;
    public NewsPagerAdapter notificationsAdapter;
    /**
     * Drives banner auto-scrolling and must be cancelled in onDestroy, since a Timer thread
     * outlives the activity otherwise.
     */
    public Timer refreshTimer;
    public LinearLayout popupStartLayout;
    public HomeRequest sessionHelper;
    public int instituteId;
    /**
     * Stays 0 until onHomeLoaded copies the server version. Any value above 5 makes onResume and
     * onActivityResult show the force-update dialog, so for example 6 blocks with the dialog and 5
     * does not.
     */
    public int appVersion = 0;
    /**
     * Set only when a response with an accepted payment status arrives. While it is false,
     * returning from the connection-failure screen retries the fetch.
     */
    public boolean dataLoaded = false;
    /**
     * Read from preferences with default 0 and sent with every fetch. It is separate from
     * instituteId, which comes from the server user record.
     */
    public int savedInstituteId;
    /**
     * Request code for launches of the Notifications screen. A result with this code refreshes the
     * unread badge.
     */
    public int notificationRequestCode = 114;
    /**
     * Null until onHomeLoaded runs, and onClickCallInstitute does nothing while it is null.
     */
    public String contactNumber;

    // Receiver for local "task" broadcasts
    public BroadcastReceiver taskReceiver = new HomeBroadcastReceiver(this);
    public int courseId;
    public AutoCompleteTextView courseDropdown;

    /**
     * Opened for a result so that returning from Notifications re-reads the unread count through
     * onActivityResult.
     */
    public void onClickNotifications(View v) {
        Intent intent = new Intent(this, Notifications.class);
        startActivityForResult(intent, notificationRequestCode);
    }


    /**
     * Writes to the same preference file and key that onHomeLoaded uses for the first course.
     * apply() saves asynchronously, so an immediate read in the same process still sees the new
     * value.
     */
    public void saveCourseId(int id) {
        SharedPreferences courseIdPref = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        SharedPreferences.Editor courseIdEditor = courseIdPref.edit();
        courseIdEditor.putInt("course_id", id);
        courseIdEditor.apply();
    }

    /**
     * The exact name "GENERAL" shows the gridPsc strip and hides gridCseb; every other name does
     * the reverse. course must not be null, because equals is called on it.
     */
    public void updateCourseLayout(String course) {
        if (course.equals("GENERAL")) {
            gridCseb.setVisibility(View.GONE);
            gridPsc.setVisibility(View.VISIBLE);
        } else {
            gridCseb.setVisibility(View.VISIBLE);
            gridPsc.setVisibility(View.GONE);
        }
    }

    /**
     * Listens only for local broadcasts with action "task". Paired with onResume and onPause, so
     * the receiver is active only while the screen is in the foreground.
     */
    public void registerTaskReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(taskReceiver, new IntentFilter("task"));
    }

    public void unregisterTaskReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskReceiver);
    }

    /**
     * The error text is not used. Request code 14 makes onActivityResult retry the fetch when the
     * failure screen closes, as long as no data has loaded yet.
     */
    @Override
    public void showHomeError(String error) {
        Intent intent = new Intent(this, ConnectionFail.class);
        startActivityForResult(intent, 14);
    }

    /**
     * When the exam popup is visible, a back press only hides it. Otherwise a confirmation dialog
     * opens, where ExitAppListener handles "Yes" and "No" just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        if (examPopupLayout.getVisibility() == View.VISIBLE) {
            examPopupLayout.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Exit");
            builder.setMessage("Do you want to close " + getResources().getString(R.string.app_name) + " ?");
            builder.setPositiveButton("Yes", new ExitAppListener(this));
            builder.setNegativeButton("No", null);
            builder.show();
        }
    }

    public void onClickSearch(View v) {
        startActivity(new Intent(this, Search.class));
    }

    public void onClickComingSoon(View view) {
        startActivity(new Intent(this, ComingSoon.class));
    }

    public void onClickProfile(View view) {
        Intent intent = new Intent(this, Profile.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("prof_image", profileImageUrl);
        intent.putExtra("address", address);
        startActivity(intent);
    }

    public void onClickLive(View view) {
        startActivity(new Intent(this, ClassNew.class));
    }

    /**
     * The numeric "type" extra tells the target screen which content kind to show. Each launcher
     * below passes its own fixed value.
     */
    public void onClickPq(View view) {
        Intent intent = new Intent(this, BelsaTra.class);
        intent.putExtra("type", 6);
        startActivity(intent);
    }

    public void onClickQnA(View view) {
        Intent intent = new Intent(this, QuestionAnswer.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    public void onClickCA(View view) {
        startActivity(new Intent(this, CurrentAffairs.class));
    }

    public void onClickVideos(View view) {
        Intent intent = new Intent(this, VideoCategory.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    public void onClickCapsules(View view) {
        Intent intent = new Intent(this, Capsule.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    public void onClickMaterial(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type", 7);
        // Subjects is opened with type 7 and the study-materials flag, the same extras that
        // onClickStudyMaterials sends.
        intent.putExtra("isStudyMaterials",true);
        startActivity(intent);
    }

    public void onClickTodaysExam(View view) {
        startActivity(new Intent(this, TodayExam.class));
    }

    /**
     * Only shows the exam popup. A back press or the popup close button hides it again.
     */
    public void onClickOmr(View view) {
        examPopupLayout.setVisibility(View.VISIBLE);
    }

    public void onClickPerformance(View view) {
        startActivity(new Intent(this, PerformanceFirst.class));
    }

    public void onClickStudyMaterials(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type", 7);
        intent.putExtra("isStudyMaterials", true);
        startActivity(intent);
    }

    public void onClickPackage(View view) {
        Intent intent = new Intent(this, PaymentPackages.class);
        // show_trial is false, so the packages screen is opened without a trial offer.
        intent.putExtra("show_trial", false);
        startActivity(intent);

    }

    public void onClickPageNotFound(View view) {
        startActivity(new Intent(this, PageNotFound.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The progress indicator stays visible until onHomeLoaded hides it after a successful
        // load.
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        fetchDataLayout = findViewById(R.id.fetchDataLyt);
        drawerLayout = findViewById(R.id.DrawerLayout);
        notifCountView = findViewById(R.id.notifCount);
        gridCseb = findViewById(R.id.gridCSEB);
        gridPsc = findViewById(R.id.gridPSC);
        // Must come after notifCountView is found on the line above, since the badge method writes
        // to that view.
        updateNotificationBadge();
        // The adapters start with empty lists; onHomeLoaded later replaces their item lists and
        // notifies them.
        testAdapter = new DailyEventsAdapter(new ArrayList<>(), this, currentAffairPath);
        sessionHelper = new HomeRequest();
        notificationsAdapter = new NewsPagerAdapter(new ArrayList<>(), this, newsPath);
        examPopupLayout = findViewById(R.id.layoutPopUpExam);
        sideMyInstituteLayout = findViewById(R.id.side_elravia);
        sidePhoneView = findViewById(R.id.side_phone);
        sideUserNameView = findViewById(R.id.side_user_name);
        sideProfileImage = findViewById(R.id.side_profileimg);
        bottomProfileImage = findViewById(R.id.prof_img_bottom);
        appNameView = findViewById(R.id.appName);

        popupCloseButton = findViewById(R.id.popup_close);
        popupStartLayout = findViewById(R.id.popup_start);
        homeLayout = findViewById(R.id.home);
        LinearLayout linearLayout1 = findViewById(R.id.linearlayout1);

        homeLayout.setOnClickListener(new RestartHomeListener(this));

        ArrayList<List<String>> resultsTodaysExam = new ArrayList<>();

        // Missing ids default to 0 and are still sent to fetchHome.
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);

        userId = sharedPreferences.getInt("user_id", 0);

        savedInstituteId = sharedPreferences.getInt("institute_id", 0);

        Log.e("HOME", "onCreate: " + "id: " + userId + "  insti_id: " + savedInstituteId);


        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar));
        getWindow().getDecorView().getSystemUiVisibility();

        bannerAdapter = new BannerPagerAdapter(this, new ArrayList<>(), bannerPath);
        ViewPager ViewPagerBanner = findViewById(R.id.pager);
        ViewPagerBanner.setAdapter(bannerAdapter);
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(ViewPagerBanner, true);

        // Created on the main thread, so it is bound to the main looper. It is handed to the timer
        // task because Timer runs its tasks on its own background thread, where views must not be
        // touched.
        final Handler handler = new Handler();

        BannerAutoScroll bannerAutoScroll = new BannerAutoScroll(this, ViewPagerBanner);

        refreshTimer = new Timer();
        // The first run happens immediately (delay 0), then it repeats every 8000 ms until
        // refreshTimer is cancelled.
        refreshTimer.schedule(new AutoScrollTask(this, handler, bannerAutoScroll), 0, 8000);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        ImageButton menuButton = findViewById(R.id.menu);
        ImageButton closeButton = findViewById(R.id.side_close);

        menuButton.setOnClickListener(new OpenDrawerListener(this));

        closeButton.setOnClickListener(new CloseDrawerListener(this));

        ViewPager notificationsPager = findViewById(R.id.notificationsPager);
        notificationsPager.setAdapter(notificationsAdapter);


        // The reply comes back to this activity through the HomeRequest.HomeListener callbacks.
        sessionHelper.fetchHome(this, userId, savedInstituteId);

        SideMenu sideMenu = new SideMenu(this, userName, phone, email, address, profileImageUrl);

        SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new RefreshListener(this, pullToRefresh));

        // Routes an incoming "type" extra to a detail screen. Case 4 (Notifications) is opened for
        // a result so the badge refreshes on return; cases 1, 2, 5, 6, 7 and 8 use a plain start.
        // Any other value leaves intent null, so nothing opens.
        if (getIntent().hasExtra("type")) {
            boolean startActivity = false;
            Intent intent=null;

            switch (getIntent().getIntExtra("type", 0)) {
                case 4:
                    intent = new Intent(this, Notifications.class);
                    break;
                case 8:
                    startActivity = true;
                    intent = new Intent(this, com.alsavia.educose.Home.Class.Class.class);
                    break;
                case 5:
                    startActivity = true;
                    intent = new Intent(this, Capsule_4.class);
                    break;
                case 1:
                    startActivity = true;
                    intent = new Intent(this, TodayExam.class);
                    break;
                case 2:
                    startActivity = true;
                    intent = new Intent(this, News_2.class);
                    break;
                case 6:
                    startActivity = true;
                    intent = new Intent(this, Subjects_4.class);
                    intent.putExtra("is_study", false);
                    break;
                case 7:
                    startActivity = true;
                    intent = new Intent(this, Subjects_4.class);
                    intent.putExtra("is_study", true);
                    break;

            }
            // Forwards the incoming extras unchanged. Missing strings become null, id becomes 0
            // and is_study becomes false.
            if (intent != null) {
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("description", getIntent().getStringExtra("description"));
                intent.putExtra("image", getIntent().getStringExtra("image"));
                intent.putExtra("author", getIntent().getStringExtra("author"));
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                intent.putExtra("heading", getIntent().getStringExtra("heading"));
                // This replaces the is_study value set in cases 6 and 7 with the incoming extra,
                // or false when that extra is absent.
                intent.putExtra("is_study", getIntent().getBooleanExtra("is_study", false));
                intent.putExtra("file_name", getIntent().getStringExtra("file_name"));
                if (startActivity) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, notificationRequestCode);
                }
            }
        }
    }

    /**
     * Reads "count" from the "notif" preferences. For example, a stored 3 shows the badge with
     * "3", while 0 or a negative number hides it.
     */
    public final void updateNotificationBadge() {
        SharedPreferences preferences = getSharedPreferences("notif", MODE_PRIVATE);
        int count = preferences.getInt("count", 0);
        if (count > 0) {
            notifCountView.setVisibility(View.VISIBLE);
            notifCountView.setText(String.valueOf(count));
        } else {
            notifCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 14 retries only before the first successful load. Once data is loaded, code 14
        // skips the retry and, since it is not 114, the badge refresh too.
        if (!dataLoaded && requestCode == 14) {
            sessionHelper.fetchHome(this, userId, savedInstituteId);
        } else if (requestCode == notificationRequestCode) {
            updateNotificationBadge();
        }

        // This check runs after every activity result, not only the two handled above.
        if (appVersion > 5) {
            ForceUpdateDialog dialog = new ForceUpdateDialog(this);
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterTaskReceiver();

    }

    @Override
    protected void onDestroy() {
        // Stops the banner timer so that its task no longer fires after the activity is gone.
        refreshTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
        registerTaskReceiver();

        // appVersion is only set in onHomeLoaded, so the dialog can appear here only on a resume
        // after data has loaded.
        if (appVersion > 5) {
            ForceUpdateDialog dialog = new ForceUpdateDialog(this);
            dialog.show();
        }
    }

    @Override
    public void onHomeLoaded(List<HomeCurrentAffairResult> currentAffairs, List<HomeBanner> homeBanners,
                             List<HomeNews> homeNews, HomeUser homeUser, HomeResponse homeResponse) {
        // Only payment status 1 or 2 shows the home content; any other value goes to the payment
        // error branch.
        if (homeResponse.getPayment_status() == 1 || homeResponse.getPayment_status() == 2){
            dataLoaded = true;
            fetchDataLayout.setVisibility(View.GONE);
            drawerLayout.setVisibility(View.VISIBLE);
            appNameView.setText(getResources().getString(R.string.app_name));

            // homeUser itself must be non-null here, because getId is called on it. The lists must
            // be ArrayList instances, or the casts below throw ClassCastException.
            if (homeBanners != null && homeUser.getId() != null) {
                // The cast does not copy the list, so the adapter keeps the same list object that
                // is sorted further down.
                testAdapter.items = (ArrayList<HomeCurrentAffairResult>) currentAffairs;
                testAdapter.notifyDataSetChanged();
                bannerAdapter.banners = (ArrayList<HomeBanner>) homeBanners;
                bannerAdapter.notifyDataSetChanged();
                notificationsAdapter.items = (ArrayList<HomeNews>) homeNews;
                notificationsAdapter.notifyDataSetChanged();

                bannerPath = homeResponse.getBanner_path();
                currentAffairPath = homeResponse.getCurrentaffair_path();
                newsPath = homeResponse.getNews_path();


                userName = homeUser.getUser_name();
                phone = homeUser.getPhone();
                email = homeUser.getEmail();
                // Throws NumberFormatException if the server sends a non-numeric institute id.
                instituteId = Integer.parseInt(homeUser.getInstitute_id());
                address = homeUser.getAddress();
                profileImageUrl = homeUser.getProf_image();
                // The stored file name is appended to a fixed upload folder URL; the same URL
                // feeds both the side-menu and the bottom profile images.
                Picasso.get().load("https://uploads.example/my/uploads/student_reg/" + profileImageUrl)
                        .into(sideProfileImage, null);
                Picasso.get().load("https://uploads.example/my/uploads/student_reg/" + profileImageUrl)
                        .into(bottomProfileImage, null);

                // The server app name replaces the resource name only when app details and an app
                // icon are both present.
                if (homeResponse.getApp_details() != null && homeResponse.getApp_details().getApp_icon() != null) {
                    appNameView.setText(homeResponse.getApp_details().getApp_name());
                }
                sideUserNameView.setText(userName);
                sidePhoneView.setText(phone);
                // An institute id of -1 hides the side menu's institute entry.
                if (instituteId == -1)
                    sideMyInstituteLayout.setVisibility(View.GONE);

                progressBar.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(this, PageNotFound.class));
            }

            // Runs even when the page-not-found branch was taken, so currentAffairs must be
            // non-null. Because the adapter holds this same list, setting the adapter below shows
            // it in sorted order.
            Collections.sort(currentAffairs, new CurrentAffairDateComparator(this));

            RecyclerView RelatedVideoRV = findViewById(R.id.testRV);
            RelatedVideoRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            RelatedVideoRV.setAdapter(testAdapter);
            popupStartLayout.setOnClickListener(new StartPracticeListener(this));
            popupCloseButton.setOnClickListener(new HideViewListener(this));

            // getCourseDetails must return a non-null list. Its first entry becomes the selected
            // course. For example, courses [GENERAL, X] save the GENERAL id, put GENERAL in the
            // dropdown and show the gridPsc strip.
            if (!homeResponse.getCourseDetails().isEmpty()) {

                courseId = homeResponse.getCourseDetails().get(0).getCourse_id();
                SharedPreferences courseIdPref = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
                SharedPreferences.Editor courseIdEditor = courseIdPref.edit();
                courseIdEditor.putInt("course_id", courseId);
                courseIdEditor.apply();
                // Holds every course name, in response order, for the chooser opened from the
                // dropdown.
                String[] languages = new String[homeResponse.getCourseDetails().size()];
                courseDropdown = findViewById(R.id.acT1);
                String course = homeResponse.getCourseDetails().get(0).getCourse();
                courseDropdown.setText(course);
                updateCourseLayout(course);
                for (int i = 0; i < homeResponse.getCourseDetails().size(); i++) {
                    languages[i] = homeResponse.getCourseDetails().get(i).getCourse();
                }

                courseDropdown.setOnClickListener(new CourseChooserClickListener(this, languages, homeResponse));
            }


            // Writes into the same preference file that onCreate reads the user and institute ids
            // from.
            SharedPreferences imgPref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
            SharedPreferences.Editor imgEditor = imgPref.edit();
            imgEditor.putString("y_key", homeResponse.getyKey());
            imgEditor.putString("user_image", profileImageUrl);
            imgEditor.putString("user_name", userName);
            imgEditor.apply();

            // Stored after the UI is filled, so the force-update check only runs on the next
            // resume or activity result.
            appVersion = homeResponse.getVersion();
            contactNumber = homeResponse.getNumber();
        }else {
            // The screen is finished before the error screen starts, so going back from the error
            // screen does not return here.
            finish();
            Intent intent = new Intent(this, Payment_Error.class);
            if (homeResponse.getApp_details() != null)
                intent.putExtra("name", homeResponse.getApp_details().getApp_name() != null ? homeResponse.getApp_details().getApp_name() : getResources().getString(R.string.app_name));

            // Any trial status other than 1 hides the trial option. show_package is always "1",
            // and a missing number becomes an empty string.
            if (homeResponse.getTrialStatus() != 1) intent.putExtra("show_trial", false);
            intent.putExtra("show_package", "1");
            intent.putExtra("number", homeResponse.getNumber() != null ? homeResponse.getNumber() : "");
            startActivity(intent);
        }
    }

    public void onClickDalmerix(View view) {
        Intent intent = new Intent(this, DALMERIX.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. Nothing
     * happens before onHomeLoaded has set contactNumber.
     */
    public void onClickCallInstitute(View view) {
        if (contactNumber != null) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", contactNumber, null)));
        }
    }
}
