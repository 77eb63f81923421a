/*
 * Click handler that has the given Performance screen show a PerformanceSummaryFragment through
 * the static Performance.replaceFragment. A new fragment instance is built on every click.
 */
package app.performance.ui;

import android.view.View;

import app.performance.ui.summary.PerformanceSummaryFragment;
import com.alsavia.educose.Home.SideMenu.Performance.Performance;

public class PerformanceOpenFirstListener implements View.OnClickListener {
    public final Performance performance;

    public PerformanceOpenFirstListener(Performance performance) {
        this.performance = performance;
    }

    @Override
    public void onClick(View v) {
        Performance.replaceFragment(performance, new PerformanceSummaryFragment());
    }
}
