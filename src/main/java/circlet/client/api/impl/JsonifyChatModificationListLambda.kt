/*
 * Turns a list of ChatModification into array elements, pushing one item lambda per entry in list
 * order; nothing is pushed for an empty list.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import runtime.json.JsonArrayBuilderContext

internal class JsonifyChatModificationListLambda(private val list: List<ChatModification>, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    public override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        for (e: ChatModification in list) {
            // Passing this lets each item reach the registry.
            arrayContext.pushValue(JsonifyChatModificationItemLambda(e, this, arrayContext))
        }
    }
}
