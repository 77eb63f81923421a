/*
 * Sends the user to the related-answers screen, carrying the answer given at construction in the
 * "answer" extra. The adapter supplies the context and attaches this listener to the third option
 * when that option matches the answer.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class OptionThreeClickListener implements View.OnClickListener {
    public final PqQuestionsAdapter adapter;
    public final String answer;

    public OptionThreeClickListener(PqQuestionsAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RelatedAnswers.class);
        intent.putExtra("answer", answer);
        adapter.context.startActivity(intent);
    }
}
