/*
 * Drives pagination for CapsuleSearchFragment by reading its loading and lastPage flags and
 * advancing its page field directly before asking for the next load.
 */
package app.search.results;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CapsuleSearchScrollListener extends RecyclerView.OnScrollListener {
    public final CapsuleSearchFragment fragment;
    public final LinearLayoutManager layoutManager;

    public CapsuleSearchScrollListener(CapsuleSearchFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    // Requests the next page once the end of the list has been reached.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!fragment.loading && !fragment.lastPage) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Example: with 20 items, first visible 14 and 6 children on screen, 14 + 6 = 20
            // triggers a load. The first-visible > 0 check stops lists shorter than one screen
            // from paging.
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount && firstVisibleItemPosition > 0) {
                fragment.page++;
                CapsuleSearchFragment.loadNextPage(fragment);
            }
        }
    }
};
