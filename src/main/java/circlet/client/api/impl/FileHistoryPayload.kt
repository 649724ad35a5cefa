/*
 * Fills a JSON object for a file-history request. The project goes through
 * FileHistoryProjectValue, and repository and path are always written.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class FileHistoryPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val commit: String?, val path: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", FileHistoryProjectValue(this))
        builder.put("repository", repository)
        // The commit key is written only when a commit is given, so a null commit leaves it out.
        if (this@FileHistoryPayload.commit != null) {
            builder.put("commit", this@FileHistoryPayload.commit)
        }
        builder.put("path", path)
    }
}
