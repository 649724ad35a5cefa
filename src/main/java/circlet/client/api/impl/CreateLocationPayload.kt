/*
 * Builds the JSON object for creating a location when invoked with a JsonBuilderContext. name is
 * always written; every other field is written only when non-null, so unset properties are left
 * out instead of being sent as null. The four array fields go through putArray, each wrapped in
 * its own object that receives the raw array. Keys appear in the order of the calls below.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateLocationPayload(
    val name: String,
    val timezone: String?,
    val workdays: Array<Int>?,
    val phones: Array<String>?,
    val emails: Array<String>?,
    val equipment: Array<String>?,
    val description: String?,
    val address: String?,
    val type: String?,
    val parentId: String?
) : Function1<JsonBuilderContext, Unit> {
    /**
     * For example, with only name and type set, the resulting object holds exactly the keys name
     * and type.
     */
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("name", name)
        
        if (timezone != null) {
            receiver.put("timezone", timezone)
        }
        
        // Null means "not sent", whereas an empty array is still written as an empty JSON array.
        if (workdays != null) {
            receiver.putArray("workdays", CreateLocationWorkdays(workdays))
        }
        
        if (phones != null) {
            receiver.putArray("phones", CreateLocationPhones(phones))
        }
        
        if (emails != null) {
            receiver.putArray("emails", CreateLocationEmails(emails))
        }
        
        if (equipment != null) {
            receiver.putArray("equipment", CreateLocationEquipment(equipment))
        }
        
        if (description != null) {
            receiver.put("description", description)
        }
        
        if (address != null) {
            receiver.put("address", address)
        }
        
        if (type != null) {
            receiver.put("type", type)
        }
        
        if (parentId != null) {
            receiver.put("parentId", parentId)
        }
    }
}
