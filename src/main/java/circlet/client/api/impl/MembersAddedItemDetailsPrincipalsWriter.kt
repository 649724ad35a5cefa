/*
 * Writes the principals of a members-added details object as JSON array elements, one per
 * principal in iteration order. An instance is a function applied to an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.MembersAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MembersAddedItemDetailsPrincipalsWriter(private val details: MembersAddedItemDetails,
                                              private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The principals are read from the details object when the function runs, not when it is
        // constructed.
        for (principal in details.principals) {
            receiver.pushValue {
                this.value {
                    principal.jsonify_CPrincipal(this, registry)
                }
            }
        }
    }
}
