/*
 * Serializes the arguments of a location update into a JSON request body. The instance is itself a
 * function over JsonBuilderContext, so a caller hands it to a builder and invoke writes the fields
 * in a fixed order. Only id is always written as a plain field. The other scalar and array fields
 * appear only when they are non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateLocationPayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val name: String?,
    private val timezone: KOption<String?>?,
    private val customWorkdays: Boolean?,
    private val workdays: Array<Int>?,
    private val phones: Array<String>?,
    private val emails: Array<String>?,
    private val equipment: Array<String>?,
    private val description: String?,
    private val address: String?,
    private val type: String?,
    val parentId: KOption<String?>?,
    private val mapId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
        if (name != null) builder.put("name", name)
        // Unlike the plain fields, the timezone key is always opened. The KOption is serialized
        // with the proxy's service registry only when the reference itself is non-null, so a
        // KOption wrapping null still reaches jsonify_KOption_StringNullable.
        builder.putValue("timezone") {
            value {
                if (timezone != null) jsonify_KOption_StringNullable(timezone, this, proxy.__service.registry)
            }
        }
        if (customWorkdays != null) builder.put("customWorkdays", customWorkdays)
        // Elements are pushed in array order. An empty array still writes an empty workdays array,
        // and only null omits the key.
        if (workdays != null) builder.putArray("workdays") {
            for (_it in workdays) push(_it)
        }
        if (phones != null) builder.putArray("phones") {
            for (_it in phones) push(_it)
        }
        if (emails != null) builder.putArray("emails") {
            for (_it in emails) push(_it)
        }
        if (equipment != null) builder.putArray("equipment") {
            for (_it in equipment) push(_it)
        }
        if (description != null) builder.put("description", description)
        if (address != null) builder.put("address", address)
        if (type != null) builder.put("type", type)
        builder.putValue("parentId") {
            value {
                if (parentId != null) jsonify_KOption_StringNullable(parentId, this, proxy.__service.registry)
            }
        }
        builder.putValue("mapId") {
            value {
                if (mapId != null) jsonify_KOption_StringNullable(mapId, this, proxy.__service.registry)
            }
        }
    }
}
