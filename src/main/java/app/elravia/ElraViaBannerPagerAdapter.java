/*
 * Pager adapter that shows one page per banner. Each page inflates a layout and uses Picasso to
 * load the image from a fixed base address plus the banner's image name. It then attaches an
 * ElraViaBannerClickListener, which later reads this adapter's context to open the link.
 */
package app.elravia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.ElraVia_Banner;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class ElraViaBannerPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<ElraVia_Banner> banners;
    public LayoutInflater inflater;
    public ElraViaBannerPagerAdapter(Context context, ArrayList<ElraVia_Banner> banners) {
        this.context = context;
        // The list is stored by reference, so getCount reflects any later change made to it.
        this.banners = banners;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Both this method and destroyItem cast the page object to LinearLayout, so the root of
        // elravia_pager_item must be a LinearLayout.
        return view == ((LinearLayout) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View myImageLayout = inflater.inflate(R.layout.elravia_pager_item, container, false);
        ImageView imageView = myImageLayout.findViewById(R.id.imageView);
        ElraVia_Banner banner = banners.get(position);
        String image = banner.getImage();

        Picasso.get().load("https://files.example/app/uploads/institutes/banner/"+image).into(imageView, null);

        myImageLayout.setOnClickListener(new ElraViaBannerClickListener(this, banner, image));

        // The page is added to the container before it is returned; destroyItem later removes that
        // same view.
        container.addView(myImageLayout);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout)object);
    }

}
