/*
 * Click handler that has the given Performance screen show a MonthlyFragment through the static
 * Performance.replaceFragment. A new fragment instance is built on every click.
 */
package app.performance.ui;

import android.view.View;

import app.chart.monthly.MonthlyFragment;
import com.alsavia.educose.Home.SideMenu.Performance.Performance;

public class PerformanceOpenThirdListener implements View.OnClickListener {
    public final Performance performance;

    public PerformanceOpenThirdListener(Performance performance) {
        this.performance = performance;
    }

    @Override
    public void onClick(View v) {
        Performance.replaceFragment(performance, new MonthlyFragment());
    }
}
