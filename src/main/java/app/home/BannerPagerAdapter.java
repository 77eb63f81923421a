/*
 * Pager adapter that makes one page per banner. Each page is inflated from pager_item, and Picasso
 * loads its image from a fixed upload path plus the banner's image name. A click on a page goes to
 * BannerClickListener. The context and banner list are public fields, so BannerClickListener and
 * the auto-scroll code read them directly.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.HomeBanner;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<HomeBanner> banners;
    public LayoutInflater inflater;

    public BannerPagerAdapter(Context context, ArrayList<HomeBanner> banners, String apiUrl) {
        this.context = context;
        this.banners = banners;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The count follows the live list, so notifyDataSetChanged must be called after the list
        // changes.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is cast to LinearLayout here and in destroyItem, so the root of
        // pager_item must stay a LinearLayout or both methods throw ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        HomeBanner banner = banners.get(position);
        Picasso.get()
                .load("https://institute.example/portal/uploads/banner/" + banner.getImage())
                .into(imageView, null);

        //Handling Link
        view.setOnClickListener(new BannerClickListener(this, banner));
        // The view is added here and also returned as the page key, because isViewFromObject and
        // destroyItem match and remove that same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((LinearLayout) object));
    }
}
