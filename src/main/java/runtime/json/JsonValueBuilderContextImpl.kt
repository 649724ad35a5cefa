/*
 * Builds a single JSON node and hands it to nodeSetter. The object and array forms start from an
 * empty node and let worker fill it through a nested builder that shares the same factory and
 * mapper. They then store the node.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory

class JsonValueBuilderContextImpl(
	val nodeSetter: (JsonNode?) -> Unit,
	val factory: JsonNodeFactory,
	val mapper: ObjectMapper
): JsonValueBuilderContext {

	override fun value(worker: (JsonBuilderContext) -> Unit) {
		val node = factory.objectNode()
		worker(JsonBuilderContextImpl(node, factory, mapper))
		// nodeSetter runs only after worker returns, so the caller receives the fully populated
		// node.
		nodeSetter(node)
	}

	fun value(arg: String): Unit = nodeSetter(factory.textNode(arg))
	fun value(arg: Int): Unit = nodeSetter(factory.numberNode(arg))

	override fun value(arg: Any?) {
		// Generic fallback that converts through the mapper, so for example a Map becomes an
		// object node.
		nodeSetter(mapper.valueToTree(arg))
	}

	/**
	 * A null argument passes null straight to nodeSetter.
	 */
	fun value(arg: JsonObject?) {
		nodeSetter(arg?.node())
	}

	fun value(arg: JsonArray?) {
		nodeSetter(arg?.node())
	}

	override fun array(worker: (JsonArrayBuilderContext) -> Unit) {
		val node = factory.arrayNode()
		worker(JsonArrayBuilderContextImpl(node, factory, mapper))
		nodeSetter(node)
	}
}
