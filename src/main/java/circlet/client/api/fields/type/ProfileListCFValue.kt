/*
 * Wraps an ordered list of member profile references as a multi-valued custom field value; it is
 * empty only when the list has no elements, and equality and hashing follow the list, so order and
 * duplicates matter.
 */
package circlet.client.api.fields.type

import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.CFValue
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileListCFValue(public val profiles: List<Ref<TD_MemberProfile>>) : CFValue(profileCFTag) {
    private val empty: Boolean = profiles.isEmpty()

    /**
     * Each ref maps to its resolved English full name, or to its raw id when it cannot be
     * resolved, keeping list order.
     */
    override fun presentation(): Presentation.Multiple = Presentation.Multiple(profiles.map { ref ->
        (ref.resolver?.resolveRef(ref))?.englishFullName() ?: ref.id
    })

    override fun isEmpty(): Boolean = empty
    override fun toString(): String {
        return "ProfileListCFValue(profiles=${profiles.map { it.selector() }})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileListCFValue) return false

        if (profiles != other.profiles) return false

        return true
    }

    override fun hashCode(): Int {
        return profiles.hashCode()
    }
}
