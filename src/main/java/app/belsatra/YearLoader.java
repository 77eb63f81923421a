package app.belsatra;

import com.alsavia.educose.Model.Pq_Year_Response;
import com.alsavia.educose.Model.Pq_Year_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class YearLoader
{
    /**
     * Fetches the year list asynchronously. The call returns at once and the result comes through
     * YearResponseCallback.
     */
    public void loadYears(YearCallback callback, String id, String name, int mode) 
    {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        k.b_2<Pq_Year_Response> call = apiService.getPqYears(ApiClient.token, id, name, mode);
        call.a(new YearResponseCallback(this, callback));
    }

    public interface YearCallback {
        void onSuccess(List<Pq_Year_Result> years, Pq_Year_Response response);

        void onError(String errorMessage);
    }
}
