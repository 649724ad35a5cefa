package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface TrustedCertificates {
    /**
     * Returns list of all certificates in base64 DER format.
     */
    @OldRestMethod(kind = RESTMethodKind.QUERY, resource = "")
    suspend fun trustedCertificates(): List<TrustedCertificate>

    /**
     * Add new trusted certificate.
     * [data] - certificate data in base64 DER format.
     * [alias] - display name for the certificate.
     * [archived] - true if added certificate should be disabled by default.
     */
    @OldRestMethod(kind = RESTMethodKind.CREATE, resource = "")
    suspend fun addCertificate(alias: String, data: String, archived: Boolean): TrustedCertificate

    /**
     * Update existing certificate info.
     * [id] - Id of the certificate to update.
     * [alias] - Updated display name for the certificate.
     * [data] - Updated certificate data in base64 DER format.
     * [archived] - disabled state to set.
     *
     * Certificate identifies by [id].
     *
     * If any field is omitted, it will leave untouched.
     */
    @OldRestMethod(kind = RESTMethodKind.UPDATE, resource = "")
    suspend fun updateCertificate(id: String, alias: String? = null, data: String? = null, archived: Boolean? = null)

    /**
     * Remove certificate by [id].
     */
    @OldRestMethod(kind = RESTMethodKind.DELETE, resource = "")
    suspend fun removeCertificate(id: String)
}
