/*
 * Holds NonWorkingDaysEvent entries and a registry from construction, and when invoked on a
 * builder emits one JSON array element per event.
 */
package circlet.client.api.impl

import circlet.client.api.NonWorkingDaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("DuplicatedCode") 
internal class NonWorkingDaysEventArrayJsonWriter(private val events : Array<NonWorkingDaysEvent>, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(builder : JsonArrayBuilderContext) {
		// Element order follows the events array, and an empty array emits none.
		for(event in events) {
			builder.pushValue { value { jsonify_NonWorkingDaysEvent(event, this, registry) } }
		}
	}
}
