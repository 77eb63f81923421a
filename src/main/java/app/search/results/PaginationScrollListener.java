/*
 * Fetches the next search page once the user scrolls to the end of a SearchFragment list. It reads
 * and changes the fragment's loading, endReached and page fields directly, and it does nothing
 * while a fetch is running or after the last page.
 */
package app.search.results;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final SearchFragment fragment;

    public PaginationScrollListener(SearchFragment allFragment, LinearLayoutManager layoutManager) {
        this.fragment = allFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (fragment.loading || fragment.endReached) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Example: with 20 items, 6 visible and the first visible at 14, 6 + 14 = 20 reaches the
        // total; a first visible position of 0 fetches nothing.
        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
            if (pastVisibleItems > 0) {
                fragment.page++;
                SearchFragment.loadNextPage(fragment);
            }
        }
    }
}
