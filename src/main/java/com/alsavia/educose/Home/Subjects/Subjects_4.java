/*
 * Displays one notes or study-material file in a WebView. onCreate builds the file's address from
 * the file_name extra, wraps it in an embedded Google Docs viewer URL and loads that, with
 * ContentViewClient set as the page client.
 */
package com.alsavia.educose.Home.Subjects;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.view.ContentViewClient;

import com.alsavia.educose.R;

public class Subjects_4 extends AppCompatActivity {

    public ProgressBar progressBar;
    public WebView webView;
    public String fileName;

    public void onClickSubjects_3(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_4);
        progressBar = findViewById(R.id.progress);

        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);

        boolean isStudyFile = getIntent().getBooleanExtra("is_study", false);
        // A missing extra leaves fileName null, which is appended as the text "null".
        fileName = getIntent().getStringExtra("file_name");
        String heading = getIntent().getStringExtra("heading");

        // JavaScript is enabled for the loaded viewer page, and built-in zoom controls let the
        // user scale it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        webView.setWebViewClient(new ContentViewClient(this));

        // is_study chooses the study_materials folder over notes; fileName is appended unencoded.
        String fileUrl = "https://files.example/app//uploads/" + (isStudyFile ? "study_materials/" : "notes/") + fileName;
        // appendQueryParameter percent-encodes fileUrl, so its slashes and colon travel as a
        // single url parameter.
        String viewerUrl = Uri.parse("https://docs.google.com/gview").buildUpon()
                .appendQueryParameter("embedded", "true")
                .appendQueryParameter("url", fileUrl)
                .build()
                .toString();
        webView.loadUrl(viewerUrl);
    }
}
