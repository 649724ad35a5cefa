package runtime.json

/**
 * A single JSON value: a string, a number, a boolean or null.
 */
interface JsonValue : JsonElement
