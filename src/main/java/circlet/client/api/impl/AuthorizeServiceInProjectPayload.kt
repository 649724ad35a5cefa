/*
 * Builds the JSON object for authorizing a service within one project. The service and project ids
 * are written directly. The nullable granted and rejected rights are then written by separate
 * writers that read them back from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class AuthorizeServiceInProjectPayload(
    val proxy: PermissionsProxy
    , val serviceId: String
    , val projectId: String
    , val rights: DTO_Rights?
    , val rejected: DTO_Rights?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("serviceId", serviceId)
        json.put("projectId", projectId)
        json.putValue("rights", AuthorizeServiceInProjectRights(this))
        json.putValue("rejected", AuthorizeServiceInProjectRejected(this))
    }
}
