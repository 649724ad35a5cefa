/*
 * Holds a certificate's id, alias, data, CertificateInfo and archived flag.
 */
package circlet.client.api

class TrustedCertificate(val id: String, val alias: String, val data: String, val info: CertificateInfo, val archived: Boolean)
