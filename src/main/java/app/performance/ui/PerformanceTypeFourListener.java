/*
 * Click handler on PerformanceFirst that opens Performance_2 for type 4. It stores 4 in the
 * screen's selectedIndex, keeps the new Intent in the screen's intent field, and sends that index
 * as the "ptype" extra.
 */
package app.performance.ui;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.educose.Home.SideMenu.Performance.Performance_2;

public class PerformanceTypeFourListener implements View.OnClickListener {
    public final PerformanceFirst screen;

    public PerformanceTypeFourListener(PerformanceFirst screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedIndex = 4;
        screen.intent = new Intent(screen, Performance_2.class);
        screen.intent.putExtra("ptype", screen.selectedIndex);
        screen.startActivity(screen.intent);
    }
}
