/*
 * Holds the custom field values of one entity within an arena; it is never temporary or archived.
 */
package circlet.client.api.fields

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CustomFieldsRecord(
    override val id: String,
    override val arenaId: String,
    val values: List<CustomFieldValue>
) : ARecord {
    override val temporaryId: String? = null
    override val archived: Boolean = false
}
