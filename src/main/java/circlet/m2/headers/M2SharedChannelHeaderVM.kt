/*
 * Header view model for shared channels: it keeps an editable description that follows server
 * updates, collects members and teams to invite, and archives, restores or deletes the channel.
 * Each of the three channel actions first checks edit rights. It then applies optimistic updates
 * to the channel record and chat reader arenas before calling the m2 API, so the UI reflects the
 * change before the server answers. The record property supplies the record to patch; when it or
 * the reader is null, that optimistic step is skipped.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.impl.m2
import circlet.m2.chatReadersArena
import circlet.m2.chatRecordArena
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.Ui
import runtime.async.backoff
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.flatMap
import runtime.reactive.mutableProperty

private val log: KLogger = KLoggers.logger { "app-state/m2/M2SharedChannelHeaderVM" }

class M2SharedChannelHeaderVM(
    lifetime: Lifetime,
    client: KCircletClient,
    contact: M2Contact,
    content: M2ChannelContentInfo,
    reader: Property<M2ChatReader?>,
    val record: Property<Ref<M2ChannelRecord>?>
) : M2ContactHeaderVM(lifetime, client, contact, content, reader) {
    /**
     * Cast during construction, so creating this view model fails unless contact.info is an
     * M2SharedChannelContent.
     */
    override val contactInfo: M2SharedChannelContent = contact.info as M2SharedChannelContent
    val description = mutableProperty(contactInfo.description)
    val newMembers = mutableProperty(emptyList<TD_MemberProfile>())
    val newTeams = mutableProperty(emptyList<TD_Team>())
    /**
     * Follows whichever record reference is current: a null reference yields NULL_PROPERTY,
     * otherwise the referenced record's live property.
     */
    val recordProp = lifetime.flatMap(record) { ref -> ref?.property() ?: NULL_PROPERTY }

    init {
        // Keep the description in sync with updates of the channel record
        launch(lifetime, Ui) {
            backoff {
                val ch = chatRecordArena(client, contactInfo.group)
                // Each update is cast to M2ChannelRecord with M2SharedChannelContent as its ext,
                // and collection stops when the lifetime ends.
                ch.updates.forEach(lifetime) { update ->
                    val content = (update as M2ChannelRecord).contact.ext as M2SharedChannelContent
                    description.value = content.description
                }
            }
        }
    }

    val channelId get() = contactInfo.group
    val canEdit get() = contactInfo.canEdit

    /**
     * Sends all selected member ids in one invite call, then makes one inviteTeam call per team,
     * and clears both selections afterwards. If a call throws, the selections are kept.
     */
    suspend fun inviteNewMembers() {
        if (newMembers.value.isNotEmpty()) {
            val api = client.api.m2()
            api.invite(contactInfo.group, newMembers.value.map { it.id })
        }

        for (team in newTeams.value) {
            val api = client.api.m2()
            api.inviteTeam(contactInfo.group, team.id)
        }

        newMembers.value = emptyList()
        newTeams.value = emptyList()
    }

    /**
     * The server is called only when the text differs from the current value; the local value is
     * assigned and logged either way.
     */
    suspend fun setDescription(newDescription: String) {
        if (description.value != newDescription) {
            val api = client.api.m2()

            api.updateDescription(contactInfo.group, newDescription)
        }
        val oldDescription = description.value
        description.value = newDescription
        log.debug {
            "Description updated (#${contact.name}): '$oldDescription' -> '$newDescription'"
        }
    }

    suspend fun archive() {
        // A null canEdit counts as no rights, and error() throws IllegalStateException before any
        // optimistic update or API call.
        if (contactInfo.canEdit != true) {
            error("Cannot archive channel (id=${contactInfo.group}, ${contactInfo.name}), not enough rights.")
        }

        val m2channelOptimisticRecord = record.value
        if (m2channelOptimisticRecord != null) {
            chatRecordArena(client, contactInfo.group).applyOptimisticUpdate(
                m2channelOptimisticRecord.resolve().copy(channelArchived = true)
            )
        }

        val m2chatReaderOptimisticRecord = reader.value
        if (m2chatReaderOptimisticRecord != null) {
            chatReadersArena(client).applyOptimisticUpdate(m2chatReaderOptimisticRecord.copy(archived = true))
        }

        val api = client.api.m2()
        api.archiveChannel(contactInfo.group)
    }

    /**
     * Mirrors archive with the flags set back to false and restoreArchivedChannel as the server
     * call.
     */
    suspend fun unarchive() {
        if (contactInfo.canEdit != true) {
            error("Cannot unarchive channel (id=${contactInfo.group}, ${contactInfo.name}), not enough rights.")
        }

        val m2channelOptimisticRecord = record.value
        if (m2channelOptimisticRecord != null) {
            chatRecordArena(client, contactInfo.group).applyOptimisticUpdate(
                m2channelOptimisticRecord.resolve().copy(channelArchived = false)
            )
        }

        val m2chatReaderOptimisticRecord = reader.value
        if (m2chatReaderOptimisticRecord != null) {
            chatReadersArena(client).applyOptimisticUpdate(m2chatReaderOptimisticRecord.copy(archived = false))
        }

        val api = client.api.m2()
        api.restoreArchivedChannel(contactInfo.group)
    }

    suspend fun delete() {
        if (contactInfo.canEdit != true) {
            error("Cannot delete channel (id=${contactInfo.group}, ${contactInfo.name}), not enough rights.")
        }

        val m2channelOptimisticRecord = record.value
        // Unlike archive, this patches the record's archived flag rather than channelArchived.
        if (m2channelOptimisticRecord != null) {
            chatRecordArena(client, contactInfo.group).applyOptimisticUpdate(
                m2channelOptimisticRecord.resolve().copy(archived = true)
            )
        }

        // A deleted channel is hidden from the reader the same way as an archived one
        val m2chatReaderOptimisticRecord = reader.value
        if (m2chatReaderOptimisticRecord != null) {
            chatReadersArena(client).applyOptimisticUpdate(m2chatReaderOptimisticRecord.copy(archived = true))
        }

        val api = client.api.m2()
        api.deleteChannel(contactInfo.group)
    }
}
