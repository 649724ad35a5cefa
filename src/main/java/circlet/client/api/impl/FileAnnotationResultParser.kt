/*
 * Wraps parse_Annotation as a Function2 that turns a JSON result and its CallContext into an
 * Annotation.
 */
package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object FileAnnotationResultParser : Function2<JsonElement, CallContext, Annotation> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Annotation(json, context)
}
