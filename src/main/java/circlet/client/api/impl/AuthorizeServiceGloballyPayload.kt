/*
 * Builds the JSON object for authorizing a service globally. The service id is written directly.
 * The nullable granted and rejected rights are each written by their own writer, which reads them
 * back from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Rights
import runtime.json.JsonBuilderContext

internal class AuthorizeServiceGloballyPayload(
    val proxy: PermissionsProxy
    , val serviceId: String
    , val rights: DTO_Rights?
    , val rejected: DTO_Rights?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("serviceId", serviceId)
        json.putValue("rights", AuthorizeServiceGloballyRights(this))
        json.putValue("rejected", AuthorizeServiceGloballyRejected(this))
    }
}
