/*
 * Builds the request body for altering a member's location. String fields are written only when
 * non-null, while since and till always emit their key and pass the option to
 * jsonify_KOption_KDateNullable with the proxy's registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KDate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterMemberLocationPayload(
    private val proxy: TeamDirectoryProxy,
    private val id: String?,
    private val member: String?,
    private val location: String?,
    private val since: KOption<KDate?>?,
    private val till: KOption<KDate?>?,
    private val previousLocation: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(json: JsonBuilderContext) {
        id?.let { v -> json.put("id", v) }
        member?.let { v -> json.put("member", v) }
        location?.let { v -> json.put("location", v) }
        // When since or till is null, its value block writes nothing under the key.
        json.putValue("since") { value { since?.let { v -> jsonify_KOption_KDateNullable(v, this, proxy.__service.registry) } } }
        json.putValue("till") { value { till?.let { v -> jsonify_KOption_KDateNullable(v, this, proxy.__service.registry) } } }
        previousLocation?.let { v -> json.put("previousLocation", v) }
    }
}
