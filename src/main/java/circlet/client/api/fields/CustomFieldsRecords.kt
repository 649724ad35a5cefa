/*
 * Remote API for reading and writing per-entity value records, addressed by extended type key.
 */
package circlet.client.api.fields

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import circlet.platform.api.Ref
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind

@OldHttpApi
interface CustomFieldsRecords {
    /**
     * Returns a page of record references for the listed entity ids, paged through batchInfo.
     */
    @OldRestMethod(RESTMethodKind.QUERY, "")
    suspend fun customFieldsRecords(batchInfo: BatchInfo, extendedTypeKey: String, extendedEntityIds: List<String>): Batch<Ref<CustomFieldsRecord>>

    /**
     * Sends the given values for the record id under the extended type key.
     */
    @OldRestMethod(RESTMethodKind.UPDATE, "")
    suspend fun updateCustomFieldValues(id: String, extendedTypeKey: String, values: List<CustomFieldValue>)
}
