/*
 * Builds the JSON body for the review listing request by passing each parameter to a per-type
 * jsonify helper, and every helper gets the same type registry from proxy._service.registry. Keys
 * are written in a fixed order, from batchInfo through type. Object-shaped values go through
 * valueCtx.value, while sort and type are written directly into the value context.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import circlet.client.api.ProjectKey
import circlet.client.api.ReviewCommitAuthor
import circlet.client.api.ReviewSorting
import circlet.client.api.ReviewType
import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import runtime.json.JsonBuilderContext

// Writes the listReviews request parameters into a JSON object; optional ones are skipped when null.
internal class CodeReviewServiceProxyListReviewsPayload(
        val proxy: CodeReviewServiceProxy,
        private val batchInfo: BatchInfo?,
        private val projectKey: ProjectKey?,
        private val state: CodeReviewState?,
        private val text: String?,
        private val author: ReviewCommitAuthor?,
        private val from: KDate?,
        private val to: KDate?,
        private val sort: ReviewSorting?,
        private val reviewer: String?,
        private val type: ReviewType?
) : Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(objCtx: JsonBuilderContext) {
        // The batchInfo key is always put, even when batchInfo is null; the null check only
        // decides whether the nested object gets any fields.
        objCtx.putValue("batchInfo", fun(valueCtx) {
            valueCtx.value(fun(objCtx) {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, objCtx, proxy._service.registry)
                }
            })
        })
        // As with batchInfo, the projectKey key is always present, and its object is filled only
        // for a non-null key.
        objCtx.putValue("projectKey", fun(valueCtx) {
            valueCtx.value(fun(objCtx) {
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, objCtx, proxy._service.registry)
                }
            })
        })
        // State and author are handed to separate value builders, which receive this payload and
        // the current object context.
        if (state != null) {
            objCtx.putValue("state", ReviewsStateValue(state, this, objCtx))
        }
        if (text != null) {
            objCtx.put("text", text)
        }
        if (author != null) {
            objCtx.putValue("author", ReviewsAuthorValue(author, this, objCtx))
        }
        if (from != null) {
            objCtx.putValue("from", fun(valueCtx) {
                valueCtx.value(fun(objCtx) {
                    if (from != null) {
                        jsonify_KDate(from, objCtx, proxy._service.registry)
                    }
                })
            })
        }
        if (to != null) {
            objCtx.putValue("to", fun(valueCtx) {
                valueCtx.value(fun(objCtx) {
                    if (to != null) {
                        jsonify_KDate(to, objCtx, proxy._service.registry)
                    }
                })
            })
        }
        // Unlike the dates, sort is always written under its key, and its value goes directly into
        // the value context rather than into a nested object; a null sort adds no content.
        objCtx.putValue("sort", fun(valueCtx) {
            if (sort != null) {
                jsonify_ReviewSorting(sort, valueCtx, proxy._service.registry)
            }
        })
        if (reviewer != null) {
            objCtx.put("reviewer", reviewer)
        }
        if (type != null) {
            objCtx.putValue("type", fun(valueCtx) {
                if (type != null) {
                    jsonify_ReviewType(type, valueCtx, proxy._service.registry)
                }
            })
        }
    }
}
