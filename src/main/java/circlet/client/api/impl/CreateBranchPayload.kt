/*
 * Fills a JSON object with the branch-creation fields. The project goes through
 * CreateBranchProjectValue, and repository, branch and commit are written as non-null strings in
 * that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CreateBranchPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val branch: String, val commit: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", CreateBranchProjectValue(this))
        builder.put("repository", repository)
        builder.put("branch", branch)
        builder.put("commit", commit)
    }
}
