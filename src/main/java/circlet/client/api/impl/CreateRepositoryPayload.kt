/*
 * Writes the fields of a repository-creation request into a JSON builder when invoked. The proxy
 * is used only to reach its service registry, which serializes the project key.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

private class CreateRepositoryPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String, private val description: String, private val parametersJson: String?) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") {
            this.value { val ctx = this
                // With a null project the value block writes nothing under "project".
                if (project != null) {
                    jsonify_ProjectKey(project, ctx, proxy.__service.registry)
                }
            }
        }
        builder.put("repository", repository)
        builder.put("description", description)
        // The parameters string is added only when present, so a null leaves that field out.
        if (parametersJson != null) {
            builder.put("parametersJson", parametersJson)
        }
    }
}
