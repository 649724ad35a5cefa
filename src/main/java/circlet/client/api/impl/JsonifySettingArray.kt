/*
 * Writes each Setting of an array into a JSON array builder in array order, handing each element,
 * this function object and the builder to JsonifyArraySettingItem.
 */
package circlet.client.api.impl

import circlet.client.api.Setting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifySettingArray(private val settings: Array<Setting>, val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // An empty array pushes nothing, leaving the JSON array empty.
        for (settingsValue in settings) {
            receiver.pushValue(JsonifyArraySettingItem(settingsValue, this, receiver))
        }
    }
}
