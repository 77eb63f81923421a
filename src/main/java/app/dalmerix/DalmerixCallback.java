package app.dalmerix;

import com.alsavia.educose.Model.DALMERIXResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Turns the call outcome into DalmerixListener calls; both failure paths report the same generic
 * message.
 */
public class DalmerixCallback implements Callback<DALMERIXResponse> {
    public final DalmerixRepository.DalmerixListener callback;

    public DalmerixCallback(DalmerixRepository dalmerixRepository, DalmerixRepository.DalmerixListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<DALMERIXResponse> call, Response<DALMERIXResponse> response) {
        // A null res is reported through onError.
        DALMERIXResponse res = response.body();
        if (res != null && res.getStatus()) {
            callback.onSuccess(res.getDalmerixResults(), res);
        } else {
            callback.onError("Something wrong");
        }
    }

    /**
     * Transport failures cannot be told apart from a false status by the listener.
     */
    @Override
    public void onFailure(Call<DALMERIXResponse> call, Throwable t) {
        callback.onError("Something wrong");
    }
}
