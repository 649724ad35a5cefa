/*
 * Writes each DTO_Role of an array as one JSON array element, in array order, handing every role
 * to jsonify_DTO_Role with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode") 
internal class DtoRoleArrayJsonWriter(private val roles : Array<DTO_Role>, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(builder : JsonArrayBuilderContext) {
		// An empty roles array pushes no elements.
		for(role in roles) {
			builder.pushValue { value { jsonify_DTO_Role(role, this, registry) } }
		}
	}
}
