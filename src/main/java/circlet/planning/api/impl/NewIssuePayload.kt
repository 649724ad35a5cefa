/*
 * Writes the fields for creating an issue into a JSON builder. Required values are always written,
 * while description and assignee are skipped when null. The proxy is held only for its service
 * registry, which attachment serialization needs.
 */
package circlet.planning.api.impl

import circlet.client.api.Attachment

import runtime.json.JsonBuilderContext

internal class NewIssuePayload(
    private val proxy: PlanningProxy,
    private val projectId: String,
    private val title: String,
    private val description: String?,
    private val assignee: String?,
    private val status: String,
    private val tags: List<String>,
    private val attachments: List<Attachment>?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("projectId", projectId)
        builder.put("title", title)
        description?.apply {
            builder.put("description", this)
        }
        assignee?.apply {
            builder.put("assignee", this)
        }
        builder.put("status", status)
        builder.putArray("tags") {
            tags.forEach { push(value = it) }
        }
        // A null list omits the attachments key completely, while an empty list still writes an
        // empty array.
        attachments?.apply {
            builder.putArray("attachments") {
                forEach {
                    pushValue {
                        value {
                            it.jsonify_Attachment(this, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }
}
