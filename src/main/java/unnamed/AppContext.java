package unnamed;

import android.app.Application;

public final class AppContext {
    public static Application application;
    public static final AppConfig mainHandler = LazyHolder.lazy(MainHandlerSupplier.INSTANCE);
}
