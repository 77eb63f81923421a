/*
 * Terms and privacy screen that reuses the activity_help layout. It sets its own title, shows the
 * accept and later buttons, and loads the policy page into a WebView with JavaScript and zoom
 * controls enabled. TermsWebViewClient receives this activity, and both buttons open Home.
 */
package com.alsavia.educose.Home.SideMenu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;
import app.sidemenu.TermsWebViewClient;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.R;

public class TermsAndPrivacy extends AppCompatActivity {

    public WebView webView;
    /**
     * Made visible in onCreate; it is public, and TermsWebViewClient receives this activity, so
     * that client can reach it.
     */
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        TextView title = findViewById(R.id.title);
        // The shared layout's title is overwritten here, so the same layout can serve other
        // screens with different titles.
        title.setText(getResources().getString(R.string.terms_privacy));
        // Accept and Later are this screen's own buttons in the shared layout.
        findViewById(R.id.a_terms_buttons).setVisibility(View.VISIBLE);

        progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        // JavaScript is enabled so scripted content on the loaded page can run; built-in zoom lets
        // the user pinch to scale the text.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The client is set before loadUrl so it sees the first page load.
        webView.setWebViewClient(new TermsWebViewClient(this));
        webView.loadUrl("https://portal.example/legal/privacy.html");

    }

    public void onClickHome(View view) {
        finish();
    }

    /**
     * Opens Home through NavigationHelper.open; this method does not call finish, and nothing is
     * written to preferences.
     */
    public void onClickAccept(View view) {
        SharedPreferences pref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int instituteId = pref.getInt("institute_id", 0);
        NavigationHelper.open(this, Home.class);
    }


    /**
     * Behaves exactly like onClickAccept: it reads the stored institute id and opens Home.
     */
    public void onClickLater(View view) {
        SharedPreferences pref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int instituteId = pref.getInt("institute_id", 0);
        NavigationHelper.open(this, Home.class);
    }

}
