/*
 * Sends one search request with ApiClient.token, read at call time, plus the query, page, type,
 * course id and user id. The outcome reaches a SearchListener asynchronously through
 * SearchResponseCallback.
 */
package app.search.results;

import com.alsavia.educose.Model.Search_Response;
import com.alsavia.educose.Model.Search_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

import retrofit2.Call;

public class SearchRepository {
    public interface SearchListener {
        void onSuccess(List<Search_Result> results, Search_Response res);

        void onError(String msg);
    }

    public void fetchResults(SearchListener listener, String query, int page, int type, int courseId, int userId) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Call<Search_Response> call = api.getResult(ApiClient.token, query, page, type, courseId, userId);
        call.enqueue(new SearchResponseCallback(this, listener));
    }
}
