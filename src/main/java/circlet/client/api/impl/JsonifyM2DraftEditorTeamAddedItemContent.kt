/*
 * Exposes jsonify_M2DraftEditorTeamAddedItemContent as a stateless Function3 that can be stored or
 * passed instead of called by name.
 */
package circlet.client.api.impl

import circlet.client.api.M2DraftEditorTeamAddedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2DraftEditorTeamAddedItemContent : Function3<M2DraftEditorTeamAddedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments reach the delegate in the same order, untouched.
     */
    override fun invoke(receiver: M2DraftEditorTeamAddedItemContent, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2DraftEditorTeamAddedItemContent(receiver, builder, registry)
}
