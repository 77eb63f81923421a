package app.purchase;

import com.alsavia.educose.Model.AddCommentResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to a rating submission; keeps the course id to report which course was rated.
 */
public class RatingCallback implements d_2<AddCommentResponse> {
    public final PaymentRepository.PaymentView callback;
    public final int courseId;

    public RatingCallback(PaymentRepository repository, PaymentRepository.PaymentView callback, int courseId) {
        this.callback = callback;
        this.courseId = courseId;
    }

    @Override
    public void a(b_2<AddCommentResponse> call, E<AddCommentResponse> response) {
        AddCommentResponse ratingResponse = response.b;

        // A missing result, a false status and a failed call all end in onRatingFailed, which
        // carries no message.
        if (ratingResponse != null && ratingResponse.isStatus()) {
            this.callback.onRatingSubmitted(this.courseId);
        } else {
            this.callback.onRatingFailed();
        }
    }

    @Override
    public void a(b_2<AddCommentResponse> call, Throwable t) {
        this.callback.onRatingFailed();
    }
}
