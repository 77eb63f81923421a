package app.home;

import androidx.viewpager.widget.ViewPager;

import com.alsavia.educose.Home.Home;

public class BannerAutoScroll implements Runnable {
    public final ViewPager pager;
    public final Home home;

    public BannerAutoScroll(Home home, ViewPager pager) {
        this.home = home;
        this.pager = pager;
    }

    @Override
    public void run() {
        // The wrap happens before the post-increment, so every banner page is shown in turn.
        if (home.pagerPosition >= home.bannerAdapter.banners.size())
            home.pagerPosition = 0;
        pager.setCurrentItem(home.pagerPosition++, true);
    }
}
