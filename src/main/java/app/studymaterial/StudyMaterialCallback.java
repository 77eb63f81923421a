/*
 * Passes the reply to fetchMaterials to a StudyMaterialView. The whole body goes to showMaterials
 * when it exists and its status is true. A failure, a null body or a false status each give
 * showError a fixed message.
 */
package app.studymaterial;

import com.alsavia.educose.Model.StudyMaterialResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyMaterialCallback implements Callback<StudyMaterialResponse> {
    private final StudyMaterialPresenter.StudyMaterialView callback;

    public StudyMaterialCallback(StudyMaterialPresenter presenter, StudyMaterialPresenter.StudyMaterialView callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<StudyMaterialResponse> call, Throwable t) {
        callback.showError("Something wrong");
    }

    @Override
    public void onResponse(Call<StudyMaterialResponse> call, Response<StudyMaterialResponse> response) {
        StudyMaterialResponse body = response.body();
        // Unlike the subjects callbacks, no list is extracted here; the view reads what it needs
        // from the body.
        if (body != null && body.getStatus()) {
            callback.showMaterials(body);
        } else {
            callback.showError("Something wrong");
        }
    }
}
