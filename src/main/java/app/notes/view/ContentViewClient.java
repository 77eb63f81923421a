package app.notes.view;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.educose.Home.Subjects.Subjects_4;

/**
 * WebView client tied to one Subjects_4 screen; it hides that screen's progressBar once a loaded
 * page has content.
 */
public class ContentViewClient extends WebViewClient {

    public final Subjects_4 host;

    public ContentViewClient(Subjects_4 activity) {
        this.host = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Keep reloading until the page actually has content
        if (webView.getContentHeight() > 0) {
            this.host.progressBar.setVisibility(View.GONE);
        } else {
            webView.reload();
        }
    }
}
