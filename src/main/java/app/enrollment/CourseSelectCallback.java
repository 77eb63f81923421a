package app.enrollment;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.CourseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the Retrofit result of a course enrolment into CourseListener calls.
 */
public class CourseSelectCallback implements Callback<CourseResponse> {

    public final CourseRepository.CourseListener listener;

    public CourseSelectCallback(CourseRepository courseRepository, CourseRepository.CourseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<CourseResponse> call, @NonNull Throwable t) {
        listener.showErrorMessage("Connection failed");
    }

    @Override
    public void onResponse(@NonNull Call<CourseResponse> call, @NonNull Response<CourseResponse> response) {
        final CourseResponse body = response.body();
        boolean status = body != null && body.isStatus();
        if (status) {
            // This branch runs only when status is true, so onEnrolled always receives true.
            listener.onEnrolled(body.isStatus());
        } else {
            // Errors here go to showErrorMessage, not showError, so the listener can tell
            // enrolment failures from list failures.
            listener.showErrorMessage("Error");
        }
    }
}
