package app.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition for the current-affairs pager: a page fades as it slides away from the centre.
 */
public class ViewPagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and -1 or 1 for a page one full width to either side.
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
