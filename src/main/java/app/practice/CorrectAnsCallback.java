package app.practice;

import android.util.Log;

import com.alsavia.educose.Model.CorrectAns_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorrectAnsCallback implements Callback<CorrectAns_Response> {

    private final CorrectAnsFetcher.CorrectAnsListener listener;

    public CorrectAnsCallback(CorrectAnsFetcher correctAnsFetcher, CorrectAnsFetcher.CorrectAnsListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<CorrectAns_Response> call, Response<CorrectAns_Response> response) {
        CorrectAns_Response correctAns_response = response.body();
        if (correctAns_response != null) {
            if (correctAns_response.isStatus()) {
                listener.onResults(correctAns_response.getWrongAns_results(),correctAns_response);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<CorrectAns_Response> call, Throwable t) {

        Log.e("TAG", "onFailure: " + t.getMessage() );
        listener.onError("Something wrong");
    }
}
