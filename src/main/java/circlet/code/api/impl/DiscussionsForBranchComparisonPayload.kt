/*
 * Writes the arguments of a branch-comparison discussions request into a JSON builder, one key per
 * constructor value. Project and file objects are serialized through the proxy's service registry,
 * while the strings are put directly.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class DiscussionsForBranchComparisonPayload(val proxy: CodeReviewServiceProxy, val project: ProjectKey?, val repository: String, val file: GitMergedFile?, val sourceBranchRef: String, val targetBranchRef: String, val mergeRequestId: String?) :
    Function1<JsonBuilderContext, Unit> {
    override fun invoke(_builder: JsonBuilderContext) {
        // putValue is called for project whether or not it is null, and only the
        // jsonify_ProjectKey step is skipped when it is null; file below works the same way.
        _builder.putValue("project") { val _value_ = this
            _value_.value { val value: JsonBuilderContext = this
                if (project != null) {
                    jsonify_ProjectKey(project, value, proxy._service.registry)
                }
                Unit
            }
        }
        _builder.put("repository", repository)
        _builder.putValue("file") { val _value_ = this
            _value_.value { val value: JsonBuilderContext = this
                if (file != null) {
                    jsonify_GitMergedFile(file, value, proxy._service.registry)
                }
                Unit
            }
        }
        _builder.put("sourceBranchRef", sourceBranchRef)
        _builder.put("targetBranchRef", targetBranchRef)
        // Unlike project and file, mergeRequestId is left out of the JSON entirely when it is
        // null.
        if (mergeRequestId != null) {
            _builder.put("mergeRequestId", mergeRequestId)
        }
    }
}
