/*
 * Produces a single JSON value for projectKey rather than a keyed object; a null key writes
 * nothing inside the value block.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonValueBuilderContext

internal fun CodeReviewServiceProxy.ReviewDetailsProjectValue(
    projectKey: ProjectKey?
): JsonValueBuilderContext.() -> Unit = {
    value {
        if (projectKey != null) {
            jsonify_ProjectKey(projectKey, this, this@ReviewDetailsProjectValue.__service.registry)
        }
    }
}
