/*
 * Holds what loading the Flutter engine needs: a FlutterJNI handle and an executor service, plus
 * settings, a future yielding InitResult (an app path and shell arguments), a lastUpdate value and
 * loader info. The no-argument constructor makes a new FlutterJNI and takes the executor from
 * EngineInjector's shared instance, and both constructors start with initialized set to false.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class FlutterLoader {

    @Nullable
    public LoaderSettings settings;
    public boolean initialized;
    public final FlutterJNI flutterJni;
    public final ExecutorService executor;
    @Nullable
    public Future<InitResult> initFuture;
    public long lastUpdate;
    public LoaderInfo loader;

    public FlutterLoader() {
        this(new FlutterJNI(), EngineInjector.instance().executorService);
    }

    public FlutterLoader(@NonNull FlutterJNI flutterJni, @NonNull ExecutorService executorService) {
        initialized = false;
        this.flutterJni = flutterJni;
        executor = executorService;
    }

    public static final class InitResult {
        public final String appPath;
        public final String shellArgs;

        public InitResult(String appPath, String shellArgs) {
            this.appPath = appPath;
            this.shellArgs = shellArgs;
        }
    }

    public static final class LoaderSettings {
    }
}
