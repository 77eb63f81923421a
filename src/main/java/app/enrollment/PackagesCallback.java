/*
 * Turns the Retrofit result of the package-list request into PackageListener calls: showPackages
 * with the results when the body's status is true, showError otherwise.
 */
package app.enrollment;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.PackagesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackagesCallback implements Callback<PackagesResponse> {

    public final PackageRepository.PackageListener listener;

    public PackagesCallback(PackageRepository packageRepository, PackageRepository.PackageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<PackagesResponse> call, @NonNull Throwable t) {
        listener.showError("Connection failed");
    }

    @Override
    public void onResponse(@NonNull Call<PackagesResponse> call, @NonNull Response<PackagesResponse> response) {
        final PackagesResponse body = response.body();
        // A null body, as Retrofit gives for a non-2xx reply, takes the error branch before
        // isStatus is read.
        boolean status = body != null && body.isStatus();
        if (status) {
            listener.showPackages(body.getPackagesResults());
        } else {
            listener.showError("Error");
        }
    }
}
