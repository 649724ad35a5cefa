/*
 * Writes fields into a Jackson ObjectNode while a builder block runs. Nested arrays and objects
 * get their own contexts over child nodes created in place, and all of these contexts share one
 * factory and mapper. Every plain value goes through toJsonNode, so a builder field and an array
 * element convert the same value in the same way.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode

class JsonBuilderContextImpl(
    val node: ObjectNode,
    val factory: JsonNodeFactory,
    val mapper: ObjectMapper
) : JsonBuilderContext {

    override fun put(key: String, value: Any?) {
        node.set<JsonNode>(key, mapper.toJsonNode(value))
    }

    override fun putValue(key: String, worker: JsonValueBuilderContext.() -> Unit) {
        var value: JsonNode? = null
        // The callback keeps the last value worker sets, so a second set replaces the first.
        worker(JsonValueBuilderContextImpl({ value = it }, factory, mapper))
        node.set<JsonNode>(key, value ?: factory.nullNode())
    }

    override fun putArray(key: String, worker: JsonArrayBuilderContext.() -> Unit) {
        // Jackson's putArray creates the array field, replacing any earlier field of that key,
        // before worker runs, so an empty block leaves an empty array.
        worker(JsonArrayBuilderContextImpl(node.putArray(key), factory, mapper))
    }

    override fun putObject(key: String, worker: JsonBuilderContext.() -> Unit) {
        // As with putArray, the nested object exists under the key even if worker writes no field.
        worker(JsonBuilderContextImpl(node.putObject(key), factory, mapper))
    }

    override fun String.to(value: Any?) {
        put(this, value)
    }

    override fun String.to(worker: JsonBuilderContext.() -> Unit) {
        putObject(this, worker)
    }
}

/**
 * Wrapped elements give their own Jackson node, so the builders never copy them; a raw object and
 * any other value go through the mapper and its registered serializers.
 */
internal fun ObjectMapper.toJsonNode(value: Any?): JsonNode =
    when (value) {
        // RawJsonObject is matched before the JsonElement case, so it always goes through the
        // mapper even if it is also a JsonElement.
        null -> NullNode.instance
        is RawJsonObject -> valueToTree(value)
        is JsonElement -> unwrap(value)
        else -> valueToTree(value)
    }
