/*
 * Packs one of two deferred actions into a Runnable, chosen by type and fed two untyped arguments.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable3(int type, Object firstArg, Object secondArg) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Type 0 expects a String URL and a Context; any other type expects a Function1 and an
        // instance of the external class whose static method is called. Wrong argument types throw
        // ClassCastException at the cast.
        switch (this.type) {
            case 0:
                String urlString = (String) this.firstArg;
                Context context = (Context) this.secondArg;

                String resolvedUrlString = UrlUtils.normalize(urlString, true);
                // A null result from normalize skips the launch.
                if (resolvedUrlString != null) {
                    new CustomTabsLauncher().launch(context, resolvedUrlString, null, null);
                }
                return;
            default:
                com.inmobi.media.ub.a((Function1) this.firstArg, (com.inmobi.media.ub) this.secondArg);
                return;
        }
    }
}
