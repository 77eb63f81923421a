/*
 * Turns a Retrofit subjects reply into a single listener call. It calls onSubjectsLoaded with the
 * results and the full response when the body exists and its status is true. A transport failure,
 * a missing body or a false status each lead to onLoadFailed("Something wrong").
 */
package app.qna;

import com.alsavia.educose.Model.SubjectsResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SubjectsCallback implements Callback<SubjectsResponse> {
    public final SubjectsLoader.SubjectsLoadListener listener;

    public SubjectsCallback(SubjectsLoader loader, SubjectsLoader.SubjectsLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        listener.onLoadFailed("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.body();

        if (subjectsResponse != null && subjectsResponse.getStatus()) {
            listener.onSubjectsLoaded(subjectsResponse.getSubjectsResults(), subjectsResponse);
        } else {
            listener.onLoadFailed("Something wrong");
        }
    }
}
