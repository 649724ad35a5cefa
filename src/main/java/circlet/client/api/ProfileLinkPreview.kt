/*
 * Attachment previewing one member profile; it takes its link identity from a ProfileLinkIdentity
 * built from the profile's id, and its text is a fixed label.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ProfileLinkPreview(
    val profile: Ref<TD_MemberProfile>
) : Attachment, LinkIdentity by ProfileLinkIdentity(profile.id) {
    override fun asText(): String = "\uD83D\uDCCE Profile"
}
