/*
 * Builds the JSON body for a possible-reviewers query: reviewId and term are put as strings, and
 * batchInfo is serialized through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

class PossibleReviewersPayload(val proxy: CodeReviewServiceProxy, val reviewId: String, val term: String, val batchInfo: BatchInfo?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        _builder.put("reviewId", reviewId)
        _builder.put("term", term)
        // The batchInfo key is written even when batchInfo is null; only its serialization is
        // skipped.
        _builder.putValue("batchInfo") { val _value_ = this
            _value_.value { val value: JsonBuilderContext = this
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, value, proxy._service.registry)
                }
                Unit
            }
        }
    }
}
