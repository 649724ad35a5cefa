/*
 * Serializes an optional from date as a nested JSON object, using the registry reached through the
 * payload's proxy service; when the date is null the object builder body writes nothing.
 */
package circlet.code.api.impl

import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CodeReviewServiceProxyListReviewsHttpFromValue(
        private val from: KDate?,
        private val payload: ListReviewsPayload,
        private val jsonObjectNode: JsonBuilderContext
) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueCtx: JsonValueBuilderContext) {
        valueCtx.value(fun(objCtx) {
            if (from != null) {
                jsonify_KDate(from, objCtx, payload.proxy._service.registry)
            }
        })
    }
}
