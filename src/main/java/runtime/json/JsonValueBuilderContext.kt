/*
 * DSL scope for setting exactly one JSON value: an object, any value, or an array.
 */
package runtime.json

@JsonDsl
interface JsonValueBuilderContext {
	fun value(worker: JsonBuilderContext.() -> Unit)
	fun value(arg: Any?)
	fun array(worker: JsonArrayBuilderContext.() -> Unit)
}
