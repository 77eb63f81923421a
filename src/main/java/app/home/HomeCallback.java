/*
 * Unpacks the home-screen reply into one listener call. When the body is present and its status is
 * true, it passes the current-affair, banner, news and user parts, plus the whole response, to
 * onHomeLoaded. In every other case it reports the same fixed error.
 */
package app.home;

import com.alsavia.educose.Model.HomeResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class HomeCallback implements Callback<HomeResponse> {
    public final HomeRequest.HomeListener listener;

    public HomeCallback(HomeRequest request, HomeRequest.HomeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<HomeResponse> call, Throwable t) {
        listener.showHomeError("Something wrong");
    }

    @Override
    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
        HomeResponse body = response.body();
        if (body != null) {
            if (body.getStatus()) {
                listener.onHomeLoaded(
                        body.getHomeCurrentAffairResults(),
                        body.getHomeBanners(),
                        body.getHomeNews(),
                        body.getHomeUsers(),
                        body
                );
            } else {
                listener.showHomeError("Something wrong");
            }
        } else {
            // A null body covers non-2xx HTTP replies and empty bodies. The message is the same as
            // for a false status and for a network failure.
            listener.showHomeError("Something wrong");
        }
    }
}
