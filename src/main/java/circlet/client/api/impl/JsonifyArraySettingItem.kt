/*
 * Writes one setting into the value context it is invoked with, using the registry read from the
 * outer array serializer at call time.
 */
package circlet.client.api.impl

import circlet.client.api.Setting
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArraySettingItem(private val setting: Setting, private val outer: JsonifySettingArray, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value {
            jsonify_Setting(setting, this, outer.registry)
        }
    }
}
