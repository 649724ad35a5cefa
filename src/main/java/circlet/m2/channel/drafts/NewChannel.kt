/*
 * Builds a reactive message-list view model for a channel that does not exist yet: it starts with
 * a local draft list and later swaps in the real channel view model. Two paths can trigger the
 * swap: creating the channel after the first draft message appears, or the server reporting a
 * channel for the contact's key. A shared atomic flag lets the swap run at most once, whichever
 * path arrives first.
 */
package circlet.m2.channel.drafts

import circlet.client.api.InitialChannelRef
import circlet.client.api.M2ChannelRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.m2.M2ChannelMode
import circlet.m2.channel.LatestMessagesProvider
import circlet.m2.channel.M2MessageList
import circlet.m2.channel.M2MessageListProvider
import circlet.m2.channel.M2MessageListVm
import circlet.m2.channel.m2Persistence
import circlet.m2.channel.messages.M2ChannelMessagesVm
import circlet.m2.contacts.drafts.NewChannelContact
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nestedOrTerminated
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.async.atomicBoolean
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.awaitValue
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.whenTrue
import runtime.ui

val log: KLogger = KLoggers.logger("app-state/m2/channel/new/NewChannel")

suspend fun createNewChannelMessageList(
    lifetime: Lifetime,
    client: KCircletClient,
    me: Ref<TD_MemberProfile>,
    mode: M2ChannelMode,
    contact: NewChannelContact
): Property<M2MessageListVm> {
    val ll = lifetime.nestedOrTerminated()
    val key = contact.key
    val persistence = m2Persistence(client, key, false)
    val list = NewChannelMessageList(ll, me, persistence, contact)
    val property = mutableProperty<M2MessageListVm>(list)
    // Shared by both triggers so that only the first call to switchToLatest does the swap.
    val switchedToLatest = atomicBoolean(false)

    // Replaces the local draft list with the real channel view model, only once
    suspend fun switchToLatest(
        channelRef: Ref<M2ChannelRecord>,
        provider: M2MessageListProvider?
    ) {
        // A second caller finds the flag already set and returns without doing anything.
        if (!switchedToLatest.compareAndSet(false, true)) return

        if (log.isInfoEnabled) {
            log.info("[me=${me.resolve().username}] switchToLatest: init channel with provider=${provider != null}")
        }

        val info = contact.contact.toContent(client)
        val channel = M2ContactChannel(channelRef, null, info)
        val peerPersistence = m2Persistence(client, channel.key, true)
        // If the draft already has local changes, any messages stored for the real channel are
        // cleared, so that only the replayed draft messages remain.
        if (list.modifications.isNotEmpty() && peerPersistence != null) {
            val savedList = peerPersistence.restore()
            if (savedList.isNotEmpty()) {
                log.error("both persistence and local chat for ${channel.key} contain data on peer resolving, dropping the former")
                peerPersistence.clear()
            }
        }

        val initialList = M2MessageList(emptyList(), false, false, provider == null, null, false)
        val vm = M2ChannelMessagesVm.create(
            lifetime,
            client,
            mode,
            me,
            channel,
            provider,
            initialList,
            peerPersistence
        )
        // Replays the draft's modifications into the new view model, so messages written before
        // the channel existed carry over.
        for (modification in list.modifications) {
            vm.applyModification(modification)
        }

        // Waits until every draft message text appears in the new list before publishing it, so
        // the swap does not visibly drop messages.
        vm.awaitValue(lifetime) { vmList ->
            vmList.values.map { it.text }.containsAll(list.value.values.map { it.text })
        }

        property.value = vm
        // Draft storage and contact are cleared only after the property already points at the new
        // view model.
        launch(lifetime, ui) {
            persistence?.clear()
            contact.clear()
        }
    }

    // Once the draft holds at least one message, the channel is created; a null ref means nothing
    // was created and no swap happens.
    ll.map(list.totalMessages) { it > 0 }.whenTrue(lifetime) {
        launch(lifetime, ui) {
            val ref = list.initChannel(client)
            if (ref != null) switchToLatest(ref, null)
        }
    }

    // The initial ref, if present, switches right away; refs that come later go through the second
    // lambda, and repeats are no-ops because of the flag.
    ll.durableFlux(
        { channelLifetime ->
            val m2 = client.api.m2()
            val channel = m2.waitForChannel(channelLifetime, contact.key)
            val initial = channel.initial as InitialChannelRef
            initial.ref?.let { switchToLatest(it, LatestMessagesProvider) }
            channel.channel
        },
        { ref ->
            switchToLatest(ref, LatestMessagesProvider)
        }
    )

    return property
}

/**
 * Retries creation with backoff, and returns null without creating anything if the draft has
 * become empty by the time of an attempt.
 */
private suspend fun NewChannelMessageList.initChannel(client: KCircletClient): Ref<M2ChannelRecord>? =
    backoff {
        if (totalMessages.value <= 0) return@backoff null
        contact.createChannel(client)
    }
