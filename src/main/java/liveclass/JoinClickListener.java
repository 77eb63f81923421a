/*
 * Click handler for an in-progress row's status area that opens the class link with the platform
 * view action, putting an http scheme in front when the link lacks one.
 */
package liveclass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.LiveClassResult;

public class JoinClickListener implements View.OnClickListener {
    public final LiveClassAdapter adapter;
    public final LiveClassResult liveClass;

    @Override
    public void onClick(View view) {
        // A missing link makes the click do nothing.
        if (this.liveClass.getLink() == null) {
            return;
        }
        // Prepend a scheme when the link has none
        String scheme;
        if (this.liveClass.getLink().startsWith("http://") || this.liveClass.getLink().startsWith("https://")) {
            scheme = "";
        } else {
            scheme = "http://";
        }
        if (this.liveClass.getLink() != null) {
            // The chosen scheme is given to NavigationHelper.newBuilder with the link appended,
            // and the built text is parsed as the Uri that the adapter's context opens.
            this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NavigationHelper.newBuilder(scheme).append(this.liveClass.getLink()).toString())));
        }
    }

    public JoinClickListener(LiveClassAdapter liveClassAdapter, LiveClassResult liveClassResult) {
        this.adapter = liveClassAdapter;
        this.liveClass = liveClassResult;
    }
}
