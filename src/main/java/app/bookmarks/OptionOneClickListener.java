/*
 * Opens RelatedAnswers, passing the item's answer text as the "answer" extra and starting it from
 * the adapter's context. QuestionsAdapter attaches it to the first option only when that option
 * equals the answer.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class OptionOneClickListener implements View.OnClickListener {
    public final QuestionsAdapter adapter;
    public final String answer;

    public OptionOneClickListener(QuestionsAdapter questionsAdapter, String answer) {
        this.adapter = questionsAdapter;
        this.answer = answer;

    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RelatedAnswers.class);
        intent.putExtra("answer",answer);
        adapter.context.startActivity(intent);
    }
}
