package app.practice;

import android.util.Log;

import com.alsavia.educose.Model.UnAnswered_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnAnsweredCallback implements Callback<UnAnswered_Response> {

    private final UnAnsweredFetcher.UnAnsweredListener listener;

    public UnAnsweredCallback(UnAnsweredFetcher unAnsweredFetcher, UnAnsweredFetcher.UnAnsweredListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<UnAnswered_Response> call, Response<UnAnswered_Response> response) {
        UnAnswered_Response unAnswered_response = response.body();
        if (unAnswered_response != null) {
            if (unAnswered_response.isStatus()) {
                listener.onResults(unAnswered_response.getUnAnswered_results(),unAnswered_response);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<UnAnswered_Response> call, Throwable t) {

        Log.e("TAG", "onFailure: " + t.getMessage() );
        listener.onError("Something wrong");
    }
}
