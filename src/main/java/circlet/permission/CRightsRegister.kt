/*
 * Builds lookup tables from the full rights hierarchy fetched from the server and uses them to
 * turn a flat list of rights into UI groups. The companion load is the only way to create an
 * instance. The maps are computed once in the constructor and then only read by codeToRight,
 * rightsToUiGroups and sortRights.
 */
package circlet.permission

import circlet.client.api.CRight
import circlet.client.api.CRightGroup
import circlet.client.api.DTO_RightsWithHierarchy
import circlet.client.api.impl.permissions
import circlet.platform.client.KCircletClient
import runtime.container.topoSorted

class CRightsRegister private constructor(private val allRights: DTO_RightsWithHierarchy) {
    val codeToDependentCodes = allRights.deps.asSequence().map { it.code to it.deps.asList() }.associate { it }
    /**
     * Each right item is paired with its rightType so the CRight gets that type's typeCode; if a
     * code appears twice, the later entry wins.
     */
    val codeToRight = allRights.rights.asSequence().flatMap { right -> right.rights.asList().map { it to right.rightType } }
        .associateBy { it.first.code }
        .mapValues { (_, pair) -> CRight(pair.second.typeCode, pair.first.code, pair.first.title, pair.first.description, pair.first.featureFlag) }

    private val codeToGroupName = allRights.rightsGroups.asSequence().flatMap { group -> group.rights.asList().map { it.code to group.title } }.associate { it }
    private val groupNameToPriority = allRights.rightsGroups.asSequence().associateBy({ it.title }, { it.priority })

    /**
     * Throws IllegalStateException for a code that is not in the hierarchy.
     */
    fun codeToRight(code: String): CRight = codeToRight[code] ?: error("Code $code not found")

    /**
     * Named groups are sorted by priority, and a missing priority counts as Int.MAX_VALUE. Rights
     * with no group go last, each in its own nameless group, ordered by typeCode. Example: A in a
     * group with priority 2, B in a group with priority 1 and ungrouped C give [B's group, A's
     * group, C].
     */
    fun rightsToUiGroups(rights: List<CRight>): List<CRightGroup> {
        val groups = rights.groupBy { codeToGroupName[it.code] }
        return groups.map { (group: String?, rights: List<CRight>) ->
            group?.let {
                CRightGroup(it, groupNameToPriority[group] ?: Int.MAX_VALUE, sortRights(rights))
            }
        }
            .filterNotNull()
            .sortedBy { it.priority } +
                (groups[null]?.map { CRightGroup(null, Int.MAX_VALUE, listOf(it)) }?.sortedBy { it.rights.first().typeCode }
                    ?: emptyList())
    }

    private fun sortRights(rights: List<CRight>): List<CRight> {
        val rightsByCode = rights.associateBy { it.code }
        // Only dependencies that are in the input list become edges; a code with no deps entry has
        // none.
        return topoSorted(rights.toList()) { right -> codeToDependentCodes[right.code]?.mapNotNull { rightsByCode[it] } ?: emptyList() }.reversed()
    }

    companion object {
        suspend fun load(client: KCircletClient): CRightsRegister {
            val permissionsProxy = client.api.permissions()
            val hierarchy = permissionsProxy.getAllRights()
            return CRightsRegister(hierarchy)
        }
    }
}
