/*
 * Finds the profile contact for a username in two steps. It first searches records already loaded
 * in the people arena, and then falls back to the team directory on the server. Both paths build
 * an M2ContactProfile, with the name formatted for prefLang. Only the server path also attaches
 * absence and membership references. The "user/" prefix matches the keys made by
 * profileContactKey.
 */
package circlet.m2.contacts.type

import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullname
import circlet.client.api.impl.teamDirectory
import circlet.m2.contacts.M2ArenaContactResolver
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.client.uiRefResolver
import circlet.teams.absences
import circlet.teams.profileMemberships
import libraries.coroutines.extra.Lifetime

class M2ContactProfileResolver(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean,
    private val prefLang: String?
) : M2ArenaContactResolver<TD_MemberProfile>(lifetime, client, loadFully) {

    override val arena: PeopleArena get() = PeopleArena

    /**
     * The first record whose username matches wins. A fresh reference is made with a resolver tied
     * to the client arena's lifetime. Absences and memberships stay null on this path.
     */
    override fun findByInArena(username: String, records: Sequence<TD_MemberProfile>): M2Contact? {
        return records.firstOrNull { it.username == username }?.let {
            val arena = client.arena
            val ref = Ref<TD_MemberProfile>(it.id, it.arenaId, uiRefResolver(arena.lifetime, arena))
            M2ContactProfile(ref, it.fullname(prefLang), null, null)
        }
    }

    override suspend fun findByOnServer(username: String): M2Contact? {
        val directory = client.api.teamDirectory()
        // If the directory has no profile for this username, the result is null.
        val user = directory.profileByUsername(username) ?: return null
        val name = resolve(user).fullname(prefLang)
        val absencesRecord = user.absences()
        val absencesArena = client.arena
        // Absences and memberships are each optional. Each one found is turned into a reference
        // resolved through the client arena, and each one missing stays null.
        val absences = absencesRecord?.let { Ref<ProfileAbsencesRecord>(it.id, it.arenaId, uiRefResolver(absencesArena.lifetime, absencesArena)) }
        val membershipsRecord = user.profileMemberships()
        val membershipsArena = client.arena
        val mems = membershipsRecord?.let { Ref<ProfileMembershipRecord>(it.id, it.arenaId, uiRefResolver(membershipsArena.lifetime, membershipsArena)) }
        return M2ContactProfile(user, name, absences, mems)
    }

    override val contactKeyPrefix: String get() = "user/"
}
