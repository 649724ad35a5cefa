/*
 * Wraps one optional member profile reference as a custom field value, displays it as a resolved
 * English full name and compares instances by that reference alone.
 */
package circlet.client.api.fields.type

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.CFValue
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileCFValue(public val profile: Ref<TD_MemberProfile>?) : CFValue(profileCFTag) {
    private val empty: Boolean = profile == null
    override fun presentation(): Presentation.Single {
        // Without a resolver, or when resolution returns null, the raw id is shown; a null profile
        // yields an empty string.
        val str = profile?.let {
            (it.resolver?.resolveRef(it)?.englishFullName() ?: it.id)
        } ?: ""
        return Presentation.Single(str)
    }

    override fun isEmpty(): Boolean = empty
    override fun toString(): String {
        return "ProfileCFValue(profile=${profile?.selector()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCFValue) return false

        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        return profile?.hashCode() ?: 0
    }
}
