/*
 * Holds a process-wide SSL context that can be applied to HTTPS connections. Also defines a
 * metadata decoder base class that checks its input before handing it to subclasses.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

import javax.net.ssl.HttpsURLConnection;

public abstract class ImageDecoder2 {
    public static CertData sslContextHolder;
    public static boolean sslEnabled;

    public static void applyTrustedCertificates(HttpURLConnection httpURLConnection) {
        CertData holder = sslContextHolder;
        // Plain HTTP connections and an unset holder are left unchanged; failures while setting
        // the factory are reported, not thrown.
        if (holder != null && (httpURLConnection instanceof HttpsURLConnection)) {
            try {
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(holder.sslContext.getSocketFactory());
            } catch (Throwable th) {
                ErrorReporter.report(new Exception("DigitalGovCertsUtils: can't setSSLSocketFactory to httpsURLConnection", th));
            }
        }
    }

    @Nullable
    public androidx.media3.common.Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer input) {
        ByteBuffer byteBuffer = input.data;
        byteBuffer.getClass();
        // Subclasses may index the backing array directly, so the buffer must start at position 0,
        // be array-backed and have a zero array offset; otherwise checkArgument throws.
        androidx.media3.common.util.Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(input, byteBuffer);
    }

    @Nullable
    public abstract androidx.media3.common.Metadata decodeBuffer(androidx.media3.extractor.metadata.MetadataInputBuffer input, ByteBuffer byteBuffer);
}
