/*
 * A serializable team search result holding a match score, a team reference and a starred flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingTeamData(val match: Int, val team: Ref<TD_Team>, val starred: Boolean)
