/*
 * Handles the reply to one page request for class entries and writes the outcome straight into the
 * requesting fragment. A successful page clears the fragment's loading flag, hides its progress
 * bar and appends the items. A null list with nothing shown yet sends the user to a not-found
 * screen. A missing body, a false status or a transport failure goes to the fragment's
 * onFetchError. The listener must be a ClassListFragment, since every branch casts it.
 */
package app.course.videos;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Model.ClassResponse;
import com.alsavia.educose.PageNotFound;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassListCallback implements Callback<ClassResponse> {
    public final ClassRepository.ClassFetchListener listener;

    public ClassListCallback(ClassRepository repository,
                            ClassRepository.ClassFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ClassResponse> call, Response<ClassResponse> response) {
        // A null body, as with an error status code, is handled the same as a false status.
        ClassResponse resp = response.body();
        if (resp != null) {
            if (resp.getStatus()) {
                ClassListFragment fragment = (ClassListFragment) listener;
                // Once the fragment is no longer added, a successful response is dropped and the
                // loading flag stays set.
                if (fragment.isAdded()) {
                    fragment.loading = false;
                    fragment.progressBar.setVisibility(View.GONE);

                    // A null list means there are no more items. If nothing has been shown yet,
                    // the not-found screen replaces the activity; otherwise paging simply stops.
                    if (resp.getClassModels() != null) {
                        // A page shorter than 20 items is the last one
                        if (resp.getClassModels().size() < 20) {
                            // Example: a page of 12 items sets lastPage, so the scroll listener
                            // stops requesting. A page of exactly 20 keeps paging, and a later
                            // null list ends it.
                            fragment.lastPage = true;
                        }
                        fragment.adapter.addClasses(resp.getClassModels());
                    } else {
                        if (fragment.adapter.classes.size() == 0) {
                            if (fragment.getActivity() != null) {
                                Intent intent = new Intent(fragment.getActivity(), PageNotFound.class);
                                fragment.getActivity().startActivity(intent);
                                fragment.getActivity().finish();
                            }
                        } else {
                            fragment.lastPage = true;
                        }
                    }
                }
            } else {
                ((ClassListFragment) listener).onFetchError("Something wrong");
            }
        } else {
            ((ClassListFragment) listener).onFetchError("Something wrong");
        }
    }

    /**
     * Network and conversion failures are shown as a connection failure through onFetchError.
     */
    @Override
    public void onFailure(Call<ClassResponse> call, Throwable t) {
        ((ClassListFragment) listener).onFetchError("Connection Fail");
    }
}
