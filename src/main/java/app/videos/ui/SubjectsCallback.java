/*
 * Turns a Retrofit subjects reply into a SubjectsListener call, sending success only when the body
 * exists and its status is true.
 */
package app.videos.ui;

import com.alsavia.educose.Model.SubjectsResponse;

import retrofit2.Response;
import retrofit2.Call;

public class SubjectsCallback implements retrofit2.Callback<SubjectsResponse>{
    public final SubjectsApi.SubjectsListener listener;

    public SubjectsCallback(SubjectsApi api, SubjectsApi.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        // Network errors, a false status and a missing body all pass the same text, so the
        // listener cannot tell them apart.
        listener.onSubjectsFailed("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        // Retrofit leaves the body null for unsuccessful HTTP codes, so those also end in the
        // failure branch below.
        SubjectsResponse subjectsResponse = response.body();

        // A null body is reported to the listener as a failure.
        if (subjectsResponse != null){
            if (subjectsResponse.getStatus()){
                listener.onSubjectsLoaded(subjectsResponse.getSubjectsResults(), subjectsResponse);
            }else {
                listener.onSubjectsFailed("Something wrong");
            }
        }else {
            listener.onSubjectsFailed("Something wrong");
        }
    }
}
