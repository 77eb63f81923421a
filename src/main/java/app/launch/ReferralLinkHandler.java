/*
 * Receives the result of a dynamic link lookup and reads the "institute" query parameter from its
 * link. If the parameter is an integer, it is written under "referralCode" in the
 * user_and_institute_id preferences. A missing result, link or parameter stores nothing.
 */
package app.launch;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.alsavia.educose.Launcher.Splash;

/**
 * Stores the institute id from a dynamic link as the referral code.
 */

public class ReferralLinkHandler implements OnSuccessListener {
    public final Splash splash;

    public ReferralLinkHandler(Splash splash) {
        this.splash = splash;
    }


    @Override
    public void onSuccess(Object o) {

        // The cast requires the task result to be PendingDynamicLinkData or null.
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) o;
        // Get deep link from result (may be null if no link is found)
        Uri deepLink = null;
        if (pendingDynamicLinkData != null) {
            deepLink = pendingDynamicLinkData.getLink();
        }
        if (deepLink != null) {
            String referralCode = deepLink.getQueryParameter("institute");
            if (referralCode != null)
                try {
                    // A value such as "12" is stored as 12. A value such as "abc" throws
                    // NumberFormatException, and nothing is written.
                    int referralCodeNo = Integer.parseInt(referralCode);
                    Log.e("referral code:", referralCode + "#################################");
                    SharedPreferences.Editor editor = splash.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit();
                    editor.putInt("referralCode", referralCodeNo);
                    // commit writes the change to storage synchronously on this thread before
                    // returning, unlike apply.
                    editor.commit();
                } catch (NumberFormatException e) {
                    Log.e("referral code:", "number format#################################");
                }
        }
    }

}
