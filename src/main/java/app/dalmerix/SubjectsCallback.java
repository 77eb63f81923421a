/*
 * Turns the Retrofit result of a subjects request into listener calls. A non-null body with a true
 * status goes to onSubjects with its list and the whole response; every other outcome, including a
 * network failure, reaches onSubjectsError with the same message.
 */
package app.dalmerix;

import com.alsavia.educose.Model.SubjectsResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SubjectsCallback implements Callback<SubjectsResponse> {

    public final SubjectsRepository.SubjectsListener listener;

    public SubjectsCallback(SubjectsRepository repository, SubjectsRepository.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {

        listener.onSubjectsError("Something wrong");
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse res = response.body();
        // A null res or a false status reports the same message a failure does.
        if (res != null) {
            if (res.getStatus()) {
                // The list is passed on exactly as getSubjectsResults returns it, without any
                // check for null or empty here.
                listener.onSubjects(res.getSubjectsResults(), res);
            } else {
                listener.onSubjectsError("Something wrong");
            }
        } else {
            listener.onSubjectsError("Something wrong");
        }
    }
}
