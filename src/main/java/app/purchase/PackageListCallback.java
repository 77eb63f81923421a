package app.purchase;

import com.alsavia.educose.Model.PackageResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to the package list request for an institute.
 */
public class PackageListCallback implements d_2<PackageResponse> {
    public final CourseRepository.CourseView callback;

    public PackageListCallback(CourseRepository repository, CourseRepository.CourseView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<PackageResponse> call, E<PackageResponse> response) {
        PackageResponse packageResponse = response.b;

        // Only a present result with a true status delivers packages; anything else, including a
        // failed call, reports "Something wrong".
        if (packageResponse != null) {
            if (packageResponse.isStatus()) {
                callback.onPackagesLoaded(packageResponse.getPackages());
            } else {
                callback.showPackagesError("Something wrong");
            }
        } else {
            callback.showPackagesError("Something wrong");
        }
    }

    @Override
    public void a(b_2<PackageResponse> call, Throwable t) {
        callback.showPackagesError("Something wrong");
    }
}
