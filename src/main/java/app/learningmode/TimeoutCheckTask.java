/*
 * A Runnable for the question timeout: when it runs, it moves LearningMode to the next question
 * unless the current question is marked as answered.
 */
package app.learningmode;

import com.alsavia.educose.Home.LearningMode.LearningMode;

public class TimeoutCheckTask implements Runnable {
    public final LearningMode mode;

    public TimeoutCheckTask(LearningMode mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (!LearningMode.isAnswered(mode)) {
            LearningMode.advanceQuestion(mode);
        }
    }
}
