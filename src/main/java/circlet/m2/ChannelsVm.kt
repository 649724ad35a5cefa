/*
 * Builds and caches chat view models for contacts, so that viewers asking for the same contact
 * share one M2ChannelVm. The channel entry points first decide whether the contact is an existing
 * channel. They then route to openContact, which caches in a retainer sized 8 or 50, or to
 * openMessageLink, which uses a size-one retainer and then jumps to the message. Both factories
 * build the member reference from me.value and the client arena when a model is first created.
 * Message drafts live apart from these, in one drafts model keyed by contact key.
 */
package circlet.m2

import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.m2.channel.M2ChannelMessageDraftsVm
import circlet.m2.channel.M2ChannelVm
import circlet.m2.channel.MessageDraft
import circlet.m2.channel.createChannelVM
import circlet.m2.channel.createDraftVM
import circlet.m2.channel.createMessageLinkVM
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.threads.M2ChannelContentThreadVM
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime
import runtime.persistence.PersistenceKey
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.whenTrue
import runtime.utils.LifetimedRetainer

class ChannelsVm(
    val client: KCircletClient,
    val contacts: ContactsVm,
    val me: Property<TD_MemberProfile>
) {

    // Fewer channel view models are kept alive when arena persistence is enabled
    private val numberToKeepAlive = if (client.persistenceConfiguration.enabled(PersistenceKey.Arena)) 8 else 50
    /**
     * Holds the models from openContact, keyed by contact key plus mode class name; readAll walks
     * only this retainer.
     */
    private val keepAliveRetainer = LifetimedRetainer<String, M2ChannelVm>(numberToKeepAlive)
    /**
     * Size-one retainer used only by openMessageLink, keyed by contact key and message.
     */
    private val emptyRetainer = LifetimedRetainer<String, M2ChannelVm>(1)

    /**
     * Both draft overloads read from this one model, keyed by contact key.
     */
    private val inputVm = M2ChannelMessageDraftsVm(client)

    // Opens a channel by its record
    suspend fun channel(
        viewerLifetime: Lifetime,
        channelRecord: Ref<M2ChannelRecord>,
        mode: M2ChannelMode = M2ChannelMode.Messenger(),
        message: String? = null
    ): M2ChannelVm = channel(viewerLifetime, M2ContactChannel(channelRecord), mode, message)

    /**
     * Open arbitrary contact for chat display
     *
     * @param viewerLifetime lifetime of the viewer
     * @param contact Contact to open
     * @param mode display mode
     * @param message message to jump to
     */
    suspend fun channel(
        viewerLifetime: Lifetime,
        contact: M2Contact,
        mode: M2ChannelMode = M2ChannelMode.Messenger(),
        message: String? = null
    ): M2ChannelVm {

        // The mark is ended once vm.ready turns true within viewerLifetime.
        val mark = UserTiming.start("ChannelsVm.channel(contact=${contact.key})")
        // A reader contact counts as existing only when its reader ref is not temporary, and any
        // other contact type counts as not existing.
        val channelExist = when (contact) {
            is M2ContactChannel -> true
            is M2ContactChannelReader -> !contact.reader.isTemporary()
            else -> false
        }

        // A message is honoured only in Messenger mode, and otherwise it is ignored and the
        // contact opens normally. A Messenger request with a message for a non-existing channel
        // throws IllegalStateException.
        val vm =
            if (message == null || mode !is M2ChannelMode.Messenger) openContact(viewerLifetime, contact, channelExist, mode)
            else if (channelExist) {
                val channelContact = contact.channelContact()
                openMessageLink(viewerLifetime, channelContact, message, mode)
            } else error("Channel is not found")

        vm.ready.whenTrue(viewerLifetime) { UserTiming.end(mark) }
        return vm
    }

    private suspend fun openContact(
        viewerLifetime: Lifetime,
        contact: M2Contact,
        channelExist: Boolean,
        mode: M2ChannelMode
    ): M2ChannelVm {
        // For example, contact key "abc" in Messenger mode gives "abc[Messenger]", so the same
        // contact in two modes gets two models.
        val key = "${contact.key}[${mode::class.simpleName}]"
        return keepAliveRetainer.item(viewerLifetime, key) { lifetime: Lifetime ->

            // do whatever required to find channel, including creating new contact
            // and save that contact in retainer VM

            val profile = me.value
            val arena = client.arena
            // The reference is built inside the factory, so it reflects me.value at creation time,
            // not later changes.
            val meRef = Ref<TD_MemberProfile>(profile.id, profile.arenaId, uiRefResolver(arena.lifetime, arena))

            val channelInfo = contact.info
            // Existing channels get a channel model, and any other contact is first registered
            // through contacts.createNewContact and opened as a draft.
            if (channelExist) {
                val result = when {
                    // a thread whose content is already a thread VM is opened as a plain channel
                    channelInfo is M2ChannelContactThread && contact.toContent(client) !is M2ChannelContentThreadVM -> {
                        // When the info is a thread contact but its content is not a thread VM, a
                        // thread VM is created under the retainer lifetime and set as content of a
                        // channel contact made by createChannel.
                        val threadVM =
                            M2ChannelContentThreadVM.create(this, contact.toContent(client) as M2ChannelContentThread, lifetime, client, meRef)
                        M2ContactChannel(contact.createChannel(client), content = threadVM)
                    }
                    else -> contact.channelContact()
                }
                createChannelVM(
                    this,
                    lifetime,
                    client,
                    meRef,
                    mode,
                    result
                )
            } else {
                createDraftVM(
                    this,
                    lifetime,
                    client,
                    meRef,
                    mode,
                    contacts.createNewContact(contact)
                )
            }
        }
    }

    private suspend fun openMessageLink(
        viewerLifetime: Lifetime,
        contact: M2ContactChannel,
        message: String,
        mode: M2ChannelMode.Messenger
    ): M2ChannelVm {
        // For example, contact key "abc" and message "m1" give "abc/m1".
        val key = "${contact.key}/$message"
        val channelVm = emptyRetainer.item(viewerLifetime, key) { lifetime: Lifetime ->
            val profile = me.value
            val arena = client.arena
            val meRef = Ref<TD_MemberProfile>(profile.id, profile.arenaId, uiRefResolver(arena.lifetime, arena))

            createMessageLinkVM(
                this,
                lifetime,
                client,
                meRef,
                mode,
                contact,
                message
            )
        }

        // Runs on every call, including when the retainer hands back an already created model.
        channelVm.jumpTo(message)
        return channelVm
    }

    /**
     * A reader contact suspends while its channel is created, and other types throw
     * IllegalStateException.
     */
    private suspend fun M2Contact.channelContact(): M2ContactChannel {
        return when (this) {
            is M2ContactChannel -> this
            is M2ContactChannelReader -> M2ContactChannel(createChannel(client))
            else -> error("Contact has wrong type: $this")
        }
    }

    suspend fun draft(lt: Lifetime, contact: M2Contact): MutableProperty<MessageDraft?> =
        inputVm.get(contact.key, lt)

    /**
     * Given the same key, this overload returns the same draft property as the contact overload.
     */
    suspend fun draft(lt: Lifetime, contactKey: String): MutableProperty<MessageDraft?> =
        inputVm.get(contactKey, lt)

    internal suspend fun readAll() {
        // Models held only in emptyRetainer are not moved to the latest message here.
        keepAliveRetainer.forEach { vm -> vm.jumpToLatest() }
    }
}
