/*
 * Lists capsule search results page by page using CapsuleSearchAdapter2, with a spinner shown
 * while a request is in flight. Arguments supply the query, type and user id. onCreateView wires
 * the list and CapsuleSearchScrollListener, resets page and lastPage, and requests page 0. Results
 * arrive through the SearchListener callbacks, which clear loading, append the page to the
 * adapter's items and set lastPage on a short or null page. The scroll listener reads those flags
 * and advances page before calling loadNextPage.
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

public class CapsuleSearchFragment extends Fragment implements SearchRepository.SearchListener{
    public View rootView;
    public RecyclerView resultsList;
    public CapsuleSearchAdapter2 adapter;
    public CircularProgressBar progressBar;
    public SearchRepository searchService;
    public String query;
    public int type;
    public int userId;
    public int page;
    public boolean loading = false, lastPage = false;

    /**
     * Called by CapsuleSearchScrollListener once it has already incremented page.
     */
    public static void loadNextPage(CapsuleSearchFragment fragment) {
        fragment.loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments leave query null and both ints 0, and loadPage then sends these values
        // as they are.
        if (null != args) {
            query = args.getString("query");
            type = args.getInt("type", 0);
            int instituteId = args.getInt("institute_id", 0);
            userId = args.getInt("user_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.all_fragment, container, false);
        resultsList = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);
        CapsuleSearchAdapter2 vAdapter = new CapsuleSearchAdapter2(new ArrayList<>(),getActivity());
        adapter = vAdapter;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        resultsList.setLayoutManager(layoutManager);
        resultsList.setAdapter(vAdapter);

        // Only page and lastPage are reset here; loading keeps whatever value it had.
        page = 0;
        lastPage = false;

        searchService = new SearchRepository();
        resultsList.addOnScrollListener(new CapsuleSearchScrollListener(
                this, layoutManager));

        loadPage();
        return rootView;
    }

    public final void loadPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // The course id comes from shared preferences on each request and is 0 if unset.
        SharedPreferences prefs = getActivity().getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE);
        int courseId = prefs.getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: "+ courseId);

        searchService.fetchResults(this,
                query, page, type, courseId, userId);
    }

    @Override
    public void onSuccess(List<Search_Result> results, Search_Response response) {
        // Once the fragment is no longer added, the whole callback is skipped.
        if (isAdded()) {
            loading = false;
            progressBar.setVisibility(View.GONE);
            if (results!= null) {
                // Fewer than 20 results marks the end: 20 items keep paging open, while 19 close
                // it.
                if (results.size() < 20) {
                    lastPage = true;
                }
                adapter.items.addAll(results);
                adapter.notifyDataSetChanged();
            } else if (adapter.items.size() == 0 && getActivity() != null) {
                getActivity().startActivity(new Intent(getActivity(), PageNotFound.class));
            } else {
                // A null response after items are already shown simply ends paging.
                lastPage = true;
            }
        }
    }

    @Override
    public void onError(String message) {
        // Always clears the loading state; leaves the screen only while the fragment is visible.
        loading = false;
        progressBar.setVisibility(View.GONE);
        if (isVisible()) {
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), ConnectionFail.class));
        }
    }

}
