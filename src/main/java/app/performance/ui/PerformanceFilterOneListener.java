/*
 * Click handler for a Performance_2 screen's first filter: it sets the shared pageNumber to 1,
 * shows the progress bar, requests that page from the screen's presenter, and marks only the daily
 * indicator visible.
 */
package app.performance.ui;

import android.view.View;

import com.alsavia.educose.Home.SideMenu.Performance.Performance_2;

public class PerformanceFilterOneListener implements View.OnClickListener {
    public final Performance_2 screen;

    public PerformanceFilterOneListener(Performance_2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.pageNumber = 1;
        screen.progressBar.setVisibility(View.VISIBLE);

        // The load call reads pageNumber back from the screen, so pageNumber must be set before
        // it.
        screen.presenter.loadPerformance(
                screen,
                screen.userId,
                screen.pageNumber,
                screen.performanceType
        );

        screen.dailyIndicator.setVisibility(View.VISIBLE);
        screen.weeklyIndicator.setVisibility(View.INVISIBLE);
        screen.monthlyIndicator.setVisibility(View.INVISIBLE);
    }
}
