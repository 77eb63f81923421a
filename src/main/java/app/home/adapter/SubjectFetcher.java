/*
 * Enqueues an asynchronous subjects request with the API client's shared token and the caller's
 * category, exam id, subject type, variant and page. A SubjectsCallback reports the outcome to the
 * given SubjectsListener.
 */
package app.home.adapter;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

public class SubjectFetcher {

    public void fetchSubjects(SubjectsListener listener, int category, int exam_id, int subjectType, int variant, int page) {
        ApiClient.getInstance().create(ApiService.class).getSubjects(ApiClient.token, category, exam_id, subjectType, variant, page).enqueue(new SubjectsCallback(this, listener));
    }

    public interface SubjectsListener {
        void showError(String error);
        void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse subjectsResponse);
    }
}
