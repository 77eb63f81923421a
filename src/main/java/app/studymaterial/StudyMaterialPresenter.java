/*
 * Starts a paged study-material request with the shared ApiClient token and routes the reply to a
 * StudyMaterialView through StudyMaterialCallback. The call returns before the reply arrives.
 */
package app.studymaterial;

import com.alsavia.educose.Model.StudyMaterialResponse;

import app.issue.ApiClient;
import app.issue.ApiService;

public class StudyMaterialPresenter {

    public void fetchMaterials(StudyMaterialView v, int courseId, String status, int id, int pageNum, int pageLimit) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getStudyMaterial(ApiClient.token, courseId,status, id, pageNum, pageLimit).enqueue(new StudyMaterialCallback(this, v));
    }

    public interface StudyMaterialView {
        void showMaterials(StudyMaterialResponse response);

        void showError(String msg);
    }
}
