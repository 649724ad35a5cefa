/*
 * Pairs a reference to a field definition with the value stored for it.
 */
package circlet.client.api.fields

import circlet.platform.api.Ref

class CustomFieldValue(val field: Ref<CustomField>, val value: CFValue)
