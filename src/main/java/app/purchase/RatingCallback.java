/*
 * Turns a rating-submission reply into one of two view calls. Success calls onRatingSubmitted with
 * the course id fixed at construction. A missing body, a false status or a failed call each call
 * onRatingFailed.
 */
package app.purchase;

import com.alsavia.educose.Model.AddCommentResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RatingCallback implements Callback<AddCommentResponse> {
    public final PaymentRepository.PaymentView callback;
    public final int courseId;

    public RatingCallback(PaymentRepository repository, PaymentRepository.PaymentView callback, int courseId) {
        this.callback = callback;
        this.courseId = courseId;
    }

    @Override
    public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
        AddCommentResponse ratingResponse = response.body();

        // A true status alone counts as success; no message field is needed.
        if (ratingResponse != null && ratingResponse.isStatus()) {
            this.callback.onRatingSubmitted(this.courseId);
        } else {
            // No error text is passed, so the view chooses how to report the failure.
            this.callback.onRatingFailed();
        }
    }

    @Override
    public void onFailure(Call<AddCommentResponse> call, Throwable t) {
        this.callback.onRatingFailed();
    }
}
