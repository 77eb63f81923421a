/*
 * When the dynamic link lookup fails, logs the exception and then calls Splash.launchFrom with the
 * held splash, so a failure still reaches that call.
 */
package app.launch;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import com.alsavia.educose.Launcher.Splash;

public class DynamicLinkFailureListener implements OnFailureListener {

    public final Splash splash;

    public DynamicLinkFailureListener(Splash splash) {
        this.splash = splash;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("dyn link", "getDynamicLink:onFailure", e);
        Splash.launchFrom(splash);
    }

}
