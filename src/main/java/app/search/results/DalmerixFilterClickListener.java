/*
 * Applies one filter choice to the Search activity by writing its public type field and chip views
 * directly. It then shows a toast when the SearchView is empty, or calls
 * Search.showFragmentForType otherwise. AllFilterClickListener follows the same steps with -1 and
 * its own chip, so a new chip has to be reset in both.
 */
package app.search.results;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Home.Search.Search;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

/**
 * Selects the DALMERIX filter by setting type to 6. It makes its chip green with white text and
 * resets the other six to white with black text.
 */
public class DalmerixFilterClickListener implements View.OnClickListener {
    public final Search search;

    public DalmerixFilterClickListener(Search search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        // Set before the query check, so the filter is remembered even when only the toast is
        // shown.
        search.type = 6;
        int currentAPIVersion = Build.VERSION.SDK_INT;

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.allLayout);
        search.allTextView.setTextColor(Color.BLACK);

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.capsuleLayout);
        search.capsuleTextView.setTextColor(Color.BLACK);

        NavigationHelper.setBackground(search, R.drawable.search_green_bg, search.dalmerixLayout);
        search.dalmerixTextView.setTextColor(Color.WHITE);

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.videosLayout);
        search.videosTextView.setTextColor(Color.BLACK);

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.notesLayout);
        search.notesTextView.setTextColor(Color.BLACK);

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.pqLayout);
        search.pqTextView.setTextColor(Color.BLACK);

        NavigationHelper.setBackground(search, R.drawable.search_white_bg, search.questionsLayout);
        search.questionsTextView.setTextColor(Color.BLACK);

        // A null or zero-length query counts as empty here, so results are requested only for a
        // non-empty query.
        if (TextUtils.isEmpty(search.searchView.getQuery())) {
            Toast.makeText(search, "Enter a Query", Toast.LENGTH_SHORT).show();
        } else {
            Search.showFragmentForType(search);
        }
    }
}
