/*
 * Deferred no-argument Kotlin function that, when invoked, takes the parser held by the handshake,
 * reads the current certificates from the source and passes them with the request endpoint's host
 * to fetchList. Everything is read at invocation, so the handshake's parser must be set by then or
 * the not-null check throws.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinnerCheck extends Lambda implements Function0 {
    public final Handshake chainHolder;
    public final CertificateSource certSource;
    public final ServerAddress request;

    public CertificatePinnerCheck(Handshake chainHolder, CertificateSource certSource, ServerAddress request) {
        // Arity 0 matches Function0's invoke().
        super(0);
        this.chainHolder = chainHolder;
        this.certSource = certSource;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        ResponseParser parser = this.chainHolder.parser;
        Intrinsics.checkNotNull(parser);
        List<Certificate> certificates = certSource.certificates();
        return parser.fetchList(this.request.endpoint.host, certificates);
    }
}
