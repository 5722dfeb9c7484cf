/*
 * Resolves the chain for hostname by passing the peer certificates through the handshake's
 * responseParser when one is set, otherwise keeping them unchanged.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainLambda(
    val handshake: Handshake,
    val peerCertificates: List<Certificate>,
    val hostname: String
) : Function0<List<X509Certificate>> {

    override fun invoke(): List<X509Certificate> {
        val resolver = handshake.responseParser
        val certificates = if (resolver != null) {
            resolver.fetchList(hostname, peerCertificates)
        } else {
            peerCertificates
        }
        // Every element is cast, so any certificate that is not X509 throws ClassCastException.
        return certificates.map { certificate ->
            certificate as X509Certificate
        }
    }
}
