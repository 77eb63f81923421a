/*
 * Maps a Retrofit search response onto SearchListener calls. A body whose status is true goes to
 * onSuccess with its result list; a false status, a missing body or a transport failure all go to
 * onError with the same message.
 */
package app.search.results;

import com.alsavia.educose.Model.Search_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SearchResponseCallback implements Callback<Search_Response> {
    public final SearchRepository.SearchListener listener;

    public SearchResponseCallback(SearchRepository searchRepository, SearchRepository.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Search_Response> call, Response<Search_Response> response) {
        Search_Response res = response.body();
        // A null res is reported through onError, so SearchFragment does not keep loading true.
        if (res != null) {
            if (res.isStatus()) {
                // The list passed on can itself be null; SearchFragment handles that case.
                listener.onSuccess(res.getSearch_results(), res);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Search_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
