/*
 * Lets Jackson read a JsonObject: the parser's current value is read as a tree and wrapped in
 * JsonObjectWrapper.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ObjectNode

object JsonObjectDeserializer: StdDeserializer<JsonObject>(JsonObject::class.java) {
	override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): JsonObject {
		val node: TreeNode = parser.codec.readTree(parser)
		// The cast requires a JSON object here; an array or scalar fails with ClassCastException.
		return JsonObjectWrapper(node as ObjectNode)
	}
}
