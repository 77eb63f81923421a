/*
 * Opens the detail view that matches a search result's type when its row is tapped. Types 1, 3 and
 * 5 start Capsule_4, Subjects_4 and Videos2 with the heading and description as extras, and types
 * 3 and 5 add the URL as file_name or video_url. Types 4, 6 and 7 show a QuestionDetailDialog for
 * the result, and any other type, such as 0 or 2, does nothing.
 */
package app.search.results;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.Search_Result;

public class SearchResultClickListener implements View.OnClickListener {
    public final int type;
    public final SearchAdapter adapter;
    public final Search_Result result;

    public SearchResultClickListener(SearchAdapter adapter, int type, Search_Result result) {
        this.adapter = adapter;
        this.type = type;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (this.type) {
            case 1:
                i = new Intent(adapter.context, Capsule_4.class);
                i.putExtra("heading", result.getHeading());
                i.putExtra("description", result.getDescription());
                adapter.context.startActivity(i);
                break;
            case 3:
                i = new Intent(adapter.context, Subjects_4.class);
                i.putExtra("heading", result.getHeading());
                i.putExtra("description", result.getDescription());
                // For notes the result URL travels as the file name to open.
                i.putExtra("file_name", result.getUrl());
                adapter.context.startActivity(i);
                break;
            case 4:
                QuestionDetailDialog dialog = new QuestionDetailDialog(adapter.context, result);
                dialog.show();
                break;
            case 5:
                i = new Intent(adapter.context, Videos2.class);
                i.putExtra("heading", result.getHeading());
                i.putExtra("description", result.getDescription());
                i.putExtra("video_url", result.getUrl());
                // Videos2 gets the same extras, type 1 included, that VideoClickListener sends, so
                // both search lists open videos in the same mode.
                i.putExtra("type", 1);
                adapter.context.startActivity(i);
                break;
            case 6:
                QuestionDetailDialog dialog1 = new QuestionDetailDialog(adapter.context, result);
                dialog1.show();
                break;
            case 7:
                QuestionDetailDialog dialog2 = new QuestionDetailDialog(adapter.context, result);
                dialog2.show();
                break;
        }
    }
}
