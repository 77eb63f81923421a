/*
 * Drives endless paging for the question list. When the nested scroll view reaches its exact
 * bottom and the activity is neither loading nor on its last page, it advances the page counter,
 * asks the fetcher for that page and marks the activity as loading.
 */
package app.belsatra;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alsavia.educose.Home.BelsaTra.BelsaTra_5;

public class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final BelsaTra_5 activity;
    public final int mode;

    public PagingScrollListener(BelsaTra_5 outer, int mode)
    {
        this.activity = outer;
        this.mode = mode;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // load the next page once the content has been scrolled to the bottom
        View view = v.getChildAt(0);
        // The bottom test uses exact equality: for a 2400px child in an 800px viewport it fires
        // only at scrollY 1600.
        if (scrollY == (view.getMeasuredHeight() - v.getMeasuredHeight()))
        {
            if (!BelsaTra_5.isLoading(activity) && !BelsaTra_5.isLastPage(activity))
            {
                // The page is incremented before the fetch so that the request asks for the new
                // page number.
                activity.page++;
                activity.fetcher.fetchQuestions(activity,
                        activity.examId,
                        activity.yearId,
                        activity.districtId,
                        activity.page,
                        mode,
                        BelsaTra_5.getCourseId(activity));

                // Setting loading here blocks repeat fetches from later bottom-scroll events until
                // the flag is cleared.
                BelsaTra_5.setLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);

            }
        }
    }
}
