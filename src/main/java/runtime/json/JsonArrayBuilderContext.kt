package runtime.json

/**
 * Builds a JSON array by appending elements in call order.
 */
@JsonDsl
interface JsonArrayBuilderContext {
    /**
     * Appends the value, converted as JsonBuilderContext.put converts it; null appends JSON null.
     */
    fun push(value: Any?)

    /**
     * push, pushObject, obj and value each append one object built by worker.
     */
    fun push(worker: JsonBuilderContext.() -> Unit)

    fun pushObject(worker: JsonBuilderContext.() -> Unit)

    fun obj(worker: JsonBuilderContext.() -> Unit)

    fun value(worker: JsonBuilderContext.() -> Unit)

    /**
     * Appends the value worker sets, or JSON null if it sets none.
     */
    fun pushValue(worker: JsonValueBuilderContext.() -> Unit)
}
