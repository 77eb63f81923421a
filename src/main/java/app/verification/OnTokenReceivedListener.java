/*
 * Receives the Firebase instance ID token and, when the course id is positive, sends the token
 * through FcmUpdateRequest.updateFcmToken together with that id.
 */
package app.verification;

import androidx.annotation.NonNull;

import app.fcm.FcmUpdateRequest;
import com.alsavia.educose.Otp.Otp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class OnTokenReceivedListener implements OnCompleteListener<InstanceIdResult> {
    public final int courseId;

    public OnTokenReceivedListener(Otp otp, int courseId) {
        this.courseId = courseId;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        // Returns without any update when the task failed or its result is null.
        if (!task.isSuccessful() || task.getResult() == null) return;
        String token = task.getResult().getToken();
        // A course id of 0 or below skips the update, so the token is fetched but not sent.
        if(courseId > 0)
            new FcmUpdateRequest().updateFcmToken(courseId, token);
    }
}
