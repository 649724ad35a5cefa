/*
 * Builds the JSON body for an open-merge-requests lookup from a project key, repository name,
 * source branch and optional target branch. The project key is serialized through the proxy's
 * service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class OpenMergeRequestsPayload(val proxy: CodeReviewServiceProxy, val projectKey: ProjectKey?, val repositoryName: String, val sourceBranch: String, val targetBranch: String?) :
    Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        _builder.putValue("projectKey") { val _value_ = this
            _value_.value { val value: JsonBuilderContext = this
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, value, proxy._service.registry)
                }
                Unit
            }
        }
        _builder.put("repositoryName", repositoryName)
        _builder.put("sourceBranch", sourceBranch)
        // targetBranch is omitted entirely when it is null, whereas the projectKey key is written
        // even when projectKey is null.
        if (targetBranch != null) {
            _builder.put("targetBranch", targetBranch)
        }
    }
}
