package app.belsatra;

import com.alsavia.educose.Model.Pq_Exam_Response;

import k.E;
import k.b_2;
import k.d_2;

public class ExamsRetrofitCallback implements d_2<Pq_Exam_Response> {
    public final ExamsFetcher.ExamsListener listener;

    public ExamsRetrofitCallback(final ExamsFetcher examsFetcher, final ExamsFetcher.ExamsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(final b_2<Pq_Exam_Response> call, final Throwable t) {
        listener.onError("Something wrong");
    }

    /**
     * A missing body, a false status and a thrown failure all give the same message. Each response
     * produces exactly one listener call.
     */
    @Override
    public void a(final b_2<Pq_Exam_Response> call, final E<Pq_Exam_Response> response) {
        final Pq_Exam_Response results = response.b;
        if (results != null) {
            if (results.isStatus()) {
                listener.onExamsLoaded(results.getPq_exam_results(), results);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }
}
