/*
 * Relays the Retrofit outcome of the rank list request to RankListLoader's listener, handing over
 * the whole response on success.
 */
package app.exam;

import com.alsavia.educose.Model.RankListResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RankListCallback implements Callback<RankListResponse> {

    public final RankListLoader.RankListListener listener;

    public RankListCallback(RankListLoader loader, RankListLoader.RankListListener listener) {
        this.listener = listener;
    }

    /**
     * An error is reported when b is null; only a true status passes data on.
     */
    @Override
    public void onResponse(Call<RankListResponse> call, Response<RankListResponse> response) {
        RankListResponse data = response.body();
        // The null check runs first, so getStatus is never called on the null body Retrofit gives
        // for non-2xx codes.
        if (data != null && data.getStatus()) {
            listener.onRankListLoaded(data);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<RankListResponse> call, Throwable t) {
        // Transport and parse failures give the same message as a rejected body; the Throwable is
        // not passed on.
        listener.onError("Something wrong");
    }
}
