/*
 * Fills a JSON object with the can-merge request fields, handing the project key to
 * CanMergeBranchProjectValue, which reads it back through this instance.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CanMergeBranchPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val sourceBranch: String, val targetBranch: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", CanMergeBranchProjectValue(this))
        builder.put("repository", repository)
        builder.put("sourceBranch", sourceBranch)
        // A null target branch leaves the key out of the object entirely instead of writing it.
        if (this@CanMergeBranchPayload.targetBranch != null) {
            builder.put("targetBranch", this@CanMergeBranchPayload.targetBranch)
        }
    }
}
