/*
 * Writes the profileId string as the only field of a JSON request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyTerminateProfilePayload(
    private val profileId: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("profileId", profileId)
    }

}
