/*
 * Concrete parser that simply holds a JsonObject supplied by the caller.
 */
package runtime.json

class JsonObjectParserImpl(override val node: JsonObject): JsonObjectParser()
