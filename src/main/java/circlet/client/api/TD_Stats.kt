/*
 * Carries a member total plus integer counts per team, per role and per location.
 */
package circlet.client.api

import circlet.platform.api.Ref

class TD_Stats(
    val totalMembers: Int,
    val teams: Array<Pair<Ref<TD_Team>, Int>>,
    val roles: Array<Pair<Ref<TD_Role>, Int>>,
    val locations: Array<Pair<Ref<TD_Location>, Int>>
)
