package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The review flow has ended: a completed flow counts as rated, a failed one lets the caller go on. */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final Function0<Unit> request;
    public final Function1<? super Boolean, Unit> userHandler;

    public ReviewCompleteListener(Function0<Unit> request, Function1<? super Boolean, Unit> userHandler) {
        this.request = request;
        this.userHandler = userHandler;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            userHandler.invoke(true);
        } else {
            request.invoke();
        }
    }
}
