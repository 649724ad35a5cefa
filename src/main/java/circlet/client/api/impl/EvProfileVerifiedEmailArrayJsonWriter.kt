/*
 * Writes an Array<EV_ProfileVerifiedEmail> into a JSON array builder, one element per email, by
 * calling jsonify_EV_ProfileVerifiedEmail for each.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileVerifiedEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode") 
internal class EvProfileVerifiedEmailArrayJsonWriter(private val emails : Array<EV_ProfileVerifiedEmail>, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(builder : JsonArrayBuilderContext) {
		// Emails are written in index order, and an empty array yields no elements.
		for(email in emails) {
			builder.pushValue { value { jsonify_EV_ProfileVerifiedEmail(email, this, registry) } }
		}
	}
}
