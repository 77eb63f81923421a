/*
 * Opens LearningMode from a QuestionAnswer_4 screen. It passes that activity's subId and level,
 * read when the click happens rather than at construction, together with a fixed "type" of 5. The
 * activity itself serves as the context.
 */
package app.qna;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_4;

public class LearningModeClickListener implements View.OnClickListener {
    public final QuestionAnswer_4 activity;

    public LearningModeClickListener(QuestionAnswer_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LearningMode.class);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("level", activity.level);
        intent.putExtra("type", 5);
        activity.startActivity(intent);
    }
}
