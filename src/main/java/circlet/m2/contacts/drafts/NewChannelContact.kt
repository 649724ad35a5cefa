/*
 * Keeps the chat reader record for a new conversation with a contact in step with its messages.
 * The reader starts from the contact when the contact is a channel reader. Each update writes it
 * optimistically into the chat readers arena and mirrors it into the optional persistence list.
 * clear archives the reader in the arena instead of deleting it there.
 */
package circlet.m2.contacts.drafts

import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChatReader
import circlet.client.api.toMessageInfo
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.contacts.type.M2ContactProfile
import circlet.platform.api.aNow
import circlet.platform.client.ClientArena
import circlet.platform.client.modifications.ModificationsListPersistence

class NewChannelContact(
    val contact: M2Contact,
    private val chatReadersArena: ClientArena,
    private val chatReaderPersistence: ModificationsListPersistence<M2ChatReader>?
) {
    private var reader = (contact as? M2ContactChannelReader)?.reader

    val key: String get() = contact.key

    fun clear() {
        reader?.let { reader ->
            val newReader = reader.copy(archived = true)
            chatReadersArena.applyOptimisticUpdate(newReader)
            chatReaderPersistence?.remove(listOf(reader))
        }
    }

    fun update(values: List<ChannelItemRecord>) {
        // values must be non-empty, because last() throws on an empty list; the last item supplies
        // the read time and the last message.
        val lastItem = values.last()
        val currentReader = reader
        val updatedReader = if (currentReader != null) {
            currentReader.copy(
                contact = M2ChannelContact(contact.name, contact.key, contact.info),
                readTime = lastItem.created,
                totalMessages = values.size,
                lastMessage = lastItem.toMessageInfo(),
            )
        } else {
            M2ChatReader(
                contact.key,
                0,
                lastItem.created,
                false,
                M2ChannelContact(contact.name, contact.key, contact.info),
                lastItem.toMessageInfo(),
                values.size,
                emptyList(),
                false,
                contact.key,
                contact is M2ContactProfile,
                hidden = !contact.showInContactListByDefault,
                subscribedSince = aNow
            )
        }
        chatReadersArena.applyOptimisticUpdate(updatedReader)
        // Persistence replaces the previous reader when one existed and otherwise adds the new
        // one. The reader field is reassigned only afterwards, so the old value is still available
        // here.
        chatReaderPersistence?.let {
            val current = reader
            if (current != null) {
                it.replace(current, updatedReader)
            } else {
                it.add(updatedReader)
            }
        }
        reader = updatedReader
    }
}
