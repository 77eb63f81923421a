/*
 * Turns the question-fetch reply into one listener call. onExamLoaded receives the question list
 * and exam id when the body exists and its status is true. A false status and a null body both
 * give onError "Something wrong", and a transport failure gives "Connection Fail". The ExamFetcher
 * argument is not kept.
 */
package app.practice;

import com.alsavia.educose.Model.PracticeExamResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PracticeExamCallback implements Callback<PracticeExamResponse> {
    public final ExamFetcher.PracticeExamListener listener;

    public PracticeExamCallback(ExamFetcher fetchHandler, ExamFetcher.PracticeExamListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PracticeExamResponse> call, Response<PracticeExamResponse> response) {
        PracticeExamResponse result = response.body();

        // A null body is reported to the listener as an error.
        if (result != null) {
            // A false status produces the same message as a missing body, so the listener cannot
            // tell the two apart.
            if (result.getStatus()) {
                listener.onExamLoaded(result.getPracticeresults(), result.getExam_id());
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }

    }

    @Override
    public void onFailure(Call<PracticeExamResponse> call, Throwable t) {
        listener.onError("Connection Fail");
    }
}
