/*
 * Handles a tap on the capsule tab of the Search screen. It sets the search type to 1, paints the
 * capsule tab green with white text and the six other tabs white with black text, then shows
 * results for that type. With an empty query a toast asks for one and no fragment is shown, but
 * the type and highlight still change.
 */
package app.search.results;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Home.Search.Search;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

public class SearchTabOneListener implements View.OnClickListener {
    public final Search search;

    public SearchTabOneListener(Search search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        // Type 1 is the value SearchResultClickListener maps to the Capsule_4 screen.
        search.type = 1;
        // All seven tabs are repainted on every tap, so the earlier highlight needs no tracking
        // and only the tapped tab ends up green.
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.allLayout);
        search.allTextView.setTextColor(Color.BLACK);
        NavigationHelper.setBackground(search, R.drawable.search_green_bg, search.capsuleLayout);
        search.capsuleTextView.setTextColor(Color.WHITE);
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.dalmerixLayout);
        search.dalmerixTextView.setTextColor(Color.BLACK);
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.videosLayout);
        search.videosTextView.setTextColor(Color.BLACK);
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.notesLayout);
        search.notesTextView.setTextColor(Color.BLACK);
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.pqLayout);
        search.pqTextView.setTextColor(Color.BLACK);
        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.questionsLayout);
        search.questionsTextView.setTextColor(Color.BLACK);
        if (TextUtils.isEmpty(search.searchView.getQuery())) {
            Toast.makeText(search, "Enter a Query", Toast.LENGTH_SHORT).show();
        } else {
            Search.showFragmentForType(search);
        }
    }
}
