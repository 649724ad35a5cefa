/*
 * Builds the request body from one value held since construction, writing profileId under the key
 * "profileId" when invoked.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class PermissionsProxyGetGlobalRolesWithReasonsPayload(
    private val profileId: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("profileId", profileId)
    }
}
