package unnamed;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

import javax.net.ssl.HttpsURLConnection;

public abstract class ImageDecoder2 {
    public static SslContextHolder sslContextHolder;
    public static boolean sslEnabled;

    public static void applyTrustedCertificates(HttpURLConnection httpURLConnection) {
        SslContextHolder holder = sslContextHolder;
        if (holder != null && (httpURLConnection instanceof HttpsURLConnection)) {
            try {
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(holder.sslContext.getSocketFactory());
            } catch (Throwable th) {
                ErrorReporter.report(th, new StringBuilder("DigitalGovCertsUtils: can't setSSLSocketFactory to httpsURLConnection"), null);
            }
        }
    }

    @Nullable
    public MetadataBundle decode(MetadataInput input) {
        ByteBuffer byteBuffer = input.data;
        byteBuffer.getClass();
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(input, byteBuffer);
    }

    @Nullable
    public abstract MetadataBundle decodeBuffer(MetadataInput input, ByteBuffer byteBuffer);
}
