package app.qna;

import com.alsavia.educose.Model.QnAResponse;

import k.E;
import k.b_2;
import k.d_2;

public class QnAResponseCallback implements d_2<QnAResponse> {

    public final QnARepository.QnAListener listener;

    public QnAResponseCallback(QnARepository repository, QnARepository.QnAListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<QnAResponse> call, Throwable t) {
        // A failure reaches the listener as the same "Something wrong" an unusable response gives.
        listener.onQnAError("Something wrong");
    }

    @Override
    public void a(b_2<QnAResponse> call, E<QnAResponse> response) {
        QnAResponse res = response.b;
        // A null res and a false status are treated alike; only a true status passes the list and
        // the whole response on.
        if (res != null && res.getStatus()) {
            listener.onQnAResults(res.getQnAResults(), res);
        } else {
            listener.onQnAError("Something wrong");
        }
    }
}
