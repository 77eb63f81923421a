/*
 * Sends an asynchronous current affairs request for a start and end date using the shared
 * ApiClient token, and routes the reply through ResultsCallback to the given listener.
 */
package app.currentaffairs;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Current_Affairs_Response;
import com.alsavia.educose.Model.Current_Affairs_Result;

import java.util.List;

import retrofit2.Call;

public class ResultsRepository {
    public void fetchResults(ResultsListener listener, String start, String end) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<Current_Affairs_Response> call = apiService.getCurrent_Affairs(ApiClient.token,
                start, end);
        call.enqueue(new ResultsCallback(this, listener));
    }

    public interface ResultsListener {
        /**
         * resp is the whole reply, passed alongside the results taken from it.
         */
        void onResults(List<Current_Affairs_Result> results, Current_Affairs_Response resp);
        void onError(String msg);
    }
}
