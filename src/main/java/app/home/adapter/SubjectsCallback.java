package app.home.adapter;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns the subjects request result into exactly one listener call: onSubjectsLoaded or showError.
 */
public class SubjectsCallback implements d_2<SubjectsResponse> {
    public final SubjectFetcher.SubjectsListener listener;

    public SubjectsCallback(SubjectFetcher subjectFetcher, SubjectFetcher.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, Throwable t) {
        listener.showError("Something wrong");
    }

    @Override
    public void a(b_2<SubjectsResponse> call, E<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.b;
        // A null payload and a false status are treated alike.
        if (subjectsResponse != null && subjectsResponse.getStatus()) {
            List<SubjectsResult> subjectsResults = subjectsResponse.getSubjectsResults();
            listener.onSubjectsLoaded(subjectsResults, subjectsResponse);
        } else {
            listener.showError("Something wrong");
        }
    }
}
