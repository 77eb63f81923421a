/*
 * Passes a successful current affairs reply's result list and body to a ResultsListener. A missing
 * body, a false status or a transport failure all report "Something wrong" to onError instead.
 */
package app.currentaffairs;

import com.alsavia.educose.Model.Current_Affairs_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsCallback implements Callback<Current_Affairs_Response> {
    public final ResultsRepository.ResultsListener listener;

    public ResultsCallback(ResultsRepository repository, ResultsRepository.ResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Current_Affairs_Response> call, Response<Current_Affairs_Response> response) {
        Current_Affairs_Response resp = response.body();
        // The body is checked for null first because error responses have none.
        if (resp != null && resp.isStatus()) {
            listener.onResults(resp.getCurrent_affairs_results(), resp);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Current_Affairs_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
