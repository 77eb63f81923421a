/*
 * Pages in more DALMERIX_4 results when a NestedScrollView reaches its bottom. If no load is in
 * flight and the end has not been reached, it raises the activity's page, asks the presenter for
 * that page with the filter and sort stored here, and marks the activity as loading. Further
 * bottom hits do nothing until the activity clears the loading flag.
 */
package app.dalmerix;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alsavia.educose.Home.DALMERIX.DALMERIX_4;

public class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {

    public final DALMERIX_4 activity;
    public final int filterType;
    public final int sortType;

    public ScrollLoadListener(DALMERIX_4 activity, int filterType, int sortType) {
        this.activity = activity;
        this.filterType = filterType;
        this.sortType = sortType;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This is the condition to check if we've reached the bottom
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
            if (!DALMERIX_4.isLoading(activity) && !DALMERIX_4.isEndReached(activity)) {
                // The page is raised before the fetch so that the request asks for the next page.
                activity.page++;
                activity.lessonPresenter.fetchDalmerix(activity, activity.subId, activity.classId, activity.page, activity.status, filterType, sortType);
                // Loading is set right after the fetch call, so a second bottom event that arrives
                // before the flag clears starts no new request.
                DALMERIX_4.setLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
