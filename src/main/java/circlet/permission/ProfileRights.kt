/*
 * Indexes profile rights by profile id as sets of right codes; a repeated profile id keeps its
 * last entry.
 */
package circlet.permission

import circlet.client.api.DTO_ProfileRights

class ProfileRights(profileRights: DTO_ProfileRights) {
    val profileToRights: Map<String, Set<String>> = profileRights.rights.asSequence().associateBy(
        { it.profileId },
        { it.rights.map { it.code }.toSet() }
    )
}
