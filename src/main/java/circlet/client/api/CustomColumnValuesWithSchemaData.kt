package circlet.client.api

import circlet.client.api.fields.CustomFieldValue

/**
 * An absence's custom field value together with the field that describes it.
 */
typealias CustomColumnValuesWithSchemaData = CustomFieldValue
