package app.sidemenu;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.educose.Home.SideMenu.TermsAndPrivacy;

public class TermsWebViewClient extends WebViewClient {
    public final TermsAndPrivacy screen;
    private boolean reloaded;

    public TermsWebViewClient(TermsAndPrivacy screen) {
        this.screen = screen;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A finished page with zero content height counts as not loaded. The page reloads once,
        // and the progress bar stays visible until then.
        if (view.getContentHeight() > 0 || reloaded) {
            screen.progressBar.setVisibility(View.GONE);
        } else {
            reloaded = true;
            view.reload();
        }
    }
}
