/*
 * Opens the help page in a WebView with JavaScript and zoom controls enabled, and shows a progress
 * bar from the start. HelpWebViewClient receives this activity and acts as the page's
 * WebViewClient. onClickHome just closes the screen.
 */
package com.alsavia.educose.Help;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.help.HelpWebViewClient;

import com.alsavia.educose.R;

public class Help extends AppCompatActivity {

    public WebView webView;

    /**
     * Takes a View so it can serve as a click handler. Finishing returns to whichever screen
     * opened help.
     */
    public void onClickHome(View view) {
        finish();
    }

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        progressBar = findViewById(R.id.progress);

        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebViewClient(new HelpWebViewClient(this));

        webView.loadUrl("https://portal.example/help");

    }



}
