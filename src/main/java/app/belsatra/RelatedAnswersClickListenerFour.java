/*
 * Works the same way as RelatedAnswersClickListener: a tap opens the related-answers screen with
 * the answer string captured at construction time, passed as the "answer" extra.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class RelatedAnswersClickListenerFour implements View.OnClickListener 
{
    public final QuestionsAdapter adapter;
    public final String            answer;

    public RelatedAnswersClickListenerFour(QuestionsAdapter outer,
                                           String answer) 
    {
        this.adapter = outer;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) 
    {
        Intent i = new Intent(adapter.context, RelatedAnswers.class);
        i.putExtra("answer", answer);
        adapter.context.startActivity(i);
    }
}
