/*
 * Builds a request body holding only projectKey, serialized through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal fun CodeReviewServiceProxy.ReviewCountsPayload(
    projectKey: ProjectKey?
): JsonBuilderContext.() -> Unit = {
    putValue("projectKey") {
        value {
            // With a null projectKey nothing is written inside the value block.
            if (projectKey != null) {
                jsonify_ProjectKey(
                    projectKey,
                    this,
                    this@ReviewCountsPayload.__service.registry
                )
            }
        }
    }
}
