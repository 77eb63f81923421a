/*
 * Queues the isRenewPackage request for one user, with ApiClient.token, and sends the reply to a
 * PackagesListener through PackagesCallback. loadPackages returns at once, and the listener runs
 * later when Retrofit delivers the result.
 */
package app.sidemenu.packages;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.PackageModel;

import java.util.List;

public class PackagesRepository {
    public void loadPackages(PackagesListener listener, int userId) {
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .isRenewPackage(
                        ApiClient.token,
                        userId
                ).enqueue(new PackagesCallback(this, listener));
    }

    public interface PackagesListener {
        void onPackagesLoaded(List<PackageModel> packages);
        void onError(String message);
    }
}
