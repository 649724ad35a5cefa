/*
 * Fills a JSON array builder with one element per EV_ProfileEmailVerificationRequest, in array
 * order. The class is itself a function of the builder, so it can be passed wherever an
 * array-building lambda is expected.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileEmailVerificationRequest
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode") 
internal class EvProfileEmailVerificationRequestArrayJsonWriter(private val requests : Array<EV_ProfileEmailVerificationRequest>, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(builder : JsonArrayBuilderContext) {
		for(request in requests) {
			// Every request gets the same registry instance.
			builder.pushValue { value { jsonify_EV_ProfileEmailVerificationRequest(request, this, registry) } }
		}
	}
}
