/*
 * Serves three roles: a media3 extractor factory that offers only an Ogg extractor, a listener
 * event that only touches its argument, and a holder of two string helpers.
 */
package unnamed;

public final class ExtractorsProvider implements androidx.media3.common.util.ListenerSet.Event, androidx.media3.extractor.ExtractorsFactory {
    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return new androidx.media3.extractor.Extractor[]{new androidx.media3.extractor.ogg.OggExtractor()};
    }

    @Override
    public void invoke(Object obj) {
        obj.getClass();
    }

    public static String concat(String basePattern, String pattern) {
        return new StringBuilder(basePattern).append(pattern).toString();
    }

    public static void logIndexed(int logArg, int level, String logLevel, String msg) {
        // The third argument joins logLevel and logArg, so "item " and 3 give "item 3".
        Logger4.log(level, msg, new StringBuilder(logLevel).append(logArg).toString());
    }
}
