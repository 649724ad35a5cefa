/*
 * Writes a list of trusted certificates as JSON array elements, one per certificate in list order.
 * The instance is a function that a caller applies to an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TrustedCertificateListWriter(private val certificates: List<TrustedCertificate>,
                                   private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (certificate in certificates) {
            receiver.pushValue {
                this.value {
                    // Here the serializer is a top-level function that takes the certificate as
                    // its first argument.
                    jsonify_TrustedCertificate(certificate, this, registry)
                }
            }
        }
    }
}
