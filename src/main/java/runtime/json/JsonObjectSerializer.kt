/*
 * Writes a JsonObject through Jackson, choosing the output by concrete type. A RawJsonObject's
 * stored text is emitted verbatim and a JsonObjectWrapper's tree is written out; any other
 * implementation throws.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

object JsonObjectSerializer: StdSerializer<JsonObject>(JsonObject::class.java) {
	override fun serialize(value: JsonObject, gen: JsonGenerator, provider: SerializerProvider) {
		// Jackson's writeRawValue does not validate its input, so the serialized string must
		// already be well-formed JSON.
		when (value) {
			is RawJsonObject -> gen.writeRawValue(value.serialized)
			is JsonObjectWrapper -> gen.writeTree(value.node)
			else -> throw UnsupportedOperationException("Can't serialize ${value::class.java.canonicalName}")
		}
	}
}
