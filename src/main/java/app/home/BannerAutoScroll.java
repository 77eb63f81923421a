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
        // The wrap happens before the post-increment, so pages 0 to defaultCourseType-2 are shown.
        // With 5 the order is 0,1,2,3,0.
        if (home.pagerPosition == Home.defaultCourseType-1)
            home.pagerPosition = 0;
        pager.setCurrentItem(home.pagerPosition++, true);
    }
}
