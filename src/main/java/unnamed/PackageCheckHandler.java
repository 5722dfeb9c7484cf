/*
 * Provides a factory that yields one MP4 extractor, plus a message handler that answers a string
 * check against the ad state with a boolean or an error triple.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PackageCheckHandler implements androidx.media3.extractor.ExtractorsFactory, MessageChannel.MessageHandler {
    /**
     * Appends suffix to the runtime class name, so Integer 5 with "Id" gives
     * "java.lang.IntegerId".
     */
    public static String classNameWithSuffix(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    @Override
    public final androidx.media3.extractor.Extractor[] createExtractors() {
        // Returns a single Mp4Extractor created with flags 0.
        return new androidx.media3.extractor.Extractor[]{new androidx.media3.extractor.mp4.Mp4Extractor(0)};
    }

    @Override
    public final void handleMessage(Object message, final BinaryMessageSender binaryMessageSender) {
        List reply;
        List list = (List) message;
        boolean result = false;
        // Read before the try, so a message that is not a List with a String first element throws
        // here instead of sending an error reply.
        String str = (String) list.get(0);
        // Replies with the wrapped check result, or with the wrapped error if the check throws.
        try {
            Context context = AdManager2.context;
            // Any missing context, application context or adState leaves result false, which is
            // still replied as a normal result.
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    AppState appState = AdManager2.adState;
                    if (appState != null) {
                        result = appState.check(applicationContext, str);
                    }
                }
            }
            reply = java.util.Collections.singletonList(result);
        } catch (Throwable th) {
            // The error reply has three strings: the simple class name, toString and the full
            // stack trace.
            reply = java.util.Arrays.asList(th.getClass().getSimpleName(), th.toString(), android.util.Log.getStackTraceString(th));
        }
        binaryMessageSender.reply(reply);
    }
}
