package unnamed;

import android.content.Context;

import java.util.List;

public final class PackageCheckHandler implements ExtractorsProvider, MessageChannel.MessageHandler {
    public static String classNameWithSuffix(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultExtractor(0)};
    }

    @Override
    public final void handleMessage(Object message, final BinaryMessageSender binaryMessageSender) {
        List reply;
        List list = (List) message;
        boolean result = false;
        String str = (String) list.get(0);
        // Replies with the wrapped check result, or with the wrapped error if the check throws.
        try {
            Context context = AdManager2.context;
            if (context != null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    AppState appState = AdManager2.adState;
                    if (appState != null) {
                        result = appState.check(applicationContext, str);
                    }
                }
            }
            reply = ListFactory.singleton(result);
        } catch (Throwable th) {
            reply = ErrorWrapper.wrapError(th);
        }
        binaryMessageSender.reply(reply);
    }
}
