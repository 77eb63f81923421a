/*
 * Click handler that opens Practice_2 from the Practice screen, sending the screen's level field
 * as the "level" extra. The field is read at click time, so its value then is what is sent.
 */
package app.practice;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Practice.Practice;
import com.alsavia.educose.Home.Practice.Practice_2;

public class StartPracticeClickListener implements View.OnClickListener {
    public final Practice practice;

    public StartPracticeClickListener(Practice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(practice.getApplicationContext(), Practice_2.class);
        intent.putExtra("level", practice.level); // sending level
        practice.startActivity(intent);
    }
}
