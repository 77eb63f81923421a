/*
 * Starts loading the next page when the list is scrolled to its end. It does nothing while a
 * request is running or once the last page has been reached.
 */
package app.course.videos;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ClassScrollListener extends RecyclerView.OnScrollListener {
    public final ClassListFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ClassScrollListener(ClassListFragment fragment,
                               LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.loading || fragment.lastPage) {
            return;
        }

        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Example: 20 items with 6 visible from position 14 gives 6 + 14 >= 20, so the page
        // advances. The firstVisible > 0 test skips an unscrolled list, such as a short first page
        // that fits on screen, and the -1 returned when no item is visible.
        if ((visibleCount + firstVisible >= totalCount) && firstVisible > 0) {
            fragment.page++;
            ClassListFragment.loadMore(fragment);
        }
    }
}
