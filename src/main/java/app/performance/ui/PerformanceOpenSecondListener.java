/*
 * Click handler that has the given Performance screen show a WeeklyFragment through the static
 * Performance.replaceFragment. A new fragment instance is built on every click.
 */
package app.performance.ui;

import android.view.View;

import app.chart.weekly.WeeklyFragment;
import com.alsavia.educose.Home.SideMenu.Performance.Performance;

public class PerformanceOpenSecondListener implements View.OnClickListener {
    public final Performance performance;

    public PerformanceOpenSecondListener(Performance performance) {
        this.performance = performance;
    }

    @Override
    public void onClick(View v) {
        Performance.replaceFragment(performance, new WeeklyFragment());
    }
}
