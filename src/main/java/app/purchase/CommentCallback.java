/*
 * Turns the reply to an add-comment request into calls on a PaymentView. A body with a true status
 * and a message reports the comment as added, and every other outcome reports an error. Retrofit
 * invokes one of the two methods for each enqueued call.
 */
package app.purchase;

import com.alsavia.educose.Model.AddCommentResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CommentCallback implements Callback<AddCommentResponse> {
    public final PaymentRepository.PaymentView callback;

    public CommentCallback(PaymentRepository repository, PaymentRepository.PaymentView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
        AddCommentResponse addCommentResponse = response.body();

        if (addCommentResponse != null) {
            // Both a true status and a non-null message are required, because onCommentAdded is
            // handed the message text. A true status with a null message falls to the error
            // branch.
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
    public void onFailure(Call<AddCommentResponse> call, Throwable t) {
        // A network or conversion failure goes to the general showError, not to showCommentError
        // like the two bad-reply branches above.
        callback.showError("Something wrong");
    }
}
