/*
 * A JSON object element, whose fields are read by key.
 */
package runtime.json

interface JsonObject : JsonElement
