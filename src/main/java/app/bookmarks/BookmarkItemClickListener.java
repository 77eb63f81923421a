/*
 * Row click listener that BookmarksAdapter builds for each bound item, holding the adapter and
 * that item's Bm_List_Result.
 */
package app.bookmarks;

import android.view.View;

import com.alsavia.educose.Model.Bm_List_Result;

public class BookmarkItemClickListener implements View.OnClickListener {

    public final BookmarksAdapter adapter;
    public final Bm_List_Result result;

    public BookmarkItemClickListener(BookmarksAdapter bookmarksAdapter, Bm_List_Result result) {
        this.adapter = bookmarksAdapter;
        this.result = result;

    }


    @Override
    public void onClick(View view) {

        result.getId();

    }
}
