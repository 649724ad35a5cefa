/*
 * Declares suspend poll operations keyed by poll id, with votes and variants addressed by an
 * integer variant.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

interface Polls {

    /**
     * Only question and variants are required. The flags default to false, and channelId and
     * expirationTime default to null. It returns a String.
     */
    suspend fun createPoll(
        channelId: String? = null,
        question: String,
        variants: List<String>,
        anonymous: Boolean = false,
        closed: Boolean = false,
        extendable: Boolean = false,
        multiChoice: Boolean = false,
        expirationTime: KDateTime? = null
    ): String

    /**
     * Every argument after pollId has a default, either null or an empty list, so callers pass
     * only the fields they set.
     */
    suspend fun updatePoll(
        pollId: String,
        question: String? = null,
        newVariants: List<String> = emptyList(),
        anonymous: Boolean? = null,
        closed: Boolean? = null,
        multiChoice: Boolean? = null,
        extendable: Boolean? = null,
        expirable: Boolean? = null,
        expirationTime: KDateTime? = null
    )

    suspend fun switch(pollId: String, variant: Int)

    suspend fun addVote(pollId: String, variant: Int)

    suspend fun newVariant(pollId: String, name: String)

    /**
     * The CSV export comes back whole as a single String.
     */
    suspend fun getCSV(pollId: String): String

    /**
     * Returns references to member profiles for the given poll and variant.
     */
    suspend fun getAllInfo(pollId: String, variant: Int): List<Ref<TD_MemberProfile>>

    suspend fun deleteVote(pollId: String, variant: Int)

    suspend fun deleteAllVotes(pollId: String)
}
