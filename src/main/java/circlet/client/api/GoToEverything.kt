/*
 * Declares suspend lookups for option tags, for tagged option batches that match a query within
 * contexts, and for top-level contexts, plus paged searches over profiles, emails, recent chats,
 * channels, teams and package repositories.
 */
package circlet.client.api

import circlet.common.GoToPresentableContext
import circlet.common.GotoContextDef
import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo

interface GoToEverything {
    suspend fun optionTags(): List<GoToTag>
    /**
     * Either context may be null; batchSize bounds the batches returned together with their tags.
     */
    suspend fun options(types: List<GotoTypeBatchInfo>, query: String, explicitContext: GotoContextDef?, implicitContext: GotoContextDef?, batchSize: Int): List<GotoBatchWithTag>
    suspend fun topLevelContexts(): List<GoToPresentableContext>

    /**
     * Paged searches take a nullable BatchInfo and return a Batch; recentChats takes no query, and
     * channels can be limited to public ones.
     */
    suspend fun profiles(batchInfo: BatchInfo?, query: String): Batch<GoToEverythingProfileData>
    suspend fun profileEmails(batchInfo: BatchInfo?, query: String): Batch<GoToEverythingContactData>
    suspend fun recentChats(batchInfo: BatchInfo?): Batch<GoToEverythingChannelReaderData>
    suspend fun channels(batchInfo: BatchInfo?, query: String, publicOnly: Boolean): Batch<GoToEverythingChannelData>
    suspend fun teams(batchInfo: BatchInfo?, query: String): Batch<GoToEverythingTeamData>
    suspend fun packageRepositories(batchInfo: BatchInfo?, query: String): Batch<GoToEverythingPackageRepositoryData>
}
