/*
 * Unlike its neighbours, this wraps parse_ES_Service, turning a JsonElement and CallContext into
 * an ES_Service.
 */
package circlet.client.api.impl

import circlet.client.api.ES_Service
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Function2 whose result is exactly what parse_ES_Service returns for the same two arguments.
 */
internal object ApiClassesDeserializerRegisterDeserializers43 : Function2<JsonElement, CallContext, ES_Service> {
    override operator fun invoke(json: JsonElement, context: CallContext): ES_Service = parse_ES_Service(json, context)
}
