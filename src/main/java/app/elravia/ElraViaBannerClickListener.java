/*
 * Opens a banner's link when its page in the banner pager is tapped. ElraViaBannerPagerAdapter
 * builds one listener per page with that page's banner and image name, and the adapter's context
 * either starts the view activity or shows the toast.
 */
package app.elravia;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Model.ElraVia_Banner;

public class ElraViaBannerClickListener implements View.OnClickListener {
    public final ElraViaBannerPagerAdapter adapter;
    public final ElraVia_Banner banner;
    public final String image;

    public ElraViaBannerClickListener(ElraViaBannerPagerAdapter adapter, ElraVia_Banner banner, String image) {
        this.adapter = adapter;
        this.banner = banner;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        String url = banner.getLink();
        // The intent is built before the link is checked, and it gets data only in the non-empty
        // branch.
        Intent i = new Intent(Intent.ACTION_VIEW);
        Log.e("TAG", "onClick: "+image);
        // A null or empty link shows the toast. Any other string is parsed and handed to
        // startActivity.
        if(url != null && !url.isEmpty()) {
            i.setData(Uri.parse(url));
            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "Empty Link", Toast.LENGTH_SHORT).show();
        }
    }
}
