/*
 * Receives the outcome of the push-token upload that FcmUpdateRequest enqueues. The constructor
 * does not keep the request it is given, and both the success path and the failure path end
 * without any action.
 */
package app.fcm;

import com.alsavia.educose.Model.FcmUpdateResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class FcmUpdateCallback implements Callback<FcmUpdateResponse> {

    public FcmUpdateCallback(FcmUpdateRequest request) {

    }

    @Override
    public void onFailure(Call<FcmUpdateResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<FcmUpdateResponse> call, Response<FcmUpdateResponse> response) {

    }
}
