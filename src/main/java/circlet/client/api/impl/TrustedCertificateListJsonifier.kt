/*
 * Fills a JSON array from a list of TrustedCertificate objects when invoked, pushing one element
 * for each certificate in list order.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TrustedCertificateListJsonifier(val list: List<TrustedCertificate>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        list.forEach {
            builder.pushValue {
                value {
                    // jsonify_TrustedCertificate builds each element with the registry given at
                    // construction, and an empty list leaves the array empty.
                    jsonify_TrustedCertificate(it, this, registry)
                }
            }
        }
    }
}
