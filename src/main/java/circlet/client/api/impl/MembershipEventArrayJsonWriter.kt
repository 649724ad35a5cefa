/*
 * Turns an Array<MembershipEvent> into JSON array elements, pushing one value per event in index
 * order and passing each event to jsonify_MembershipEvent with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode") 
internal class MembershipEventArrayJsonWriter(private val events : Array<MembershipEvent>, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(builder : JsonArrayBuilderContext) {
		// An empty events array pushes nothing.
		for(event in events) {
			builder.pushValue { value { jsonify_MembershipEvent(event, this, registry) } }
		}
	}
}
