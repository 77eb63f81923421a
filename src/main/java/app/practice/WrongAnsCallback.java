package app.practice;

import android.util.Log;

import com.alsavia.educose.Model.WrongAns_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WrongAnsCallback implements Callback<WrongAns_Response> {

    private final WrongAnsFetcher.WrongAnsListener listener;

    public WrongAnsCallback(WrongAnsFetcher wrongAnsFetcher, WrongAnsFetcher.WrongAnsListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<WrongAns_Response> call, Response<WrongAns_Response> response) {
        WrongAns_Response wrongAns_response = response.body();
        if (wrongAns_response != null) {
            if (wrongAns_response.isStatus()) {

                listener.onResults(wrongAns_response.getWrongAns_results(),wrongAns_response);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<WrongAns_Response> call, Throwable t) {

        Log.e("TAG", "onFailure: " + t.getMessage() );
        listener.onError("Something wrong");
    }
}
