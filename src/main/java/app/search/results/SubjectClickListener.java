/*
 * Starts Subjects_4 for a tapped subject result, copying its heading, description and URL into
 * extras. SubjectSearchAdapter builds one listener per bound row and lends its context for the
 * Intent.
 */
package app.search.results;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Subjects.Subjects_4;
import com.alsavia.educose.Model.Search_Result;

/**
 * Click listener for subject search result items.
 * Navigates to the subject detail screen.
 */
public class SubjectClickListener implements View.OnClickListener {
    public final SubjectSearchAdapter adapter;
    public final Search_Result searchResult;

    public SubjectClickListener(SubjectSearchAdapter adapter, Search_Result searchResult) {
        this.adapter = adapter;
        this.searchResult = searchResult;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Subjects_4.class);
        intent.putExtra("heading", searchResult.getHeading());
        intent.putExtra("description", searchResult.getDescription());
        // The URL is sent under the "file_name" key, the same key CapsuleClickListener uses.
        intent.putExtra("file_name", searchResult.getUrl());
        adapter.context.startActivity(intent);
    }
}
