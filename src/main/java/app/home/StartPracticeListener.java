/*
 * Click handler that opens Practice_2 with an int extra "level" of 5, then hides Home's exam
 * popup.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.Practice.Practice_2;

public class StartPracticeListener implements View.OnClickListener {
    public final Home home;

    public StartPracticeListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // The application context only names the target for the intent. startActivity is called on
        // Home, an activity, so no new-task flag is needed.
        home
                .startActivity(
                        new Intent(
                                home.getApplicationContext(),
                                Practice_2.class
                        ).putExtra("level", 5)
                );
        home.examPopupLayout.setVisibility(View.GONE);
    }
}
