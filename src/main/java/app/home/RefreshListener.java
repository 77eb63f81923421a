package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsavia.educose.Home.Home;

/**
 * Stores Home and the SwipeRefreshLayout passed in. Both references are final.
 */
public class RefreshListener implements SwipeRefreshLayout.b_2 {
    public final SwipeRefreshLayout layout;
    public final Home home;

    public RefreshListener(Home home, SwipeRefreshLayout layout) {
        this.home = home;
        this.layout = layout;
    }
}
