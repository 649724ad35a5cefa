/*
 * Writes the custom field values held for an absence record as JSON array elements. When invoked
 * with an array builder, it pushes one value per entry in customFields, and
 * jsonify_CustomColumnValuesWithSchemaData serializes each one with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.client.api.CustomColumnValuesWithSchemaData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class AbsenceRecordCustomFieldsWriter(
    private val customFields: Array<CustomColumnValuesWithSchemaData>,
    private val withBuilder: JsonBuilderContext,
    private val absenceRecord: AbsenceRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Elements keep the array's order, and an empty array pushes nothing.
        for (customField in customFields) {
            arrayBuilder.pushValue {
                value {
                    jsonify_CustomColumnValuesWithSchemaData(customField, this, registry)
                }
            }
        }
    }
}
