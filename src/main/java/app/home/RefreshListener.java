/*
 * Swipe-to-refresh handler that reloads home data through Home's session helper, using Home's user
 * id and saved institute id. It then hides the refresh spinner in the same call.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsavia.educose.Home.Home;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout layout;
    public final Home home;

    public RefreshListener(Home home, SwipeRefreshLayout layout) {
        this.home = home;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        // Fetches the home data again and stops the spinner.
        home.sessionHelper.fetchHome(home, home.userId, home.savedInstituteId);
        layout.setRefreshing(false);
    }
}
