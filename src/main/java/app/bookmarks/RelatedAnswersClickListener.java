/*
 * Opens the RelatedAnswers screen when clicked, starting it from the adapter's context and passing
 * the adapter's answer field as the "answer" extra. The field is read at click time, not when the
 * listener is built, so later changes to it are seen.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class RelatedAnswersClickListener implements View.OnClickListener {
    public final BookmarkListAdapter adapter;

    public RelatedAnswersClickListener(BookmarkListAdapter bookmarkListAdapter) {
        this.adapter = bookmarkListAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent relatedanswers = new Intent(adapter.context, RelatedAnswers.class);
        relatedanswers.putExtra("answer",adapter.answer);
        adapter.context.startActivity(relatedanswers);
    }
}
