/*
 * Opens a banner's link with whatever app handles ACTION_VIEW, starting it from the adapter's
 * context. When the banner has no link, it shows a short toast instead.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Model.HomeBanner;

public class BannerClickListener implements View.OnClickListener {

    public final BannerPagerAdapter adapter;
    public final HomeBanner banner;

    public BannerClickListener(BannerPagerAdapter adapter, HomeBanner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        String url = banner.getLink();
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Null and empty links are rejected before reaching Uri.parse and startActivity.
        if (url != null && !url.isEmpty()) {
            i.setData(Uri.parse(url));
            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "Empty Link", Toast.LENGTH_SHORT).show();
        }
    }
}
