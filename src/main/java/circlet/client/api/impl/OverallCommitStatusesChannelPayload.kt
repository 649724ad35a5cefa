/*
 * Writes the JSON request for the overall commit statuses channel. The project and commits fields
 * are produced by separate builder objects that are handed this payload. Repository and branch are
 * put directly.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class OverallCommitStatusesChannelPayload(
    val proxy: CodeViewServiceProxy,
    val project: ProjectKey,
    val repository: String,
    val branch: String?,
    val commits: List<*>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project", OverallCommitStatusesChannelProjectBuilder(this))
        ctx.put("repository", repository)
        // If branch is null, the key is left out entirely rather than written as null.
        if (branch != null) {
            ctx.put("branch", branch)
        }

        ctx.putArray("commits", OverallCommitStatusesChannelCommitsBuilder(this))
    }
}
