/*
 * Delivers the reply to fetchSubjects to a SubjectsView. When a body arrives with status true,
 * showSubjects gets the list and the full body; otherwise showError gets a fixed message.
 */
package app.notes.view;

import com.alsavia.educose.Model.SubjectsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectsCallbackPrimary implements Callback<SubjectsResponse> {
    private final SubjectsPresenter.SubjectsView callback;

    public SubjectsCallbackPrimary(SubjectsPresenter presenter, SubjectsPresenter.SubjectsView callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        callback.showError("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse body = response.body();
        // A null body, which Retrofit gives for a non-2xx reply, falls to the error branch before
        // getStatus is called.
        if (body != null && body.getStatus()) {
            callback.showSubjects(body.getSubjectsResults(), body);
        } else {
            callback.showError("Something wrong");
        }
    }
}
