/*
 * Builds the institute page, made of a horizontal current-affairs list, a banner pager with tab
 * indicators, a fixed three-column menu grid, a horizontal news list and a header with the
 * institute's logo, name, phone and email. onCreate wires every view to an empty adapter, then
 * asks ElraViaLoader for data using the stored institute id. onInstituteLoaded fills the adapters
 * and header only when all three lists are present; otherwise it just shows a toast. The menu grid
 * is built locally and does not depend on the request.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.institute.affairs.AffairsAdapter;
import app.institute.menu.MenuGridAdapter;
import app.institute.menu.MenuItem2;
import app.institute.news.NewsAdapter;
import app.elravia.ElraViaBannerPagerAdapter;
import app.elravia.ElraViaLoader;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.alsavia.educose.Model.ElraViaResponse;
import com.alsavia.educose.Model.ElraVia_Banner;
import com.alsavia.educose.Model.ElraVia_CurrentAffair;
import com.alsavia.educose.Model.ElraVia_Info;
import com.alsavia.educose.Model.ElraVia_News;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class Myinstitute extends AppCompatActivity implements ElraViaLoader.ElraViaListener {
    /**
     * Header values taken from the last successful response; only onInstituteLoaded writes them.
     */
    public String image, email, number, name;
    public TextView instiPhone, instiMail, instiName;
    public CircleImageView instiLogo;
    public AffairsAdapter currentAffairAdapter;
    public ElraViaBannerPagerAdapter bannerAdapter;
    public NewsAdapter newsAdapter;
    public ElraViaLoader presenter;

    @Override
    public void onInstituteError(String errorCode) {
        // The raw error code is shown to the user, and the screen stays open with its empty lists.
        Toast.makeText(Myinstitute.this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInstituteLoaded(List<ElraVia_CurrentAffair> affairs,
                                  List<ElraVia_Banner> banners,
                                  List<ElraVia_News> notices,
                                  ElraVia_Info elraVia_info,
                                  ElraViaResponse response) {
        Log.e("TAG-------", "successResponse: " + NavigationHelper.toJson(response) + "   status: " + response.getStatus());
        // All three lists must be present. If any is null, nothing is updated and the page keeps
        // its empty adapters and blank header.
        if (affairs == null || banners == null	||	notices == null) {
            Toast.makeText(Myinstitute.this, "Server not responding...", Toast.LENGTH_SHORT).show();
        } else {
            // Each adapter's field is pointed at the received list, and notifyDataSetChanged
            // redraws it.
            currentAffairAdapter.affairs = (ArrayList<ElraVia_CurrentAffair>) affairs;
            currentAffairAdapter.notifyDataSetChanged();

            bannerAdapter.banners = (ArrayList<ElraVia_Banner>) banners;
            // The TabLayout was set up with auto-refresh, so this notify also rebuilds the tab
            // indicators to match the banner count.
            bannerAdapter.notifyDataSetChanged();

            newsAdapter.array = (ArrayList<ElraVia_News>) notices;
            newsAdapter.notifyDataSetChanged();

            image=elraVia_info.getImage();
            name=elraVia_info.getName();
            number=elraVia_info.getNumber();
            email=elraVia_info.getEmail();

            // The logo URL is a fixed upload path with the image name appended. The null callback
            // means success or failure of the load is not reported back.
            Picasso.get().load(NavigationHelper.newBuilder("https://portal.example/uploads/institute/crop/").append(image).toString())
                    .into(instiLogo, null);

            instiName.setText(name);
            instiPhone.setText(number);
            instiMail.setText(email);

            Log.e("TAG", "instiSuccess: phone: " + number);
        }
    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickPageNotFound(View view) {
        NavigationHelper.open(this, PageNotFound.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinstitute);

        this.presenter = new ElraViaLoader();
        instiPhone = findViewById(R.id.instiPhone);
        instiMail = findViewById(R.id.instiMail);
        instiName = findViewById(R.id.instiName);
        instiLogo = findViewById(R.id.instiLogo);
        FloatingActionButton floatingActionButton = findViewById(R.id.fab_btn);
        int sdk= Build.VERSION.SDK_INT;
        // Zero elevation removes the floating button's drop shadow.
        floatingActionButton.setElevation(0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        RecyclerView currentAffairsRV = findViewById(R.id.elravia_currentRV);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        currentAffairsRV.setLayoutManager(linearLayout);
        this.currentAffairAdapter = new AffairsAdapter(new ArrayList<>(), this);
        currentAffairsRV.setAdapter(this.currentAffairAdapter);

        bannerAdapter = new ElraViaBannerPagerAdapter(this, new ArrayList<>());
        ViewPager pager = findViewById(R.id.elravia_pager);
        pager.setAdapter(bannerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Passing true makes the tabs follow later changes to the pager adapter. This matters
        // because the banners arrive only after the request completes.
        tabLayout.setupWithViewPager(pager, true);

        RecyclerView gridRV = findViewById(R.id.elravia_gridRV);
        // With three columns, the five menu entries below fill one full row and two cells of a
        // second row.
        gridRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        ArrayList<MenuItem2> itemList = new ArrayList<>();
        itemList.add(new MenuItem2(1, R.drawable.service_bg1, "Today Exams"));
        itemList.add(new MenuItem2(2, R.drawable.service_bg2, "Capsule"));
        itemList.add(new MenuItem2(3, R.drawable.service_bg3, "Classes"));
        itemList.add(new MenuItem2(4, R.drawable.service_bg4, "Gallery"));
        itemList.add(new MenuItem2(5, R.drawable.service_bg5, "Notifications"));
        gridRV.setAdapter(new MenuGridAdapter(itemList, this));

        RecyclerView newsRV = findViewById(R.id.elravia_newsRV);
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        newsRV.setLayoutManager(horizontalLayout);
        newsAdapter = new NewsAdapter(new ArrayList<>(), this);
        newsRV.setAdapter(newsAdapter);

        SharedPreferences sp = getSharedPreferences("user_and_institute_id", 0);
        int userId = sp.getInt("user_id", 0);
        int institueId = sp.getInt("institute_id", 0);

        // The request is sent last, after every adapter exists, because onInstituteLoaded writes
        // straight into them. A missing institute id is sent as 0.
        presenter.loadElraVia(this, institueId);
    }
}
