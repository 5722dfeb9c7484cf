/*
 * Process-wide statics: the Application object and a main-thread Handler created lazily on first
 * access.
 */
package unnamed;

import android.app.Application;

public final class AppContext {
    public static Application application;
    public static final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy(MainHandlerSupplier.INSTANCE);
}
