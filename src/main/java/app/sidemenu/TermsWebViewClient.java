package app.sidemenu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.educose.Home.SideMenu.TermsAndPrivacy;

public class TermsWebViewClient extends WebViewClient {
    public final TermsAndPrivacy screen;

    public TermsWebViewClient(TermsAndPrivacy screen) {
        this.screen = screen;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A finished page with zero content height counts as not loaded. The page reloads, and the
        // progress bar stays visible until content appears.
        if (view.getContentHeight() > 0) {
            screen.progressBar.setVisibility(View.GONE);
        } else {
            view.reload();
        }
    }
}
