package runtime.json

/**
 * The element itself, for a field that is kept as raw JSON rather than parsed.
 */
fun JsonElement.asSelf(): JsonElement = this

/**
 * The string of a JSON string value; null for any other element, numbers included.
 */
fun JsonElement.stringValueOrNull(): String? =
    if (this is JsonValue && isStringValue()) stringValue() else null

fun text(element: JsonElement): String = element.text()

/**
 * Null both for an absent key and for an explicit JSON null, as JsonObject.get.
 */
fun get(json: JsonObject, key: String): JsonElement? = json.get(key)

// Property forms of the accessors above, for callers that read them as properties.

val JsonElement.asValue: JsonValue get() = asValue()

val JsonElement.isValue: Boolean get() = isValue()

val JsonValue.stringValue: String get() = stringValue()

val JsonElement.text: String get() = text()
