package app.help;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.educose.Help.Help;

public class HelpWebViewClient extends WebViewClient {
    public final Help help;
    private boolean reloaded;

    public HelpWebViewClient(Help help) {
        this.help = help;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A zero content height is treated as an empty render. The page reloads once to get
        // content, and the progress bar stays visible until then.
        if (view.getContentHeight() > 0 || reloaded) {
            help.progressBar.setVisibility(View.GONE);
            reloaded = false;
        } else {
            reloaded = true;
            view.reload();
        }
    }
}
