/*
 * Starts the two package requests, listing all packages and saving one for an institution, each
 * sent with ApiClient.token. Both build an ApiService from the ApiClient instance, enqueue the
 * call and return at once. PackagesCallback or PackagesSelectCallback later report to the
 * listener.
 */
package app.enrollment;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.PackagesResult;

import java.util.List;

import retrofit2.Call;

public class PackageRepository {

    public void loadPackages(PackageListener listener) {
        final ApiService client = ApiClient.getInstance().create(ApiService.class);
        Call result = client.getAllPackages(ApiClient.token);
        result.enqueue(new PackagesCallback(this, listener));
    }

    public void enrollPackage(PackageListener listener, int institutionId, int packageId) {
        final ApiService client = ApiClient.getInstance().create(ApiService.class);
        Call result = client.savePackage(ApiClient.token,institutionId,packageId);
        result.enqueue(new PackagesSelectCallback(this, listener));
    }

    /**
     * showError and showPackages answer the list request; showErrorMessage and onEnrolled answer
     * the save request.
     */
    public interface PackageListener {
        void showError(String message);
        void showErrorMessage(String message);
        void showPackages(List<PackagesResult> packages);
        void onEnrolled(boolean enrolled);
    }
}
