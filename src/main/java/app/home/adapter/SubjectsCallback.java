/*
 * Converts the Retrofit result of a subjects request into exactly one listener call. A non-null
 * body whose status is true goes to onSubjectsLoaded, and anything else goes to showError with a
 * generic message.
 */
package app.home.adapter;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SubjectsCallback implements Callback<SubjectsResponse> {
    public final SubjectFetcher.SubjectsListener listener;

    public SubjectsCallback(SubjectFetcher subjectFetcher, SubjectFetcher.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        listener.showError("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.body();
        // The null check comes first, so getStatus is never called on a missing body, which
        // Retrofit returns for a non-success HTTP status.
        if (subjectsResponse != null && subjectsResponse.getStatus()) {
            List<SubjectsResult> subjectsResults = subjectsResponse.getSubjectsResults();
            listener.onSubjectsLoaded(subjectsResults, subjectsResponse);
        } else {
            listener.showError("Something wrong");
        }
    }
}
