package app.practice;

import com.alsavia.educose.Model.PracticeExamResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Passes a fetched exam's questions and id to the listener; fetchHandler is not kept.
 */
public class PracticeExamCallback implements d_2<PracticeExamResponse> {
    public final ExamFetcher.PracticeExamListener listener;

    public PracticeExamCallback(ExamFetcher fetchHandler, ExamFetcher.PracticeExamListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<PracticeExamResponse> call, E<PracticeExamResponse> response) {
        PracticeExamResponse result = response.b;

        // A null body calls neither listener method, so the caller gets no answer at all.
        if (result != null) {
            if (result.getStatus()) {
                listener.onExamLoaded(result.getPracticeresults(), result.getExam_id());
            } else {
                listener.onError("Something wrong");
            }
        }

    }

    @Override
    public void a(b_2<PracticeExamResponse> call, Throwable t) {
        // Every transport failure gives the same fixed text; the throwable is not passed on.
        listener.onError("Connection Fail");
    }
}
