package klogging

import libraries.klogging.MDCKey
import runtime.json.JsonBuilderContext

/**
 * Writes the value of [key] in [map], if there is one, as the field named by the key's id.
 */
fun JsonBuilderContext.extractFieldFromMap(map: Map<String, String>, key: MDCKey) {
    map[key.id]?.let { key.id to it }
}
