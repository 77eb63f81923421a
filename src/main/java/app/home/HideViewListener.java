/*
 * Click handler that hides Home's exam popup layout with GONE, which also frees the space it took
 * in the layout.
 */
package app.home;

import android.view.View;

import com.alsavia.educose.Home.Home;

public class HideViewListener implements View.OnClickListener {
    public final Home home;

    public HideViewListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.examPopupLayout.setVisibility(View.GONE);
    }
}
