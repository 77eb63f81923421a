package app.dalmerix;

import com.alsavia.educose.Model.SubjectsResponse;

import k.E;
import k.b_2;
import k.d_2;

public class SubjectsCallback implements d_2<SubjectsResponse> {

    public final SubjectsRepository.SubjectsListener listener;

    public SubjectsCallback(SubjectsRepository repository, SubjectsRepository.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, Throwable t) {

        // A failure reports "Something wrong" to the listener.
        listener.onSubjectsError("Something wrong");
    }

    @Override
    public void a(b_2<SubjectsResponse> call, E<SubjectsResponse> response) {
        SubjectsResponse res = response.b;
        // A null res calls neither listener method; a false status reports the same message a
        // failure does.
        if (res != null) {
            if (res.getStatus()) {
                listener.onSubjects(res.getSubjectsResults(), res);
            } else {
                listener.onSubjectsError("Something wrong");
            }
        }
    }
}
