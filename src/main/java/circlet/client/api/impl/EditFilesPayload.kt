/*
 * Builds the JSON body for committing file edits onto a target branch from a base commit. Helper
 * objects write the project key and the files list by reading this instance back, and the four
 * string fields are written directly.
 */
package circlet.client.api.impl

import circlet.client.api.GitFileContent
import circlet.client.api.ProjectKey
import kotlin.Pair
import runtime.json.JsonBuilderContext

internal class EditFilesPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val baseCommit: String, val targetBranch: String, val commitMessage: String, val files: Collection<Pair<String, GitFileContent?>>) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", EditFilesProjectValue(this))
        builder.put("repository", repository)
        builder.put("baseCommit", baseCommit)
        builder.put("targetBranch", targetBranch)
        builder.put("commitMessage", commitMessage)
        builder.putArray("files", EditFilesFilesArray(this))
    }
}
