/*
 * Builds the JSON body for a member-locations request. batchInfo and withArchived are always
 * written, while profiles, locations, since and till are written only when non-null. Each is
 * written through a small helper class that fills in the nested array or value. The batchInfo,
 * since and till helpers receive this payload so they can reach the proxy's serializer registry.
 */
package circlet.client.api.impl

import circlet.platform.api.BatchInfo
import circlet.platform.api.KDate
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MemberLocationsPayload internal constructor(
    internal val proxy: TeamDirectoryProxy,
    internal val batchInfo: BatchInfo?,
    private val profiles: Array<String>?,
    private val locations: Array<String>?,
    private val since: KDate?,
    private val till: KDate?,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(receiver: JsonBuilderContext) {
        val contextModifier0: (JsonValueBuilderContext) -> Unit = MemberLocationsBatchInfo(this)

        // Put even when batchInfo is null; the helper then writes nothing inside the value.
        receiver.putValue("batchInfo", contextModifier0)
        // A null filter leaves the key out entirely, while an empty array still writes the key
        // with an empty list.
        profiles?.let {
            val contextModifier: (JsonArrayBuilderContext) -> Unit = MemberLocationsProfiles(it)

            receiver.putArray("profiles", contextModifier)
        }
        locations?.let {
            val contextModifier: (JsonArrayBuilderContext) -> Unit = MemberLocationsLocations(it)

            receiver.putArray("locations", contextModifier)
        }
        // Dates go through a value helper because a KDate needs the registry to serialize, unlike
        // the plain strings.
        since?.let {
            val contextModifier: (JsonValueBuilderContext) -> Unit = MemberLocationsSinceValue(it, this, receiver)

            receiver.putValue("since", contextModifier)
        }
        till?.let {
            val contextModifier: (JsonValueBuilderContext) -> Unit = MemberLocationsTillValue(it, this, receiver)

            receiver.putValue("till", contextModifier)
        }
        // Written unconditionally, so false is sent explicitly rather than omitted.
        receiver.put("withArchived", withArchived)
    }
}
