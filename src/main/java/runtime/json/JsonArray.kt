/*
 * A JSON array element; JsonArrayWrapper backs it with a Jackson ArrayNode.
 */
package runtime.json

interface JsonArray : JsonElement
