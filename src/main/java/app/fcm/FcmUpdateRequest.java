/*
 * Sends a user's push token to the server asynchronously through the shared Retrofit service, with
 * ApiClient.token as the first argument.
 */
package app.fcm;

import app.issue.ApiClient;
import app.issue.ApiService;

public class FcmUpdateRequest {

    public void updateFcmToken(int userId, String fcmToken) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .sendFCM_to_server(ApiClient.token, userId, fcmToken).enqueue(new FcmUpdateCallback(this));
    }
}
