/*
 * Client side of CustomFieldsRecords that turns each interface call into a remote call on the
 * shared ApiService. Each method packs its arguments into one JSON object and sends it under the
 * service name "CustomFieldsRecords" with the method's own name. Construction registers a version
 * string for that service name before any call is made.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.CustomFieldsRecords
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class CustomFieldsRecordsProxy(val __service : ApiService) : CustomFieldsRecords {
    init {
        // This runs once per proxy instance, so each construction registers the version string on
        // the given service again.
        __service.registerVersion("CustomFieldsRecords", "ba8097d75d58b61624942099fe73690f89b47739")
    }

    override suspend fun customFieldsRecords(batchInfo: BatchInfo, extendedTypeKey: String, extendedEntityIds: List<String>): Batch<Ref<CustomFieldsRecord>> {
        val __args = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        // Nested types go through the service's registry rather than being put
                        // directly as plain values.
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }

            put("extendedTypeKey", extendedTypeKey)

            if (extendedEntityIds != null) {
                putArray("extendedEntityIds") {
                    for (__elem in extendedEntityIds) {
                        push(__elem)
                    }
                }
            }
        }
        // The reply JSON is parsed with the call's context into a batch of record references.
        return __service.makeCallNotNull("CustomFieldsRecords", "customFieldsRecords", __args) { json, context ->
            parse_Batch_Ref_CustomFieldsRecord(json, context)
        }
    }

    override suspend fun updateCustomFieldValues(id: String, extendedTypeKey: String, values: List<CustomFieldValue>) {
        val __args = jsonObjectNode {
            put("id", id)

            put("extendedTypeKey", extendedTypeKey)

            putArray("values") {
                for (__elem in values) {
                    // Each value becomes its own JSON element, in the list's order.
                    pushValue {
                        value {
                            jsonify_CustomFieldValue(__elem, this, __service.registry)
                        }
                    }
                }
            }
        }
        __service.makeCall("CustomFieldsRecords", "updateCustomFieldValues", __args)
    }
}
