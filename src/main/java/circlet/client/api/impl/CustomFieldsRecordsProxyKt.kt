/*
 * Extension that gives an ApiService a CustomFieldsRecords backed by a new proxy on each call.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecords
import circlet.platform.client.ApiService

fun ApiService.customFieldsRecords() : CustomFieldsRecords = CustomFieldsRecordsProxy(this)
