package app.elravia.capsule;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Passes the subject list on when the status is true, and "Something wrong" when it is false,
 * when the body is missing, or when the request fails.
 */
public class CapsuleSubjectsCallback implements Callback<SubjectsResponse> {

    public final CapsuleSubjectsLoader.CapsuleSubjectsListener listener;

    public CapsuleSubjectsCallback(CapsuleSubjectsLoader capsuleSubjectsLoader,
                                   CapsuleSubjectsLoader.CapsuleSubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        // The failure is reported to the listener as an error.
        listener.onSubjectsError("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.body();
        if (subjectsResponse != null && subjectsResponse.getStatus()) {
            List<SubjectsResult> subjectsResults = subjectsResponse.getSubjectsResults();
            listener.onSubjectsLoaded(subjectsResults,subjectsResponse);
        } else {
            listener.onSubjectsError("Something wrong");
        }
    }
}
