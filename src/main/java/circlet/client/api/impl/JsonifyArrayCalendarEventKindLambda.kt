/*
 * Fills a JSON array from an Array<CalendarEventKind>, one pushed entry per element in array
 * order; an empty array yields no entries.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventKind
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayCalendarEventKindLambda(private val value : Array<CalendarEventKind>, private val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        value.forEach {
            receiver.pushValue {
                // Unlike the other array writers shown, the element serializer is called on the
                // pushValue receiver itself, with no inner value block.
                jsonify_CalendarEventKind(it, this, registry)
            }
        }
    }
}
