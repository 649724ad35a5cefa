/*
 * Describes one absence reason as an archivable cached record. Its arenaId always returns
 * AbsenceReasonsArena's prefix, so every instance belongs to that one arena, and temporaryId is
 * always null. The name, description, defaultAvailability, approvalRequired and icon fields match
 * the parameters of Absence.alterAbsenceReason.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class AbsenceReasonRecord(
    override val id: String,
    override val archived: Boolean,
    val name: String,
    val description: String,
    val defaultAvailability: Boolean,
    val approvalRequired: Boolean,
    val icon: String
) : ARecord, CachedRecord {

    override val arenaId: String
        get() = AbsenceReasonsArena.prefix

    override val temporaryId: String?
        get() = null
}
