/*
 * Fills a JSON object for deleting a branch. The project is written by DeleteBranchProjectValue,
 * and repository and branch are always written as plain strings.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class DeleteBranchPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val branch: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", DeleteBranchProjectValue(this))
        builder.put("repository", repository)
        builder.put("branch", branch)
    }
}
