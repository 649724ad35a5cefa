package circlet.client.api.impl

import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

/**
 * The string that a JSON value holds.
 */
internal fun JsonElement.asString(): String = asValue().stringValue()
