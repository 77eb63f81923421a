/*
 * Turns the Retrofit result of the course-list request into CourseListener calls: showCourses with
 * the course list on success, or showError with a short text otherwise.
 */
package app.enrollment;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.CourseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseCallback implements Callback<CourseResponse> {

    public final CourseRepository.CourseListener listener;

    public CourseCallback(CourseRepository courseRepository, CourseRepository.CourseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<CourseResponse> call, @NonNull Throwable t) {
        listener.showError("Connection failed");
    }

    @Override
    public void onResponse(@NonNull Call<CourseResponse> call, @NonNull Response<CourseResponse> response) {
        final CourseResponse body = response.body();
        // A null body, as Retrofit gives for a non-2xx reply, or a false status both take the
        // "Error" branch, and the body is only read when non-null.
        boolean status = body != null && body.isStatus();
        if (status) {
            listener.showCourses(body.getCourseDetails());
        } else {
            listener.showError("Error");
        }
    }
}
