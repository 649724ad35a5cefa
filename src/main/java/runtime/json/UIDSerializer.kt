/*
 * Writes a UID as a single JSON string token holding its id. A null value passes null to
 * writeString, which Jackson writes as JSON null.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer

import libraries.io.random.UID

object UIDSerializer: StdScalarSerializer<UID>(UID::class.java) {
	override fun serialize(value: UID?, gen: JsonGenerator, provider: SerializerProvider) {
		jackson.serializerProvider
		gen.writeString(value?.id)
	}
}
