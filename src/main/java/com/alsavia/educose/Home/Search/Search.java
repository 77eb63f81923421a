/*
 * Hosts a search box and a row of filter tabs, and shows search results in a fragment slot below
 * them. onCreate wires a query listener and one click listener per tab, and each listener is
 * handed this activity. showFragmentForType reads the public type, searchView, instituteId and
 * userId fields. It picks a results fragment from type, packs the current query and ids into its
 * arguments, and replaces whatever fragment is in R.id.frameLayout. Because the method is public
 * and static and the fields are public, the listener classes can set state and trigger a new
 * result view from outside.
 */
package com.alsavia.educose.Home.Search;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.search.results.AllResultsFragment;
import app.search.results.CapsuleResultsFragment;
import app.search.results.CapsuleSearchFragment;
import app.search.results.QuestionResultsFragment;
import app.search.results.AllFilterClickListener;
import app.search.results.DalmerixFilterClickListener;
import app.search.results.SearchFragment;
import app.search.results.SearchQueryListener;
import app.search.results.SearchResultsFragment;
import app.search.results.SearchTabFiveListener;
import app.search.results.SearchTabFourListener;
import app.search.results.SearchTabOneListener;
import app.search.results.SearchTabThreeListener;
import app.search.results.SubjectResultsFragment;

import com.alsavia.educose.R;

public class Search extends AppCompatActivity {

    /**
     * Public views; the listeners built in onCreate receive this activity, so they can reach these
     * tabs and labels directly.
     */
    public LinearLayout allLayout, capsuleLayout, notesLayout, pqLayout, videosLayout, questionsLayout,dalmerixLayout;
    public TextView allTextView, capsuleTextView, notesTextView, pqTextView, videosTextView,dalmerixTextView, questionsTextView;
    /**
     * Starts at -1, which matches no case in showFragmentForType and so selects the default
     * CapsuleResultsFragment until something sets another value.
     */
    public int type = -1;
    public androidx.appcompat.widget.SearchView searchView;
    public int instituteId, userId;

    // Shows the result fragment for the selected filter type
    public static void showFragmentForType(Search search) {

        // Always replaced by the switch below, because the default branch covers every unmatched
        // type.
        Fragment fragment = null;

        // Mapping: 1 gives CapsuleSearchFragment, 3 SubjectResultsFragment, 4
        // QuestionResultsFragment, 5 SearchFragment, 6 SearchResultsFragment and 7
        // AllResultsFragment. Any other value, for example -1 or 2, falls to
        // CapsuleResultsFragment.
        switch (search.type) {
            case 1:
                fragment = new CapsuleSearchFragment();
                break;
            case 3:
                fragment = new SubjectResultsFragment();
                break;
            case 4:
                fragment = new QuestionResultsFragment();
                break;
            case 5:
                fragment = new SearchFragment();
                break;
            case 6:
                fragment = new SearchResultsFragment();
                break;
            case 7:
                fragment = new AllResultsFragment();
                break;
            default:
                fragment = new CapsuleResultsFragment();
        }

        // Every fragment gets the same four arguments whatever its type. The query is read from
        // searchView at call time, so searchView must already be set by onCreate; a blank box
        // passes an empty string.
        Bundle bundle = new Bundle();
        bundle.putString("query", search.searchView.getQuery().toString());
        bundle.putInt("type", search.type);
        bundle.putInt("institute_id", search.instituteId);
        bundle.putInt("user_id", search.userId);
        fragment.setArguments(bundle);

        // Uses the framework FragmentManager to match the android.app.Fragment subclasses imported
        // here. replace drops any earlier result fragment, so only one result view is shown at a
        // time.
        FragmentTransaction transaction = search.getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        allLayout = findViewById(R.id.all);
        dalmerixLayout = findViewById(R.id.dalmerix);
        capsuleLayout = findViewById(R.id.capsule);
        videosLayout = findViewById(R.id.videos);
        notesLayout = findViewById(R.id.notes);
        pqLayout = findViewById(R.id.pq);
        questionsLayout = findViewById(R.id.questions);

        allTextView = findViewById(R.id.allTV);
        capsuleTextView = findViewById(R.id.capsuleTV);
        notesTextView = findViewById(R.id.notesTV);
        dalmerixTextView=findViewById(R.id.dalmerixTV);
        videosTextView = findViewById(R.id.videosTV);
        pqTextView = findViewById(R.id.pqTV);
        questionsTextView = findViewById(R.id.questionsTV);

        searchView = findViewById(R.id.search_word);

        // Ids are read once here and default to 0 when the preference file has no entry, for
        // example after Settings.logout clears it. Later changes are not picked up until the
        // activity is recreated.
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        instituteId = preferences.getInt("institute_id", 0);
        userId = preferences.getInt("user_id", 0);

        // Registered after searchView is assigned; the listener gets this activity so it can reach
        // the fields used by showFragmentForType.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        // Dark status bar icons on the white status bar
        getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(8192);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Each tab has its own listener instance bound to this activity. The questions tab's
        // listener is referenced by its fully qualified name because it is not imported.
        allLayout.setOnClickListener(new AllFilterClickListener(this));
        dalmerixLayout.setOnClickListener(new DalmerixFilterClickListener(this));
        capsuleLayout.setOnClickListener(new SearchTabOneListener(this));
        videosLayout.setOnClickListener(new SearchTabFiveListener(this));
        notesLayout.setOnClickListener(new SearchTabThreeListener(this));
        pqLayout.setOnClickListener(new SearchTabFourListener(this));
        questionsLayout.setOnClickListener(new app.search.results.SearchTabSevenListener(this));

    }


    /**
     * Closes the search screen and returns to the previous activity on the back stack.
     */
    public void onClickHome(View view) { finish(); }

}
