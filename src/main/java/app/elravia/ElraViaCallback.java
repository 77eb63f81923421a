package app.elravia;

import android.util.Log;

import com.google.gson.Gson;
import com.alsavia.educose.Model.ElraViaResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delivers current affairs, banners, news and info when the status is true, and "Something wrong"
 * when it is false or the reply has no body. A failed request is logged and reported as "Something wrong".
 */
public class ElraViaCallback implements Callback<ElraViaResponse> {

    public final ElraViaLoader.ElraViaListener listener;

    public ElraViaCallback(ElraViaLoader elraViaLoader, ElraViaLoader.ElraViaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ElraViaResponse> call, Throwable t) {
        // Handle failure
        Log.e("TAG", "onFailure: "+t.getMessage());
        listener.onInstituteError("Something wrong");
    }

    @Override
    public void onResponse(Call<ElraViaResponse> call, Response<ElraViaResponse> response) {
        ElraViaResponse instituteResponse = response.body();
        // Logs the whole parsed response as JSON on every reply.
        Log.e("TAG", "onResponse: response: "+new Gson().toJson(instituteResponse));
        if (instituteResponse != null && instituteResponse.getStatus()) {
            listener.onInstituteLoaded(
                    instituteResponse.getElraVia_currentAffairs(),
                    instituteResponse.getElraVia_banners(),
                    instituteResponse.getElraVia_newsList(),
                    instituteResponse.getElraVia_infos(),
                    instituteResponse);
        } else {
            listener.onInstituteError("Something wrong");
        }
    }
}
