/*
 * Supplies ViewPager pages, one for each news item, showing the item's description above its
 * author. instantiateItem inflates a page on demand and returns the inflated view itself as the
 * page key. isViewFromObject matches pages by identity, and destroyItem removes that same view
 * from the container.
 */
package homenews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alsavia.educose.Model.HomeNews;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class NewsPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, so the page count follows this list's current size.
     */
    public ArrayList<HomeNews> items;
    public LayoutInflater inflater;

    public NewsPagerAdapter(ArrayList<HomeNews> news, Context context, String text) {
        this.items = news;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below, and
        // the container must hold it before it is returned as the key.
        View view = this.inflater.inflate(R.layout.lakshya_home_notif_item, container, false);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        text1.setText(this.items.get(position).getDescription());
        text2.setText(this.items.get(position).getAuthor());
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
