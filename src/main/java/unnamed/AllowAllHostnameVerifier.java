package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates every check and decides nothing itself; the default verifier is looked up on each
 * call, so changing it takes effect immediately.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
	
	// Checks the host name with the platform's default verifier
	@Override
	public final boolean verify(String hostname, SSLSession sslSession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
	}
}
