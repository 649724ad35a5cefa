/*
 * A JsonObject kept as already-serialized text, which JsonObjectSerializer writes out verbatim.
 */
package runtime.json

class RawJsonObject(val serialized: String): JsonObject
