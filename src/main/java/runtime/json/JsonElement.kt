package runtime.json

/**
 * A JSON document or a part of one: an object, an array or a single value.
 */
interface JsonElement
