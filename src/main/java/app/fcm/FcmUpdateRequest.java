package app.fcm;

import app.issue.ApiClient;
import app.issue.ApiService;

public class FcmUpdateRequest {

    /**
     * The caller gets no result, success or failure.
     */
    public void updateFcmToken(int userId, String fcmToken) {
        ApiClient.getClient()
                .a(ApiService.class)
                .updateFcmToken(ApiClient.apiKey, userId, fcmToken)
                .a(new FcmUpdateCallback(this));
    }
}
