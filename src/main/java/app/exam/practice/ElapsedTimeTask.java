package app.exam.practice;

import java.util.TimerTask;

/**
 * Scheduled every 1000 ms by PracticeQuestionAdapter, so each run adds one second.
 */
public class ElapsedTimeTask extends TimerTask {

    public final PracticeQuestionAdapter quiz;

    public ElapsedTimeTask(PracticeQuestionAdapter quiz) {
        this.quiz = quiz;
    }

    // Counts the seconds spent on the current question
    @Override
    public void run() {
        quiz.elapsedSeconds += 1;
    }
}
