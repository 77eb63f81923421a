/*
 * Turns the Retrofit result of saving a package into PackageListener calls, reporting through
 * onEnrolled or showErrorMessage.
 */
package app.enrollment;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.PackagesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackagesSelectCallback implements Callback<PackagesResponse> {

    public final PackageRepository.PackageListener listener;

    public PackagesSelectCallback(PackageRepository packageRepository, PackageRepository.PackageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<PackagesResponse> call, @NonNull Throwable t) {
        listener.showErrorMessage("Connection failed");
    }

    @Override
    public void onResponse(@NonNull Call<PackagesResponse> call, @NonNull Response<PackagesResponse> response) {
        final PackagesResponse body = response.body();
        boolean status = body != null && body.isStatus();
        if (status) {
            // This branch is reached only when status is true, so onEnrolled always gets true.
            listener.onEnrolled(body.isStatus());
        } else {
            // Both failure paths use showErrorMessage, which keeps save errors apart from the list
            // errors sent to showError.
            listener.showErrorMessage("Error");
        }
    }
}
