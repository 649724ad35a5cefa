/*
 * Groups membership events, each with an integer, under one member profile reference, and builds a
 * string key from them.
 */
package circlet.client.api

import circlet.platform.api.Ref

class TD_MergedEvent(
    val events: Array<Pair<TD_Membership, Int>>,
    val profile: Ref<TD_MemberProfile>
) {
    /**
     * The key lists each pair as id_int in array order, e.g. ids a and b with 1 and 2 give
     * "MergeMshp-a_1-b_2".
     */
    val key = "MergeMshp-" + events.joinToString("-") { "${it.first.id}_${it.second}" }
}
