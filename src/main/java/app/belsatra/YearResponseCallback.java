/*
 * Adapts the Retrofit callback for the year request to YearCallback. A non-null body whose status
 * flag is true yields the year list plus the full response. Anything else, including a network
 * failure, yields an error string.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Year_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class YearResponseCallback implements Callback<Pq_Year_Response>
{
    public final YearLoader.YearCallback callback;

    public YearResponseCallback(YearLoader outer,
                                YearLoader.YearCallback callback) 
    {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Pq_Year_Response> call, Response<Pq_Year_Response> response)
    {
        // Retrofit leaves body() null for non-2xx responses, so those go to the error branch as
        // well.
        Pq_Year_Response body = response.body();

        if (body != null && body.isStatus()) 
        {
            callback.onSuccess(body.getPq_year_results(), body);
        } 
        else 
        {
            // The same fixed message is used for a missing body, a false status and a failed call.
            callback.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Pq_Year_Response> call, Throwable t)
    {
        // Transport failures, such as no connection or an unparseable body, end here rather than
        // in onResponse.
        callback.onError("Something wrong");
    }
}
