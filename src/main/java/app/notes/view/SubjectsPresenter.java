/*
 * Starts the two subject-list requests and routes each reply to a SubjectsView through its own
 * callback class. Both methods build the service from ApiClient's shared instance, send the static
 * ApiClient.token first, and return at once. Results arrive later through showSubjects or
 * showError.
 */
package app.notes.view;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class SubjectsPresenter {

    public void fetchSubjects(SubjectsView v, int id, int courseId, int sub, int check, int notesCheck) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getSubjects(ApiClient.token, id, courseId, sub, check, notesCheck ).enqueue(new SubjectsCallbackPrimary(this, v));
    }

    public void fetchSubjectsOfType(SubjectsView v, int id, int courseId, int videoBook, int status) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getVideoSubjects(ApiClient.token, id,courseId, videoBook, status).enqueue(new SubjectsCallbackSecondary(this, v));
    }

    public interface SubjectsView {
        void showSubjects(List<SubjectsResult> list, SubjectsResponse response);

        void showError(String msg);
    }
}
