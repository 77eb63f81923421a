/*
 * Hands a package-list reply to a CourseView. On a true status the packages go to
 * onPackagesLoaded; a missing body, a false status or a failed call each call showPackagesError
 * with a fixed text.
 */
package app.purchase;

import com.alsavia.educose.Model.PackageResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PackageListCallback implements Callback<PackageResponse> {
    public final CourseRepository.CourseView callback;

    public PackageListCallback(CourseRepository repository, CourseRepository.CourseView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
        PackageResponse packageResponse = response.body();

        if (packageResponse != null) {
            if (packageResponse.isStatus()) {
                // The list is passed on with no null or empty check, so the view decides how to
                // show an empty result.
                callback.onPackagesLoaded(packageResponse.getPackages());
            } else {
                callback.showPackagesError("Something wrong");
            }
        } else {
            callback.showPackagesError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<PackageResponse> call, Throwable t) {
        callback.showPackagesError("Something wrong");
    }
}
