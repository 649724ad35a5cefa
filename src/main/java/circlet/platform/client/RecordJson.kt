/*
 * Wraps a JsonObject; RefTasks.parse unwraps these before deserializing records.
 */
package circlet.platform.client

import runtime.json.JsonObject

class RecordJson(public val json: JsonObject)
