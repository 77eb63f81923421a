/*
 * Holds the listener that delivers live-class results, or an error message, to callers.
 */
package liveclass;

import com.alsavia.educose.Model.LiveClassResponse;
import com.alsavia.educose.Model.LiveClassResult;

import java.util.List;

public class LiveClassContract {
    public interface ResultListener {
        void onError(String message);
        void onSuccess(List<LiveClassResult> list, LiveClassResponse resp);
    }
}
