package app.practice;

import com.alsavia.educose.Model.PrSummerySubDetails_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubwiseSummaryCallback implements Callback<PrSummerySubDetails_Response>{

    private final SubwiseDetailsFetcher.SubwiseListener listener;

    public SubwiseSummaryCallback(SubwiseDetailsFetcher subwiseDetailsFetcher, SubwiseDetailsFetcher.SubwiseListener listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PrSummerySubDetails_Response> call, Response<PrSummerySubDetails_Response> response) {

        PrSummerySubDetails_Response subResponse = response.body();

        if (subResponse != null) {
            if (subResponse.isStatus()) {

                listener.onSubwiseLoaded(subResponse.getSubwiseResults());
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<PrSummerySubDetails_Response> call, Throwable t) {
        listener.onError("Connection Fail");
    }
}
