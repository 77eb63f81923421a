/*
 * Turns the current affairs reply into a call on the listener. A non-null body with a true status
 * passes its results on. Anything else, including a network failure, reports "Something wrong".
 */
package app.currentaffairs;

import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.Model.Current_Affairs_Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairsCallback implements Callback<Current_Affairs_Response> {
    public final CurrentAffairsRepository.CurrentAffairsListener listener;

    public CurrentAffairsCallback(CurrentAffairsRepository repository,
                                  CurrentAffairsRepository.CurrentAffairsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Current_Affairs_Response> call, Response<Current_Affairs_Response> response) {
        Current_Affairs_Response resp = response.body();
        // The question list handed to onResults is always a new empty list; the questions travel
        // inside each result.
        ArrayList<Current_Afairs_Questions> questions = new ArrayList<Current_Afairs_Questions>();
        // A false status or a missing body is treated the same as a transport failure.
        if (resp != null && resp.isStatus()) {
            listener.onResults(resp.getCurrent_affairs_results(), questions, resp);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Current_Affairs_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
