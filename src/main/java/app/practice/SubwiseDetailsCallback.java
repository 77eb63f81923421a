package app.practice;

import android.view.View;

import com.alsavia.educose.Model.PrSummeryDetails_Response;
import com.alsavia.educose.Model.Subwise_Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubwiseDetailsCallback implements Callback<PrSummeryDetails_Response> {

    // Always a SubwiseBindingImpl
    private final SubwiseDetailsFetcher.SubwiseBinding listener;

    public SubwiseDetailsCallback(SubwiseDetailsFetcher subwiseDetailsFetcher, SubwiseDetailsFetcher.SubwiseBinding listener) {

        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PrSummeryDetails_Response> call, Response<PrSummeryDetails_Response> response) {

        PrSummeryDetails_Response subResponse = response.body();

        if (subResponse != null) {
            if (subResponse.isStatus()) {

                Subwise_Result subwiseResult = subResponse.getSubwiseResult();
                SubwiseBindingImpl bindingImpl = (SubwiseBindingImpl) listener;
                if (subwiseResult != null) {
                    bindingImpl.owner.subResult.setSubResult(subwiseResult);
                    bindingImpl.owner.outer.notifyDataSetChanged();
                } else {
                    bindingImpl.owner.binding.itemProgress.setVisibility(View.GONE);
                }

            } else {
                ((SubwiseBindingImpl) listener).owner.binding.itemProgress.setVisibility(View.GONE);
            }
        } else {
            ((SubwiseBindingImpl) listener).owner.binding.itemProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<PrSummeryDetails_Response> call, Throwable t) {
        ((SubwiseBindingImpl) listener).owner.binding.itemProgress.setVisibility(View.GONE);
    }
}
