package app.verification;

import app.fcm.FcmUpdateRequest;
import com.alsavia.educose.Otp.Otp;

/**
 * Receives a token and registers it for a course through FcmUpdateRequest.
 */
public class OnTokenReceivedListener implements c.e.a.b.m.e_2<c.e.b.h.a_2> {
    public final int courseId;

    public OnTokenReceivedListener(Otp otp, int courseId) {
        this.courseId = courseId;
    }

    @Override
    public void onComplete(c.e.a.b.m.k_2<c.e.b.h.a_2> task) {
        // Returns without any update when the check on task.d() fails or task.b() is null.
        if (!task.d() || task.b() == null) return;
        String token = ((c.e.b.h.c_2) task.b()).b;
        // Only a positive courseId triggers the update; zero or negative skips it.
        if(courseId > 0)
            new FcmUpdateRequest().updateFcmToken(courseId, token);
    }
}
