/*
 * Extension helpers for the JSON builder DSL and for JsonObject. The array builders fill a named
 * array from an Iterable, in iteration order. The typed getters chain with ?. so they return null
 * as soon as any step yields null. toSerializedMap flattens an object's fields into string pairs.
 */
package runtime.json

/**
 * Each element is written by worker inside its own push block, so each element becomes one array
 * entry.
 */
fun <TElement> JsonBuilderContext.putArray(name: String, elements: Iterable<TElement>, worker: (JsonBuilderContext, TElement) -> Unit) {
	putArray(name) {
		elements.forEach { element ->
			push {
				worker(this, element)
			}
		}
	}
}

fun JsonBuilderContext.putArray(name: String, elements: Iterable<Any?>) {
	putArray(name) {
		elements.forEach {
			push(it)
		}
	}
}

fun JsonObject.getString(name: String): String? =
	get(name)
		?.asValue()
		?.stringValue()

fun JsonObject.getBoolean(name: String): Boolean? =
	get(name)
		?.asValue()
		?.boolValue()

fun JsonObject.getInt(name: String): Int? =
	get(name)
		?.asValue()
		?.intValue()

fun JsonObject.getLong(name: String): Long? =
	get(name)
		?.asValue()
		?.longValue()

fun JsonObject.getDouble(name: String): Double? =
	get(name)
		?.asValue()
		?.doubleValue()

fun JsonObject.getArray(name: String): Array<JsonElement>? =
	get(name)
		?.asArray()
		?.elements()

fun JsonObject.toSerializedMap(): Map<String, String> =
	fieldNames()
		.mapNotNull { entry -> serializedEntry(entry) }
		.toMap()

private fun JsonObject.serializedEntry(key: String): Pair<String, String>? =
	get(key)?.let {
		// If stringValueOrNull gives null, the entry falls back to text(), so non-string values
		// keep a textual form. Keys where get yields null are dropped by mapNotNull.
		key to (it.stringValueOrNull() ?: it.text())
	}
