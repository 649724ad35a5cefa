/*
 * Serializable snapshot of one poll, held as a record in its arena, with its question, flags,
 * expiration and vote groups.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PollRecord(
    override val arenaId: String,
    override val id: String,
    val owner: Ref<TD_MemberProfile>,
    val question: String,
    val meVote: Boolean,
    val countPeople: Int,
    val anonymous: Boolean,
    val closed: Boolean,
    val extendable: Boolean,
    val multiChoice: Boolean,
    val ended: Boolean,
    val expirationTime: KDateTime?,
    val votes: List<VoteGroup>,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * archived starts false and is set only inside the class. It is not a constructor parameter,
     * so data class equals, hashCode and copy ignore it.
     */
    override var archived: Boolean = false
        private set
}
