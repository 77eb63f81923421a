package app.related;

import android.util.Log;

import com.alsavia.educose.Model.Related_Response;

import k.E;
import k.b_2;
import k.d_2;

public class RelatedCallback implements d_2<Related_Response> {

    public final RelatedRepository.RelatedListener listener;

    public RelatedCallback(RelatedRepository repository, RelatedRepository.RelatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<Related_Response> call, Throwable t) {

        // On failure only a log line is written; the listener is not called.
        Log.e("TAG", "onFailure: " + t.getMessage());

    }

    @Override
    public void a(b_2<Related_Response> call, E<Related_Response> response) {
        Related_Response res = response.b;
        // A null res calls neither listener method; only a false status reaches onRelatedError.
        if (res != null) {
            if (res.isStatus()) {
                listener.onRelatedResults(res.getRelated_results(), res);
            } else {
                listener.onRelatedError("Something wrong");
            }
        }
    }
}
