package app.fcm;

import com.alsavia.educose.Model.FcmUpdateResponse;

import k.E;
import k.d_2;

/**
 * Both outcomes are ignored, so nothing reports a failed token update.
 */
public class FcmUpdateCallback implements d_2<FcmUpdateResponse> {

    public FcmUpdateCallback(FcmUpdateRequest request) {

    }

    @Override
    public void a(k.b_2<FcmUpdateResponse> call, Throwable t) {

    }

    @Override
    public void a(k.b_2<FcmUpdateResponse> call, E<FcmUpdateResponse> response) {

    }
}
