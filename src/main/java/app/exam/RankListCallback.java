package app.exam;

import com.alsavia.educose.Model.RankListResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Maps a rank-list reply onto the listener.
 */
public class RankListCallback implements d_2<RankListResponse> {

    public final RankListLoader.RankListListener listener;

    public RankListCallback(RankListLoader loader, RankListLoader.RankListListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is called when b is null; only a true status passes data on.
     */
    @Override
    public void a(b_2<RankListResponse> call, E<RankListResponse> response) {
        RankListResponse data = response.b;
        if (data != null)
            if (data.getStatus()) {
                listener.onRankListLoaded(data);
            } else {
                listener.onError("Something wrong");
            }
    }

    /**
     * Same message as a false status, so callers cannot tell the cases apart.
     */
    @Override
    public void a(b_2<RankListResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
