/*
 * Appends to a Jackson ArrayNode while a builder block runs: each call adds one element at the
 * end, and nested objects are written in place into node, so the array is complete when the block
 * returns.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory

class JsonArrayBuilderContextImpl(
    val node: ArrayNode,
    val factory: JsonNodeFactory,
    val mapper: ObjectMapper
) : JsonArrayBuilderContext {

    override fun push(value: Any?) {
        node.add(mapper.toJsonNode(value))
    }

    override fun push(worker: JsonBuilderContext.() -> Unit) {
        // addObject appends the empty object before worker runs, so the object keeps its position
        // even if worker adds nothing.
        worker(JsonBuilderContextImpl(node.addObject(), factory, mapper))
    }

    override fun pushObject(worker: JsonBuilderContext.() -> Unit) = push(worker)

    override fun obj(worker: JsonBuilderContext.() -> Unit) = push(worker)

    override fun value(worker: JsonBuilderContext.() -> Unit) = push(worker)

    override fun pushValue(worker: JsonValueBuilderContext.() -> Unit) {
        var value: JsonNode? = null
        // The callback keeps only the last value worker sets; null here means it set none.
        worker(JsonValueBuilderContextImpl({ value = it }, factory, mapper))
        node.add(value ?: factory.nullNode())
    }
}
