package app.examhistory;

import com.alsavia.educose.Model.ExamHistoryResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns a reply into listener calls. A true status delivers the list, and a false status or a
 * failed request reports "Something wrong".
 */
public class ExamHistoryCallback implements d_2<ExamHistoryResponse> {

    public final ExamHistoryLoader.ExamHistoryListener listener;

    public ExamHistoryCallback(ExamHistoryLoader examHistoryLoader, ExamHistoryLoader.ExamHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<ExamHistoryResponse> call, Throwable t) {
        // Handle failure
        listener.onHistoryError("Something wrong");
    }

    @Override
    public void a(b_2<ExamHistoryResponse> call, E<ExamHistoryResponse> response) {
        ExamHistoryResponse examHistoryResponse = response.b;
        // A null body ends here without any listener call, so the caller gets neither a result nor
        // an error.
        if (examHistoryResponse != null) {
            if (examHistoryResponse.isStatus()) {
                listener.onHistoryLoaded(examHistoryResponse.getExamHistoryDetails_models(), examHistoryResponse);
            } else {
                listener.onHistoryError("Something wrong");
            }
        }
    }
}
