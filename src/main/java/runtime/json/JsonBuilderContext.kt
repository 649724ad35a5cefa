package runtime.json

/**
 * Builds a JSON object field by field. A key set twice keeps its last value.
 */
@JsonDsl
interface JsonBuilderContext {
    /**
     * A null value is written as an explicit JSON null. A JsonElement is inserted as it is; any
     * other value is converted by Jackson, e.g. an enum becomes its name.
     */
    fun put(key: String, value: Any?)

    /**
     * The key always gets a field: if worker sets no value, the field is JSON null.
     */
    fun putValue(key: String, worker: JsonValueBuilderContext.() -> Unit)

    fun putArray(key: String, worker: JsonArrayBuilderContext.() -> Unit)

    fun putObject(key: String, worker: JsonBuilderContext.() -> Unit)

    /**
     * `"key" to value` is put(key, value).
     */
    infix fun String.to(value: Any?)

    /**
     * `"key" to { ... }` writes a nested object under the key.
     */
    infix fun String.to(worker: JsonBuilderContext.() -> Unit)
}
