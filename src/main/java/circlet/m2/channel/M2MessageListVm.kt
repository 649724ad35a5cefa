/*
 * A reactive message list view model, together with helpers that work on its snapshots and on
 * local chat edits. The view model publishes M2MessageList values and offers paging, reload and
 * jump operations. It also accepts ChatModification objects. ChatModification.apply turns a
 * modification plus the current record, if there is one, into a replacement record, or into null
 * when it produces nothing. The comparator orders records so that temporary records come after
 * persisted ones.
 */
package circlet.m2.channel

import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatModification
import circlet.client.api.DeleteMessage
import circlet.client.api.EditMessage
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2TextItemContent
import circlet.client.api.MessagesRangePosition
import circlet.client.api.NewMessage
import circlet.client.api.TD_MemberProfile
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import circlet.platform.api.now
import circlet.platform.api.nowMs
import circlet.platform.client.resolve
import circlet.principals.asUserPrincipal
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.map

/**
 * The view model is itself the property of the current snapshot, so observers read values, paging
 * flags and readiness directly from it.
 */
interface M2MessageListVm : Property<M2MessageList> {

    val contact: M2Contact

    val loading: Property<LoadingState?>

    val totalMessages: Property<Int?>

    fun applyModification(modification: ChatModification)

    suspend fun reload()

    suspend fun loadNext()

    suspend fun loadPrev()

    suspend fun jumpToLatest()

    /**
     * The caller supplies the predicate that picks the target item and the position in the range
     * where it should land; beforeSignalFired receives an optional string before the signal fires.
     */
    suspend fun jumpTo(messagePredicate: (ChannelItemRecord) -> Boolean, messageRangePosition: MessagesRangePosition, beforeSignalFired: (String?) -> Unit)
}

val M2MessageListVm.channel: Ref<M2ChannelRecord>?
    get() {
        // This is null for any contact that is not an M2ContactChannel.
        return (contact as? M2ContactChannel)?.channel
    }

/**
 * Projects each snapshot onto its values list, and the projection is bound to the given lifetime.
 */
fun M2MessageListVm.valuesProperty(lifetime: Lifetime): Property<List<ChannelItemRecord>> =
    lifetime.map(this) { it.values }

/**
 * Resolves each reference in order, so the output has the same size and order as the input.
 */
fun <T : ARecord> List<Ref<T>>.resolve(): List<T> =
    map { it.resolve() }

// Temporary records sort after persisted ones; otherwise records are ordered by time.
val comparator: Comparator<ChannelItemRecord> = Comparator { s1, s2 ->
    when {
        s1.isTemporary() && !s2.isTemporary() -> 1
        !s1.isTemporary() && s2.isTemporary() -> -1
        // When both records are temporary, or both are persisted, time decides; for example, times
        // 5 and 7 give -1, and equal times give 0.
        s1.time < s2.time -> -1
        s1.time == s2.time -> 0
        else -> 1
    }
}

fun ChatModification.apply(itemRecord: ChannelItemRecord?, arenaId: String, me: Ref<TD_MemberProfile>): ChannelItemRecord? {
    return when (this) {
        is NewMessage -> {
            // A new record is built only when none exists yet, authored by me and stamped with the
            // current time; a repeated NewMessage for an existing record yields null.
            if (itemRecord == null) {
                ChannelItemRecord(
                    text,
                    M2TextItemContent(true),
                    me.asUserPrincipal,
                    now,
                    nowMs,
                    null,
                    null,
                    null,
                    attachments?.map { AttachmentInfo(it) },
                    attachments?.map { AttachmentInfo(it) },
                    arenaId,
                    temporaryId,
                    false,
                    temporaryId
                )
            } else null
        }
        is EditMessage -> {
            // The attachments are converted before the comparison, so both sides are compared as
            // AttachmentInfo lists.
            val attachmentsInfos = attachments?.map { AttachmentInfo(it) }
            // A copy is returned only when the text or the attachments differ; an identical edit,
            // or a missing record, yields null.
            if (itemRecord != null && (itemRecord.text != text || itemRecord.attachmentsInfos != attachmentsInfos)) {
                itemRecord.copy(
                    text = text,
                    attachments = attachmentsInfos,
                    attachmentsInfos = attachmentsInfos,
                    edited = now
                )
            } else null
        }
        is DeleteMessage -> itemRecord?.copy(
            archived = true
        )
    }
}
