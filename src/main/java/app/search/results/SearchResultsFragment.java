/*
 * Loads search results page by page into a vertical list backed by SearchResultsAdapter, and
 * serves as the SearchRepository listener for its own requests. The arguments supply the query,
 * type and user id in onCreate, and onCreateView wires the list, resets paging and requests page
 * 0. SearchResultsScrollListener then bumps page and calls loadPage as the end of the list comes
 * into view, guided by the loading and exhausted flags kept here. Each successful page is appended
 * to adapter.results.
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

public class SearchResultsFragment extends Fragment implements SearchRepository.SearchListener {
    public String query;
    public SearchRepository dataSource;
    public int page;
    public RecyclerView recyclerView;
    public SearchResultsAdapter adapter;
    public int type, userId;
    public CircularProgressBar progressBar;
    /**
     * Set by loadPage and cleared by either callback, so only one request runs at a time.
     */
    public boolean loading = false;
    /**
     * Becomes true after a short or null page; the scroll listener then stops asking.
     */
    public boolean exhausted = false;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            query = bundle.getString("query");
            // Type defaults to 0, and so does the user id, when the arguments lack them.
            type = bundle.getInt("type", 0);
            int instituteId = bundle.getInt("institute_id", 0);
            userId = bundle.getInt("user_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.all_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);

        adapter = new SearchResultsAdapter(new ArrayList<>(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // A fresh view has a fresh empty adapter, so paging starts again from page 0.
        page = 0;
        exhausted = false;
        dataSource = new SearchRepository();
        recyclerView.addOnScrollListener(new SearchResultsScrollListener(this, layoutManager));

        loadPage();

        return rootView;
    }

    /**
     * Only valid after onCreateView and while attached, because it uses progressBar, dataSource
     * and getActivity() without null checks.
     */
    public final void loadPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);

        // Get the course_id from SharedPreferences
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = sharedPreferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        dataSource.fetchResults(this, query, page, type, courseId, userId);
    }

    @Override
    public void onSuccess(List<Search_Result> results, Search_Response response) {
        loading = false;
        progressBar.setVisibility(View.GONE);

        if (results != null) {
            // Twenty results is a full page. A page of 7 marks the end, whereas a last page of
            // exactly 20 costs one more request.
            if (results.size() < 20) { exhausted = true; }
            adapter.results.addAll(results);
            adapter.notifyDataSetChanged();
        } else {
            // Null with nothing shown yet means no matches, so PageNotFound opens; null later only
            // ends paging.
            if (adapter.results.size() == 0) {
                if (getActivity() != null) getActivity().startActivity(new Intent(getActivity(), PageNotFound.class));
            } else {
                exhausted = true;
            }
        }
    }

    @Override
    public void onError(String message) {
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (getActivity() == null) { return; }
        // Ends the hosting activity and opens ConnectionFail in its place.
        getActivity().finish();
        getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
    }
}
