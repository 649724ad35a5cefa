/*
 * Item content details that carry only a reference to a team.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamAddedItemDetails(val team: Ref<TD_Team>) : M2ItemContentDetails
