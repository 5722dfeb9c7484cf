package unnamed;

public final class ExtractorsProvider implements MessageQueueOwner.ListenerCallback, StreamExtractorFactory {
    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }

    @Override
    public void invoke(Object obj) {
        ((Component) obj).getClass();
    }

    public static String concat(String basePattern, String pattern) {
        return new StringBuilder(basePattern).append(pattern).toString();
    }

    public static void logIndexed(int logArg, int level, String logLevel, String msg) {
        Logger4.log(level, msg, new StringBuilder(logLevel).append(logArg).toString());
    }
}
