/*
 * Builds the JSON body of a review-listing request from its optional filters when invoked with a
 * builder. Strings go in through put; structured values go through jsonify helpers that use the
 * proxy's service registry, or through helper value objects. The batchInfo, projectKey and sort
 * keys are written on every call. All other filters are written only when non-null.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import circlet.client.api.ProjectKey
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate

import runtime.json.JsonBuilderContext

internal class ListReviewsPayload(
    val proxy: CodeReviewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val projectKey: ProjectKey?,
    private val state: CodeReviewState?,
    private val text: String?,
    private val authorProfileId: String?,
    private val authorGitName: String?,
    private val authorGitEmail: String?,
    private val from: KDate?,
    private val to: KDate?,
    private val sort: ReviewSorting?,
    private val reviewer: String?,
    private val type: ReviewType?
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        // The key is written even when batchInfo is null; only the contents of the value block are
        // skipped.
        builder.putValue(
            "batchInfo",
            {
                value {
                    batchInfo?.let {
                        jsonify_BatchInfo(it, this, proxy._service.registry)
                    }
                }
            }
        )
        builder.putValue(
            "projectKey",
            {
                value {
                    projectKey?.let {
                        jsonify_ProjectKey(it, this, proxy._service.registry)
                    }
                }
            }
        )
        state?.let {
            // Inside let, this is still the payload, so the helper receives the payload and the
            // builder together with the state.
            builder.putValue("state", CodeReviewServiceProxyListReviewsHttpStateValue(it, this, builder))
        }
        text?.let {
            builder.put("text", it)
        }
        authorProfileId?.let {
            builder.put("authorProfileId", it)
        }
        authorGitName?.let {
            builder.put("authorGitName", it)
        }
        authorGitEmail?.let {
            builder.put("authorGitEmail", it)
        }
        from?.let {
            // The from and to filters follow the same pattern as state and are added only when
            // set.
            builder.putValue("from", CodeReviewServiceProxyListReviewsHttpFromValue(it, this, builder))
        }
        to?.let {
            builder.putValue("to", CodeReviewServiceProxyListReviewsHttpToValue(it, this, builder))
        }
        // Unlike batchInfo, sort has no value wrapper, and its key is still added when sort is
        // null.
        builder.putValue(
            "sort",
            {
                sort?.let {
                    jsonify_ReviewSorting(it, this, proxy._service.registry)
                }
            }
        )
        reviewer?.let {
            builder.put("reviewer", it)
        }
        type?.let {
            builder.putValue(
                "type",
                {
                    jsonify_ReviewType(it, this, proxy._service.registry)
                }
            )
        }
    }
}
