/*
 * Certificate-chain cleaner backed by the platform trust manager extensions: given the peer chain
 * and host name, it returns the chain those extensions validate. A CertificateException becomes an
 * SSLPeerUnverifiedException that keeps the original as its cause, and two cleaners are equal only
 * when they wrap the very same trust manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final List cleanCertificates(String hostname, List certificates) {
        try {
            // Both arguments are dereferenced first, so a null one throws NullPointerException
            // before any validation.
            certificates.getClass();
            hostname.getClass();
            // The list is copied into an X509Certificate array, so an element of another type
            // fails here with ArrayStoreException.
            X509Certificate[] x509CertificateArr = (X509Certificate[]) certificates.toArray(new X509Certificate[0]);
            try {
                // Validation passes the fixed auth type RSA and the host name; the returned list,
                // not the input, is what callers receive.
                List<X509Certificate> trusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", hostname);
                trusted.getClass();
                return trusted;
            } catch (CertificateException e) {
                // The original exception's message and cause are kept so the failure stays
                // traceable.
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TrustManagerCleaner)) {
            return false;
        }
        // Compares the trust managers by identity, matching the identityHashCode used in hashCode,
        // so wrappers of distinct but equal managers are not equal.
        return ((TrustManagerCleaner) other).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
