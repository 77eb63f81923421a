package app.elravia;

import android.util.Log;

import com.google.gson.Gson;
import com.alsavia.educose.Model.ElraViaResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Delivers current affairs, banners, news and info when the status is true, and "Something wrong"
 * when it is false. A failed request is only logged and reaches no listener method.
 */
public class ElraViaCallback implements d_2<ElraViaResponse> {

    public final ElraViaLoader.ElraViaListener listener;

    public ElraViaCallback(ElraViaLoader elraViaLoader, ElraViaLoader.ElraViaListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<ElraViaResponse> call, Throwable t) {
        // Handle failure
        Log.e("TAG", "onFailure: "+t.getMessage());
    }

    @Override
    public void a(b_2<ElraViaResponse> call, E<ElraViaResponse> response) {
        ElraViaResponse instituteResponse = response.b;
        // Logs the whole parsed response as JSON on every reply.
        Log.e("TAG", "onResponse: response: "+new Gson().toJson(instituteResponse));
        if (instituteResponse.getStatus()) {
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
