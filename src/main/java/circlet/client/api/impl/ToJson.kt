package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import circlet.platform.api.KDateTime
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * The JSON form of a call argument, to be put into a payload: strings, numbers and booleans as they
 * are, enums by name, pairs as "first"/"second" objects, and other values as objects written by the
 * serializer that the service's registry holds for their class.
 */
internal fun Any?.toJson(service: ApiService): Any? = when (this) {
    null, is String, is Number, is Boolean -> this
    is Enum<*> -> name
    is Pair<*, *> -> jsonObjectNode {
        put("first", first.toJson(service))
        put("second", second.toJson(service))
    }
    is BatchInfo -> jsonObjectNode { jsonify_BatchInfo(this@toJson, this, service.registry) }
    is KDateTime -> jsonObjectNode { jsonify_KDateTime(this@toJson, this, service.registry) }
    is KDate -> jsonObjectNode { jsonify_KDate(this@toJson, this, service.registry) }
    else -> jsonObjectNode { service.registry.serialize(this@toJson, this@toJson::class, this) }
}

/**
 * [value] in its JSON form, as [toJson] writes it.
 */
internal fun serialize(value: Any?, service: ApiService): Any? = value.toJson(service)
