/*
 * Hosts a paged list of class entries for one user, course, subject and type, all taken from the
 * fragment arguments. onCreateView builds the adapter and scroll listener and requests page 0. The
 * scroll listener then advances page and calls loadMore, and the callback writes loading, lastPage
 * and the adapter's contents back through this fragment's public fields. loading prevents
 * overlapping requests and lastPage stops paging. Errors replace the activity with a
 * connection-failure screen.
 */
package app.course.videos;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class ClassListFragment extends Fragment implements ClassRepository.ClassFetchListener {
    /**
     * Set when a request starts and cleared by the callback. While it is true, the scroll listener
     * requests nothing.
     */
    public boolean loading = false;
    /**
     * Once set, no further pages are requested for the life of this view.
     */
    public boolean lastPage = false;
    /**
     * Zero-based page index sent with each request. It is reset to 0 whenever the view is built.
     */
    public int page;

    public int userId;
    public int courseId;
    public int subId;
    public int type;
    public View rootView;
    public RecyclerView recyclerView;
    public CircularProgressBar progressBar;
    public ClassRepository repository;
    public ClassAdapter adapter;

    /**
     * Entry point the scroll listener calls after it has advanced page.
     */
    public static void loadMore(ClassListFragment fragment) {
        fragment.requestClasses();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys default to 0, and type 0 selects the plain video list in ClassRepository.
        // The course id is read under "course_id" while the other keys are camelCase, so callers
        // must match each key exactly.
        if (getArguments() != null) {
            Bundle args = getArguments();
            userId = args.getInt("userId", 0);
            courseId = args.getInt("course_id", 0);
            subId = args.getInt("subId", 0);
            type = args.getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.video_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.allRV);
        progressBar = rootView.findViewById(R.id.circularProgressBar);

        // Each view creation gets a fresh empty list, so a rebuilt view starts over from page 0
        // with no items.
        adapter = new ClassAdapter(getActivity(), new ArrayList<com.alsavia.educose.Model.Class_Model>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        page = 0;
        repository = new ClassRepository();
        recyclerView.addOnScrollListener(new ClassScrollListener(this, layoutManager));
        requestClasses();
        return rootView;
    }

    /**
     * onCreateView must have run first, because progressBar and repository are set there. loading
     * is set before the call so that scroll events during the request do not start another one.
     */
    public final void requestClasses() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        repository.fetchClasses(this, userId, courseId, subId, type, page);
    }

    /**
     * Only acts while added. It replaces the current activity with ConnectionFail and finishes
     * it.
     */
    public void onFetchError(String msg) {
        // If the fragment is detached, nothing changes here and loading stays true.
        if (isAdded()) {
            loading = false;
            progressBar.setVisibility(View.GONE);

            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), ConnectionFail.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
    }
}
