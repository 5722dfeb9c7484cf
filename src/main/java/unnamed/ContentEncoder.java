/*
 * Encodes a crash report log entry into an ObjectEncoderContext2 as one field, its content, under
 * the "content" key, through a shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements Encoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final Key CONTENT_KEY = Key.of("content");

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext2) obj2).add(CONTENT_KEY, ((CrashReport.Session.Event.LogEntry) obj).getContent());
    }
}
