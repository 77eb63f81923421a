package app.dalmerix;

import com.alsavia.educose.Model.DALMERIXResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns the call outcome into DalmerixListener calls; both failure paths report the same generic
 * message.
 */
public class DalmerixCallback implements d_2<DALMERIXResponse> {
    public final DalmerixRepository.DalmerixListener callback;

    public DalmerixCallback(DalmerixRepository dalmerixRepository, DalmerixRepository.DalmerixListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<DALMERIXResponse> call, E<DALMERIXResponse> response) {
        // A null res throws here, and neither listener method runs.
        DALMERIXResponse res = response.b;
        if (res.getStatus()) {
            callback.onSuccess(res.getDalmerixResults(), res);
        } else {
            callback.onError("Something wrong");
        }
    }

    /**
     * Transport failures cannot be told apart from a false status by the listener.
     */
    @Override
    public void a(b_2<DALMERIXResponse> call, Throwable t) {
        callback.onError("Something wrong");
    }
}
