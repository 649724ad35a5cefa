package circlet.client.api.impl

import runtime.json.JsonArray
import runtime.json.JsonElement
import runtime.json.elements

/**
 * The elements of this array, each transformed, in order.
 */
internal inline fun <R> JsonArray.map(transform: (JsonElement) -> R): List<R> = elements().map(transform)
