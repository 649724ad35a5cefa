/*
 * Serializable item detail that carries an id and a title.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2DraftEditorAddedItemContent(
    val id: String,
    val title: String
): M2ItemContentDetails
