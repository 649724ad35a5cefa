/*
 * Turns jsonify_M2DraftEditorAddedItemContent into a singleton function object taking the item, a
 * JsonBuilderContext and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2DraftEditorAddedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyM2DraftEditorAddedItemContent : Function3<M2DraftEditorAddedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Each call delegates directly, with no state kept between calls.
     */
    override fun invoke(receiver: M2DraftEditorAddedItemContent, builder:JsonBuilderContext, registry:ExtendableSerializationRegistry):Unit = jsonify_M2DraftEditorAddedItemContent(receiver, builder, registry)
}
