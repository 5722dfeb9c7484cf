/*
 * Reads a raw resource fully as UTF-8 text, and turns certificate text back into a byte stream
 * that a certificate factory can parse.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;

/** Reads a bundled certificate (a raw resource, PEM text) for AppStartupTask. */
public final class CertLoader {
    public final Context context;
    public final CertificateFactory certificateFactory;

    public CertLoader(Context context, CertificateFactory certificateFactory) {
        this.context = context;
        this.certificateFactory = certificateFactory;
    }

    public String readCertText(int resId) throws java.io.IOException {
        // Try-with-resources closes the resource stream even when reading throws; a missing id
        // throws Resources.NotFoundException.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * Re-encodes as UTF-8, matching readCertText's decoding, so PEM text read from a resource goes
     * back to the same bytes.
     */
    public static ByteArrayInputStream toStream(String certText) {
        return new ByteArrayInputStream(certText.getBytes(StandardCharsets.UTF_8));
    }
}
