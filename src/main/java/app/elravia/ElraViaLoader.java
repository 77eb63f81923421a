/*
 * Starts the request for the institute's home data and defines the listener that receives it.
 * ElraViaCallback turns the reply into one onInstituteLoaded call or one onInstituteError call.
 * The loaded call carries current affairs, banners, news, info and the full response.
 */
package app.elravia;

import android.util.Log;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.ElraViaResponse;
import com.alsavia.educose.Model.ElraVia_Banner;
import com.alsavia.educose.Model.ElraVia_CurrentAffair;
import com.alsavia.educose.Model.ElraVia_Info;
import com.alsavia.educose.Model.ElraVia_News;

import java.util.List;

import retrofit2.Call;

public class ElraViaLoader {

    public interface ElraViaListener {
        void onInstituteLoaded(List<ElraVia_CurrentAffair> currentAffairs,
                               List<ElraVia_Banner> banners,
                               List<ElraVia_News> newsList,
                               ElraVia_Info infos,
                               ElraViaResponse elraViaResponse);
        void onInstituteError(String errorMessage);
    }

    /**
     * pageLimit is sent unchanged, though the log labels it "id". The result arrives only through
     * ElraViaCallback.
     */
    public void loadElraVia(ElraViaListener listener, int pageLimit) {
        Log.e("TAG", "getInstitute: id:"+pageLimit);
        // A new ApiService is created from the shared ApiClient instance on every call, and
        // ApiClient.token is sent with the request.
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<ElraViaResponse> call = apiService.getQBinstiSubjects(ApiClient.token, pageLimit);
        call.enqueue(new ElraViaCallback(this, listener));
    }

}
