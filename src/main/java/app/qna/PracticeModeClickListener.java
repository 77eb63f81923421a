/*
 * Opens PracticeMode from a QuestionAnswer_4 screen with the activity's subId and level, read at
 * click time, plus a fixed "type" of 5. The activity is used both as the intent's context and to
 * start it.
 */
package app.qna;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_4;

public class PracticeModeClickListener implements View.OnClickListener {
    public final QuestionAnswer_4 activity;

    public PracticeModeClickListener(QuestionAnswer_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PracticeMode.class);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("level", activity.level);
        intent.putExtra("type", 5);
        activity.startActivity(intent);
    }
}
