package app.elravia.capsule;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Passes the subject list on when the status is true, and "Something wrong" when it is false. A
 * failed request reaches no listener method.
 */
public class CapsuleSubjectsCallback implements d_2<SubjectsResponse> {

    public final CapsuleSubjectsLoader.CapsuleSubjectsListener listener;

    public CapsuleSubjectsCallback(CapsuleSubjectsLoader capsuleSubjectsLoader,
                                   CapsuleSubjectsLoader.CapsuleSubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, Throwable t) {
        // The message is read and discarded; nothing is logged or reported.
        t.getMessage();
    }

    @Override
    public void a(b_2<SubjectsResponse> call, E<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.b;
        if (subjectsResponse.getStatus()) {
            List<SubjectsResult> subjectsResults = subjectsResponse.getSubjectsResults();
            listener.onSubjectsLoaded(subjectsResults,subjectsResponse);
        } else {
            listener.onSubjectsError("Something wrong");
        }
    }
}
