package unnamed;

/** The untrusted certificate dialog under the name the headers screen shows it by. */
public class CertificateErrorDialog extends UntrustedSslCertificateDialog {
}
