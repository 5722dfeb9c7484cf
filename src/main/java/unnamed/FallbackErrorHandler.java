package unnamed;

import java.io.IOException;

@SuspendMetadata(c = "com.video.timewarp.appdata.DS$getOrNull$3$1", f = "DS.kt", l = {140}, m = "invokeSuspend")
public final class FallbackErrorHandler extends SuspendBlock implements CallGenerator3 {
    public int state;
    public DataCollector flow;
    public Throwable error;

    public FallbackErrorHandler(int arity, Continuation2 vz) {
        super(arity, vz);
    }

    @Override
    public final Object invoke(Object collector, Object failure, Object completion) {
        DataCollector cg = (DataCollector) collector;
        final Throwable th = (Throwable) failure;
        Continuation2 vz = (Continuation2) completion;
        final FallbackErrorHandler handler = new FallbackErrorHandler(3, vz);
        handler.flow = cg;
        handler.error = th;
        return handler.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultChecker.throwOnFailure(obj);
                final DataCollector cg = this.flow;
                final Throwable th = this.error;
                if (th instanceof IOException) {
                    final MutablePrefs create = PreferencesFactory.create();
                    this.flow = null;
                    this.state = 1;
                    if (cg.emit(create, this) != coroutine_suspended) {
                        break;
                    } else {
                        return coroutine_suspended;
                    }
                } else {
                    throw rethrow(th);
                }
            case 1:
                ResultChecker.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringUtils.decode("", ""));
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
