/*
 * Builds the JSON body for a request about discussions in one file at one revision, writing
 * projectKey, repository, revision and file in that order.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class DiscussionsInFilePayload(val proxy: CodeReviewServiceProxy, val projectKey: ProjectKey?, val repository: String, val revision: String, val file: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        // putValue runs for projectKey even when it is null; only jsonify_ProjectKey, which uses
        // the proxy's service registry, is skipped.
        _builder.putValue("projectKey") { val _value_ = this
            _value_.value { val value: JsonBuilderContext = this
                if (projectKey != null) {
                    jsonify_ProjectKey(projectKey, value, proxy._service.registry)
                }
                Unit
            }
        }
        _builder.put("repository", repository)
        _builder.put("revision", revision)
        _builder.put("file", file)
    }
}
