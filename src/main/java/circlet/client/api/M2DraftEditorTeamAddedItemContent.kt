/*
 * Serializable item content recording an added team by id, team reference and title, keeping every
 * M2ItemContentDetails default.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2DraftEditorTeamAddedItemContent(
    val id: String,
    val team: Ref<TD_Team>,
    val title: String
) : M2ItemContentDetails
