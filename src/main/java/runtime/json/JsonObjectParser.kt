/*
 * Base type that exposes a parsed JsonObject through its node property.
 */
package runtime.json

abstract class JsonObjectParser {
	abstract val node: JsonObject
}
