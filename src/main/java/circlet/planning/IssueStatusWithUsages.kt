/*
 * Pairs a status reference with an Int count of its usages.
 */
package circlet.planning

import circlet.platform.api.Ref

data class IssueStatusWithUsages(
    val status: Ref<IssueStatus>,
    val usages: Int
)
