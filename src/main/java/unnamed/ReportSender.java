/*
 * Implements several unrelated callback interfaces in one stateless class: it builds object input
 * streams, finishes Crashlytics report enqueueing, answers an initialization channel message and
 * supplies a file attribute. No method touches shared fields, so the order in which they are
 * called does not matter.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSender implements ListenerRegistry.ComponentCallback, ObjectStreams.ObjectInputStreamProvider,
        MessageChannel.ListenerCallback, Continuation, TempFiles.NioCreator.RequestHandler {
    /**
     * Both constructors are empty, and this one ignores its argument.
     */
    public ReportSender(Object o) {}

    @Override // unnamed.ObjectStreams.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return ObjectStreams.createObjectInputStream(inputStream);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task crashlyticsReport) {
        // On success the report file is deleted and true is returned; a failed delete is logged
        // but still counts as success. On failure the file is kept and false is returned.
        if (crashlyticsReport.isSuccessful()) {
            CrashReport crashlyticsReport2 = (CrashReport) crashlyticsReport.getResult();
            CrashlyticsLogger.INSTANCE.log("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReport2.getReportId());
            File file = crashlyticsReport2.getFile();
            if (file.delete()) {
                CrashlyticsLogger.INSTANCE.log("Deleted report file: " + file.getPath());
            } else {
                CrashlyticsLogger.INSTANCE.logError("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", crashlyticsReport.getException());
        return false;
    }

    /**
     * The body only casts and calls getClass, so a null or non-Component argument throws, and any
     * other argument has no effect.
     */
    @Override // unnamed.ListenerRegistry.ComponentCallback
    public void invoke(Object obj) {
        ((Component) obj).getClass();
    }

    @Override // unnamed.MessageChannel.ListenerCallback
    public void handleMessage(Object obj, BinaryMessageSender binaryMessageSender) {
        AdManager2.Instance instance = AdManager2.Instance.INSTANCE;
        Strings.format("", "");
        Intrinsics.checkNotNull(obj, Strings.format("", ""));
        // The message must be a List whose first element is a non-null String.
        Object obj2 = ((List) obj).get(0);
        Intrinsics.checkNotNull(obj2, Strings.format("", ""));
        String message = (String) obj2;
        List result;
        // Once the argument checks pass, any throwable from initialize becomes a failure result,
        // so the sender gets a reply either way.
        try {
            instance.initialize(message);
            result = ResultFactory.success(null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        binaryMessageSender.onMessage(result);
    }

    @Override // unnamed.TempFiles.NioCreator.RequestHandler
    public FileAttribute get() {
        return PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString(""));
    }

    public ReportSender() {}
}
