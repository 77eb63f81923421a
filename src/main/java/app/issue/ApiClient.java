package app.issue;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Callbacks come on the main thread, as on a device.
 */
public class ApiClient {
    /** The server's address: the stand-in on this machine unless the educose.baseUrl property says otherwise. */
    public static String baseUrl = System.getProperty("educose.baseUrl", "http://localhost:8080/");

    /** The x-api-key value every request sends. */
    public static final String token = "educose-local-key";

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit;
    }
}
