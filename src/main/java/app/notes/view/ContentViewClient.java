/*
 * WebView client that hides the host's progress bar when a page finishes with content, reloading
 * once first if the finished page reports zero content height.
 */
package app.notes.view;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.educose.Home.Subjects.Subjects_4;

public class ContentViewClient extends WebViewClient {

    public final Subjects_4 host;

    /**
     * Set by the first reload and never cleared, so a second empty finish hides the progress bar
     * instead of reloading again.
     */
    private boolean reloaded;

    public ContentViewClient(Subjects_4 activity) {
        this.host = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Reload once if the page has no content
        if (webView.getContentHeight() > 0 || this.reloaded) {
            this.host.progressBar.setVisibility(View.GONE);
        } else {
            this.reloaded = true;
            webView.reload();
        }
    }
}
