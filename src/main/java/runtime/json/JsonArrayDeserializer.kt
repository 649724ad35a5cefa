/*
 * Jackson deserializer that reads a JsonArray as a tree and wraps the resulting ArrayNode without
 * copying it.
 */
package runtime.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ArrayNode

object JsonArrayDeserializer : StdDeserializer<JsonArray>(JsonArray::class.java) {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): JsonArray {
        val node: TreeNode = parser.codec.readTree(parser)
        // Input that is not a JSON array fails this cast with ClassCastException.
        return JsonArrayWrapper(node as ArrayNode)
    }
}
