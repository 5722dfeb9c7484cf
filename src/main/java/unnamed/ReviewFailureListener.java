package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No review info (no Play here, or no network): the caller goes on without the review. */
public final class ReviewFailureListener implements OnFailureListener {
    public final Function0<Unit> request;

    public ReviewFailureListener(Function0<Unit> request) {
        this.request = request;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        request.invoke();
    }
}
