package app.search.results;

import com.alsavia.educose.Model.Search_Response;

import k.E;
import k.b_2;
import k.d_2;

public class SearchResponseCallback implements d_2<Search_Response> {
    public final SearchRepository.SearchListener listener;

    public SearchResponseCallback(SearchRepository searchRepository, SearchRepository.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<Search_Response> call, E<Search_Response> response) {
        Search_Response res = response.b;
        // A null res calls neither listener method, so SearchFragment keeps loading true and
        // paging stays blocked.
        if (res != null) {
            if (res.isStatus()) {
                listener.onSuccess(res.getSearch_results(), res);
            } else {
                listener.onError("Something wrong");
            }
        }
    }

    @Override
    public void a(b_2<Search_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
