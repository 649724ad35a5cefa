/*
 * Plain holder for a certificate's type, version, serial number, issuer, subject, validity window,
 * algorithm and fingerprint.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class CertificateInfo(
    val certificateType: String,
    val version: Int,
    val serialNumber: String,
    val issuedBy: String,
    val issuedTo: String,
    val validFrom: KDateTime,
    val validTo: KDateTime,
    val algorithm: String,
    val fingerprint: Fingerprint
)
