package app.related;

import android.util.Log;

import com.alsavia.educose.Model.Related_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RelatedCallback implements Callback<Related_Response> {

    public final RelatedRepository.RelatedListener listener;

    public RelatedCallback(RelatedRepository repository, RelatedRepository.RelatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<Related_Response> call, Throwable t) {

        // On failure a log line is written and the listener is given the error.
        Log.e("TAG", "onFailure: " + t.getMessage());
        listener.onRelatedError("Something wrong");

    }

    @Override
    public void onResponse(Call<Related_Response> call, Response<Related_Response> response) {
        Related_Response res = response.body();
        // A null res or a false status reaches onRelatedError.
        if (res != null) {
            if (res.isStatus()) {
                listener.onRelatedResults(res.getRelated_results(), res);
            } else {
                listener.onRelatedError("Something wrong");
            }
        } else {
            listener.onRelatedError("Something wrong");
        }
    }
}
