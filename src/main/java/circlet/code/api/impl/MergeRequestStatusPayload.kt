/*
 * Writes only the mergeRequestId string into the JSON builder as the request body.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

class MergeRequestStatusPayload(val mergeRequestId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        _builder.put("mergeRequestId", mergeRequestId)
    }
}
