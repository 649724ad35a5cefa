/*
 * Fills a JSON array with custom field values, one pushed value per item in list order. Each item
 * is serialized by jsonify_CustomFieldValue using the registry reached through the payload's proxy
 * service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class UpdateProfileCustomFieldsWriter(
    private val customFieldValues: List<CustomFieldValue>,
    private val payload: UpdateProfilePayload,
    private val objectBuilder: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
  public override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
    // An empty list pushes nothing, which leaves the array without elements.
    customFieldValues!!.forEach(
            { item ->
              arrayBuilder.pushValue(
                      {
                        this.value(
                                {
                                  jsonify_CustomFieldValue(item, this, payload.proxy.__service.registry)
                                })
                      })
            })
  }
}
