/*
 * Writes an optional review state straight into the given value context, without wrapping it in a
 * nested object as the date values do; a null state leaves the value untouched.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CodeReviewServiceProxyListReviewsHttpStateValue(
        private val state: CodeReviewState?,
        private val payload: ListReviewsPayload,
        private val jsonObjectNode: JsonBuilderContext
) : Function1<JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(valueCtx: JsonValueBuilderContext) {
        if (state != null) {
            jsonify_CodeReviewState(state, valueCtx, payload.proxy._service.registry)
        }
    }
}
