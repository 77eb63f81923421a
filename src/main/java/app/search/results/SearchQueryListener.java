/*
 * Watches the Search screen's SearchView text; both callbacks return false, leaving submit and
 * text changes to the SearchView's default handling.
 */
package app.search.results;

import androidx.appcompat.widget.SearchView;

import com.alsavia.educose.Home.Search.Search;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Search search;

    public SearchQueryListener(Search search) {
        this.search = search;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (!query.isEmpty()) {
            Search search = this.search;
        }
        return false;
    }
}
