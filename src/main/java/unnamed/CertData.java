package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The TLS setup built from the bundled and system CA certificates (AppStartupTask); ImageDecoder2 applies it. */
public final class CertData {
    public final SSLContext sslContext;
    public final TrustManagerFactory trustManagerFactory;

    public CertData(SSLContext sslContext, TrustManagerFactory trustManagerFactory) {
        this.sslContext = sslContext;
        this.trustManagerFactory = trustManagerFactory;
    }
}
