/*
 * Fetches the past-question years for an exam through Retrofit and hands the outcome to a
 * YearCallback. The request is enqueued asynchronously, and YearResponseCallback chooses between
 * success and error.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Year_Response;
import com.alsavia.educose.Model.Pq_Year_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class YearLoader
{
    public void loadYears(YearCallback callback, String id, String name, int mode) 
    {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        // The shared static token authorises the request, alongside the given id, name and mode.
        Call<Pq_Year_Response> call = apiService.getPQ_Years(ApiClient.token, id, name, mode);
        call.enqueue(new YearResponseCallback(this, callback));
    }

    public interface YearCallback {
        void onSuccess(List<Pq_Year_Result> years, Pq_Year_Response response);

        void onError(String errorMessage);
    }
}
