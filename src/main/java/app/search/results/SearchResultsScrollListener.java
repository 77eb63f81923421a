/*
 * Asks SearchResultsFragment for its next page when the list is scrolled to its end, changing the
 * fragment's page field directly.
 */
package app.search.results;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultsScrollListener extends RecyclerView.OnScrollListener {
    public final SearchResultsFragment fragment;
    public final LinearLayoutManager layoutManager;

    public SearchResultsScrollListener(SearchResultsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Skips work during a pending request or after the last page, since onScrolled runs for
        // every scroll step.
        if (!fragment.loading && !fragment.exhausted) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Load the next page once the end of the list comes into view
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount && visibleItemCount > 0) {
                // This must come before loadPage, which requests the current page. With a first
                // visible item of 30 and 10 on screen out of 40, page 1 becomes 2.
                fragment.page++;
                fragment.loadPage();
            }
        }
    }
}
