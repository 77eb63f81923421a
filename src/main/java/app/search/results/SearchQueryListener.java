package app.search.results;

import androidx.appcompat.widget.SearchView;

import com.alsavia.educose.Home.Search.Search;

public class SearchQueryListener implements SearchView.c_2 {
    public final Search search;

    public SearchQueryListener(Search search) {
        this.search = search;
    }

    @Override
    public boolean a(String query) {
        if (!query.isEmpty()) {
            Search search = this.search;
        }
        return false;
    }
}
