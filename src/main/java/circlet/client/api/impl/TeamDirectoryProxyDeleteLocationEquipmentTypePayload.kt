/*
 * Writes a name and a delete flag into the JSON body of a request, always sending both fields in
 * that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

public class TeamDirectoryProxyDeleteLocationEquipmentTypePayload(name: String, delete: Boolean) : (JsonBuilderContext) -> Unit {
    private val _name  = name
    private val _delete  = delete

    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("name", _name)
        receiver.put("delete", _delete)
    }
}
