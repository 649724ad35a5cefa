/*
 * Builds the JSON request body for altering a location and writes only the fields the caller
 * supplied. Plain nullable fields are skipped entirely when null. The three KOption fields always
 * write their key and pass the option to jsonify_KOption_StringNullable with the proxy's service
 * registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class AlterLocationPayload(
    private val proxy: TeamDirectoryProxy,
    private val locationId: String?,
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
    private val parentId: KOption<String?>?,
    private val mapId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(json: JsonBuilderContext) {
        locationId?.let { v -> json.put("locationId", v) }
        name?.let { v -> json.put("name", v) }
        // In KOption<String?>? the outer null and the inner null are separate states. When the
        // option itself is null, the value block emits nothing under the key.
        json.putValue("timezone") { value { timezone?.let { v -> jsonify_KOption_StringNullable(v, this, proxy.__service.registry) } } }
        customWorkdays?.let { v -> json.put("customWorkdays", v) }
        // Elements are pushed in their original order. An empty array still produces an empty JSON
        // array, and only a null array is left out.
        workdays?.let { array ->
            json.putArray("workdays") {
                for (v in array) push(v)
            }
        }
        phones?.let { array ->
            json.putArray("phones") {
                for (v in array) push(v)
            }
        }
        emails?.let { array ->
            json.putArray("emails") {
                for (v in array) push(v)
            }
        }
        equipment?.let { array ->
            json.putArray("equipment") {
                for (v in array) push(v)
            }
        }
        description?.let { v -> json.put("description", v) }
        address?.let { v -> json.put("address", v) }
        type?.let { v -> json.put("type", v) }
        // parentId and mapId follow the same KOption handling as timezone, so their keys are
        // present even when the option is null.
        json.putValue("parentId") { value { parentId?.let { v -> jsonify_KOption_StringNullable(v, this, proxy.__service.registry) } } }
        json.putValue("mapId") { value { mapId?.let { v -> jsonify_KOption_StringNullable(v, this, proxy.__service.registry) } } }
    }
}
