package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A view that keeps work until it can run it; runPending runs and clears it. */
public class PreviewHostView extends FrameLayout {
    public final List<Runnable> pending = new ArrayList<>();

    public PreviewHostView(Context context) {
        super(context);
    }

    public static void runPending(PreviewHostView view) {
        List<Runnable> tasks = new ArrayList<>(view.pending);
        view.pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
