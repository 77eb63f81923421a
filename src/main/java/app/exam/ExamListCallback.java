package app.exam;

import com.alsavia.educose.Model.ExamListResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Maps an exam-list reply onto the listener.
 */
public class ExamListCallback implements d_2<ExamListResponse> {

    public final ExamListLoader.ExamListListener listener;

    public ExamListCallback(ExamListLoader loader, ExamListLoader.ExamListListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is called when b is null; only a true status passes data on.
     */
    @Override
    public void a(b_2<ExamListResponse> call, E<ExamListResponse> response) {
        ExamListResponse data = response.b;
        if (data != null) {
            if (data.isStatus()) {
                listener.onExamListLoaded(data);
            } else {
                listener.onError("Something wrong");
            }
        }
    }

    /**
     * Same message as a false status, so callers cannot tell the cases apart.
     */
    @Override
    public void a(b_2<ExamListResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
