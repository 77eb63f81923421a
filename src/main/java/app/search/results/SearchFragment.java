/*
 * Runs a paged search and shows the results in a vertical list. onCreate reads the query, type and
 * user id from the arguments; onCreateView builds the list with a CapsuleSearchAdapter, attaches
 * PaginationScrollListener and fetches page 0. Each fetch sets loading and shows the progress bar,
 * and the SearchListener callbacks clear them, append results, and set endReached when a page is
 * short or null. The scroll listener shares the loading, endReached and page fields and increments
 * page before each further fetch.
 */
package app.search.results;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Model.Search_Response;
import com.alsavia.educose.Model.Search_Result;
import com.alsavia.educose.PageNotFound;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment implements SearchRepository.SearchListener {
    /**
     * page starts at 0 in onCreateView and only PaginationScrollListener advances it; type and
     * userId go into every request unchanged.
     */
    public int page, type, userId;
    public String query;
    public SearchRepository repository;
    /**
     * loading blocks overlapping fetches while a request is running; once endReached is set,
     * scrolling never fetches again.
     */
    public boolean loading = false, endReached = false;
    public CapsuleSearchAdapter adapter;
    public View rootView;
    public RecyclerView resultsView;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, query stays null and type and userId stay 0, and the request is still
        // sent with those values.
        if (getArguments() != null) {
            Bundle b = getArguments();
            query = b.getString("query");
            type = b.getInt("type", 0);
            b.getInt("institute_id", 0);
            userId = b.getInt("user_id", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.all_fragment, container, false);
        resultsView = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);
        adapter = new CapsuleSearchAdapter(new ArrayList<>(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        resultsView.setLayoutManager(layoutManager);
        resultsView.setAdapter(adapter);
        // Reset here because onCreateView can run again on the same fragment instance, and a stale
        // endReached would stop paging on the new list.
        page = 0;
        endReached = false;
        repository = new SearchRepository();

        resultsView.addOnScrollListener(new PaginationScrollListener(SearchFragment.this, layoutManager));
        fetchPage();
        return rootView;
    }

    public final void fetchPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // The course id is read from shared preferences on every fetch, so a course change applies
        // from the next page on; 0 is sent when none is stored.
        SharedPreferences prefs = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int course_id = prefs.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + course_id);
        repository.fetchResults(SearchFragment.this, query, page, type, course_id, userId);
    }

    public SearchFragment() {
    }

    @Override
    public void onSuccess(List<Search_Result> results, Search_Response res) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (results != null) {
            int count = results.size();
            // A page of fewer than 20 items counts as the last: 7 results are shown and no further
            // page is fetched. Exactly 20 keeps paging on, and an empty next page then ends it.
            if (count < 20) {
                endReached = true;  // No more pages will be fetched after this.
            }
            adapter.results.addAll(results);
            adapter.notifyDataSetChanged();
        } else {
            // A null list on the first load means nothing was found and opens PageNotFound; on
            // later pages it only ends paging.
            if (adapter.results.size() == 0) {
                if (getActivity() != null) getActivity().startActivity(new Intent(getActivity(), PageNotFound.class));
            } else { // No more results
                endReached = true;
            }
        }
    }

    @Override
    public void onError(String msg) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        // The response can arrive after the fragment has been detached, when getActivity() returns
        // null.
        if (getActivity() == null) { return; }
        // On failure the host activity is closed and ConnectionFail opens in its place.
        getActivity().finish();
        getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
    }

    public static void loadNextPage(SearchFragment fragment) {
        fragment.fetchPage();
    }
}
