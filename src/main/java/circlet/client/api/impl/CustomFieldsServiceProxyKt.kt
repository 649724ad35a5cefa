/*
 * Extension that wraps this ApiService in a new CustomFieldsServiceProxy each time it is called.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsService
import circlet.platform.client.ApiService

fun ApiService.customFieldsService() : CustomFieldsService = CustomFieldsServiceProxy(this)
