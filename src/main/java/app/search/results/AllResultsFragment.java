/*
 * Shows search results in a vertical list, one page at a time, and acts as the SearchRepository
 * callback for its own requests. onCreate copies the query, type and user id from the arguments,
 * and onCreateView builds the list, resets paging and asks for page 0. After that,
 * AllResultsScrollListener raises page and calls loadPage near the bottom of the list. It uses the
 * loading and exhausted flags kept here to avoid overlapping or surplus requests. onSuccess
 * appends each page to the adapter's items.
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

public class AllResultsFragment extends Fragment implements SearchRepository.SearchListener {
    public String query;
    public int page;
    public int type;
    public int userId;
    public SearchRepository dataSource;
    public RecyclerView recyclerView;
    public QuestionListAdapterAlt adapter;
    public CircularProgressBar progressBar;
    /**
     * True from loadPage until onSuccess or onError clears it; the scroll listener waits while it
     * is set.
     */
    public boolean loading = false;
    /**
     * Set once a page comes back short or null; after that no more pages are requested.
     */
    public boolean exhausted = false;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            query = args.getString("query");
            // Type and user id fall back to 0 when the arguments lack them.
            type = args.getInt("type", 0);
            int instituteId = args.getInt("institute_id", 0);
            userId = args.getInt("user_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.all_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);

        adapter = new QuestionListAdapterAlt(new ArrayList<>(), getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Paging restarts at 0 each time the view is built, matching the new empty adapter.
        page = 0;
        exhausted = false;
        dataSource = new SearchRepository();
        recyclerView.addOnScrollListener(new AllResultsScrollListener(this, layoutManager));

        loadPage();

        return rootView;
    }

    /**
     * Needs onCreateView to have run, for progressBar and dataSource, and an attached activity,
     * since getActivity() is used without a check.
     */
    public final void loadPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);

        // Get the course_id from SharedPreferences
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        // Falls back to 0 when no course id has been stored.
        int courseId = sharedPreferences.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        dataSource.fetchResults(this, query, page, type, courseId, userId);
    }

    @Override
    public void onSuccess(List<Search_Result> results, Search_Response response) {
        loading = false;
        progressBar.setVisibility(View.GONE);

        if (results != null) {
            // A page of fewer than 20 results is taken as the last one. For example, 13 results
            // stops paging, while exactly 20 lets one more request go out.
            if (results.size() < 20) { exhausted = true; }
            adapter.items.addAll(results);
            adapter.notifyDataSetChanged();
        } else {
            // Null on the first page opens PageNotFound; null after some pages have loaded just
            // ends paging.
            if (adapter.items.size() == 0) {
                if (getActivity() != null) getActivity().startActivity(new Intent(getActivity(), PageNotFound.class));
            } else {
                exhausted = true;
            }
        }
    }

    @Override
    public void onError(String message) {
        loading = false;
        if (getActivity() == null) { return; }
        // Closes the hosting activity, then launches ConnectionFail from it.
        getActivity().finish();
        progressBar.setVisibility(View.GONE);
        getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
    }
}
