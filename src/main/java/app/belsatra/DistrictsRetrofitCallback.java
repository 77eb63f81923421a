/*
 * Turns the district request's Retrofit outcome into one DistrictsListener call: the loaded list
 * on success, otherwise onError with the same generic message.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Districts_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class DistrictsRetrofitCallback implements Callback<Pq_Districts_Response> {
    public final DistrictsFetcher.DistrictsListener listener;

    public DistrictsRetrofitCallback(final DistrictsFetcher districtsFetcher, final DistrictsFetcher.DistrictsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Call<Pq_Districts_Response> call, final Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void onResponse(final Call<Pq_Districts_Response> call, final Response<Pq_Districts_Response> response) {
        // Retrofit gives a null body for a non-2xx response, so a server error lands in the outer
        // else just as an empty body does.
        final Pq_Districts_Response results = response.body();
        if (results != null) {
            if (results.isStatus()) {
                // The listener gets the result list along with the whole response object.
                listener.onDistrictsLoaded(results.getPq_districts_results(), results);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }
}
