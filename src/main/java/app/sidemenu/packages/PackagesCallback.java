/*
 * Converts the result of the packages request into a PackagesListener call. A non-null body with a
 * true status passes its package list to onPackagesLoaded. A null body or a false status gives
 * onError "Something wrong", while a transport failure gives "Connection Fail", so the listener
 * can tell a network problem from a refused or empty reply.
 */
package app.sidemenu.packages;

import com.alsavia.educose.Model.PackageResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PackagesCallback implements Callback<PackageResponse> {
    public final PackagesRepository.PackagesListener listener;

    public PackagesCallback(PackagesRepository packagesRepository, PackagesRepository.PackagesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
        PackageResponse packageResponse = response.body();
        if (packageResponse != null) {
            if (packageResponse.isStatus()) {
                listener.onPackagesLoaded(packageResponse.getPackages());
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<PackageResponse> call, Throwable t) {
        listener.onError("Connection Fail");
    }
}
