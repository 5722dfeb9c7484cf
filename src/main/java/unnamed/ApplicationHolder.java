package unnamed;

import android.app.Application;

/** The running Application, set by MyApp.onCreate. */
public final class ApplicationHolder {
    public static Application application;
}
