/*
 * Maps the exam request's Retrofit outcome to one ExamsListener call. It sends the exam list on
 * success and the same generic error text for every kind of failure.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Exam_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ExamsRetrofitCallback implements Callback<Pq_Exam_Response> {
    public final ExamsFetcher.ExamsListener listener;

    public ExamsRetrofitCallback(final ExamsFetcher examsFetcher, final ExamsFetcher.ExamsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Call<Pq_Exam_Response> call, final Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void onResponse(final Call<Pq_Exam_Response> call, final Response<Pq_Exam_Response> response) {
        final Pq_Exam_Response results = response.body();
        // A null body covers both an empty reply and a non-2xx response, since Retrofit leaves
        // body() null when the response is unsuccessful.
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
