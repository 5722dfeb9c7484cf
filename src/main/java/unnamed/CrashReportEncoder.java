/*
 * Stateless singleton encoder that writes a crash report execution record as five named fields.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements Encoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final Key threadsKey = Key.of("threads");
    public static final Key exceptionKey = Key.of("exception");
    public static final Key appExitInfoKey = Key.of("appExitInfo");
    public static final Key signalKey = Key.of("signal");
    public static final Key binariesKey = Key.of("binaries");

    public CrashReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException if either argument is of another type, so callers
        // must pass an Execution and its encoder context.
        CrashReport.Session.Event.Application.Execution execution = (CrashReport.Session.Event.Application.Execution) obj;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) obj2;
        // Fields are added in a fixed order (threads, exception, appExitInfo, signal, binaries),
        // each under the key declared above.
        context.add(threadsKey, execution.getThreads());
        context.add(exceptionKey, execution.getException());
        context.add(appExitInfoKey, execution.getAppExitInfo());
        context.add(signalKey, execution.getSignal());
        context.add(binariesKey, execution.getBinaries());
    }
}
