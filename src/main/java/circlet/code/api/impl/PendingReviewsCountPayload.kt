/*
 * Writes the pending-review count body, which holds only projectKey. That key is present on every
 * call. When projectKey is null its value block stays empty; otherwise jsonify_ProjectKey fills it
 * using the proxy's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonBuilderContext

internal class PendingReviewsCountPayload(
    private val proxy: CodeReviewServiceProxy,
    private val projectKey: ProjectKey?
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue(
            "projectKey",
            {
                value {
                    projectKey?.let {
                        jsonify_ProjectKey(
                            it,
                            this,
                            proxy._service.registry
                        )
                    }
                }
            }
        )
    }
}
