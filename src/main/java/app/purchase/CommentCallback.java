package app.purchase;

import com.alsavia.educose.Model.AddCommentResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to addComment; success requires a true status and a non-null message.
 */
public class CommentCallback implements d_2<AddCommentResponse> {
    public final PaymentRepository.PaymentView callback;

    public CommentCallback(PaymentRepository repository, PaymentRepository.PaymentView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<AddCommentResponse> call, E<AddCommentResponse> response) {
        AddCommentResponse addCommentResponse = response.b;

        if (addCommentResponse != null) {
            // The message is what onCommentAdded receives, so a true status without one counts as
            // an error.
            if (addCommentResponse.isStatus() && addCommentResponse.getMessage() != null) {
                callback.onCommentAdded(addCommentResponse.getMessage());
            } else {
                callback.showCommentError("Something wrong");
            }
        } else {
            callback.showCommentError("Something wrong");
        }
    }

    @Override
    public void a(b_2<AddCommentResponse> call, Throwable t) {
        // A failed call reaches showError, the general channel, not showCommentError.
        callback.showError("Something wrong");
    }
}
