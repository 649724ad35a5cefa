/*
 * Writes the arguments of a member location update into a JSON builder when invoked. id is always
 * written, while member, location and previousLocation are written only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateMemberLocationPayload(
    private val proxy: TeamDirectoryProxy,
    private val id: String,
    private val member: String?,
    private val location: String?,
    private val since: KOption<KDate?>?,
    private val till: KOption<KDate?>?,
    private val previousLocation: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
        if (member != null) builder.put("member", member)
        if (location != null) builder.put("location", location)
        // since and till always emit their keys. A non-null KOption<KDate?> is serialized through
        // jsonify_KOption_KDateNullable with the proxy's service registry, while a null one writes
        // nothing inside the value block.
        builder.putValue("since") {
            value {
                if (since != null) jsonify_KOption_KDateNullable(since, this, proxy.__service.registry)
            }
        }
        builder.putValue("till") {
            value {
                if (till != null) jsonify_KOption_KDateNullable(till, this, proxy.__service.registry)
            }
        }
        if (previousLocation != null) builder.put("previousLocation", previousLocation)
    }
}
