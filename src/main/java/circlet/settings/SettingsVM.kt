/*
 * Tracks one channel's notification preferences, kept as a record keyed by the link's target in
 * the arena for the channel type, and presents them with fallbacks as
 * ChannelPreferencesOrDefaults. Initialisation subscribes to arena updates and tries to resolve or
 * fetch the stored record. When none is found, it builds an unsaved record whose subscribed flag
 * comes from the server's virtuallySubscribed. Writes go through alterSetting, which offers an
 * Update to a rendezvous channel read by a trigger that runs alterSettingAndWait. That method
 * merges the fields into the local record, applies the result as an optimistic arena update, and
 * then sends only the requested fields to alterChannelPreferences.
 */
package circlet.settings

import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import circlet.client.api.AnyChannelNotifications
import circlet.client.api.ChannelPreferences
import circlet.client.api.ChannelPreferencesArena
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypeThread
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.impl.notificationSettings
import circlet.m2.contacts.ChannelEntityLink
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.trigger
import runtime.Ui

private val log: KLogger = KLoggers.logger { "chat/SettingsVM" }

/*
 * This VM subscribes on preference, if it exists, or subscribes on virtual preference otherwise.
 * For virtual preference (generated in `settings` var), any alter performed via this vm
 * will trigger `api.alterChannelPreferences` -- thus initiating actual persistence of channel preferences
 */
class SettingsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val link: ChannelEntityLink,
    val defaults: ChannelSpecificDefaults? = null
) : Lifetimed {
    // The only external point of entry to alter settings is alterSetting,
    // we exploit this fact to make sure only the one parallel update of settings would be running out there
    private val alterSettingChannel = Channel<Update>(Channel.RENDEZVOUS)

    /**
     * Set by init when the link has a target, or by the first alterSettingAndWait that resolves
     * one. Once it is set, later writes skip the lookup and the second arena subscription.
     */
    private var cachedTarget : String? = null

    /**
     * Uses the contact's notification defaults, when its info has them, as the middle fallback
     * layer in preferences.
     */
    constructor(lifetime: Lifetime, client: KCircletClient, contact: M2Contact) :
            this(lifetime, client, contact, contact.info?.notificationDefaults)

    constructor(lifetime: Lifetime, client: KCircletClient, kind: ChannelType, target: String) :
            this(lifetime, client, SimpleChannelEntityLink(kind, target))

    companion object {

        // Thread settings are keyed by message id and have no channel defaults.
        fun thread(lifetime: Lifetime, client: KCircletClient, messageId: String): SettingsVM =
            SettingsVM(lifetime, client, SimpleChannelEntityLink(ChannelTypeThread(), messageId), null)
    }

    private val mReady = mutableProperty(false)
    val ready: Property<Boolean> = mReady

    private val settings = mutableProperty<ChannelPreferences?>(null)

    /**
     * Each field resolves in order: stored record, then defaults, then the global
     * AnyChannelNotifications default. For example, with no record and no defaults, a P2P link
     * reads as subscribed and any other type as unsubscribed. email is true unless the applicable
     * email type is NONE.
     */
    val preferences = map(settings) {
        with(it) {
            ChannelPreferencesOrDefaults(
                subscribed = this?.subscribed ?: (link.type is ChannelTypeP2P),
                filter = this?.filter
                    ?: defaults?.filter
                    ?: AnyChannelNotifications.TRIGGER.default,
                push = this?.push
                    ?: defaults?.push
                    ?: AnyChannelNotifications.PUSH.default,
                email = this?.email
                    ?: (defaults?.let { it.email != M2EmailNotificationType.NONE })
                    ?: (AnyChannelNotifications.EMAIL.default != M2EmailNotificationType.NONE),
                ignoreSystemEvents = this?.ignoreSystemEvents
                    ?: false
            )
        }
    }

    init {
        val target = link.target

        // With a null target, no loading is launched and ready is set at once with settings still
        // null. preferences then shows pure defaults until a write resolves a target.
        if (target == null || launch(lifetime, Ui) {
                val type = link.type
                cachedTarget = target
                // Assume settings arena and observe updates
                val arena = client.arena
                // Every arena update whose id matches this target replaces settings for the VM's
                // lifetime.
                arena.lookupArena(ChannelPreferencesArena.arenaId(type.prefix())).updates
                    .forEach(lifetime) { record ->
                        if (record.id == target) {
                            settings.value = record as ChannelPreferences
                        }
                    }

                // Attempt to pull something from remote
                val ref = Ref<ChannelPreferences>(target, ChannelPreferencesArena.arenaId(type.prefix()), client.arena)
                ref.resolveOrFetchOrNull()?.let { settings.value = it }

                // A stored record ends loading here; the virtual record below is built only when
                // nothing was found.
                if (settings.value != null) {
                    mReady.value = true; return@launch
                }

                // Generate new virtual settings
                val initial = ChannelPreferences(
                    ChannelPreferencesArena.arenaId(link.type.prefix()),
                    target,
                    client.api.notificationSettings().virtuallySubscribed(link.type, target),
                    null,
                    null,
                    null,
                    null
                )
                settings.value = initial
                mReady.value = true

            } == null) {
            // Ready right away
            mReady.value = true
        }
    }

    // Subscribe to save changed settings
    val saved = alterSettingChannel
        .trigger(lifetime) {
            // Arguments follow alterSettingAndWait's parameter order, with push before filter, not
            // the order of the Update constructor.
            alterSettingAndWait(it.subscribed, it.push, it.filter, it.email, it.ignoreSystemEvents)
        }

    /**
     * A null field means "leave unchanged".
     */
    private class Update(
        val subscribed: Boolean?,
        val filter: NotificationFilter?,
        val email: Boolean?,
        val push: Boolean?,
        val ignoreSystemEvents: Boolean?
    )

    /**
     * Fully resolved values with no nulls, as produced by preferences.
     */
    data class ChannelPreferencesOrDefaults(
        val subscribed: Boolean,
        val filter: NotificationFilter,
        val email: Boolean,
        val push: Boolean,
        val ignoreSystemEvents: Boolean
    )

    /**
     * Tries to alter settings according to provided fields
     */
    fun alterSetting(
        subscribed: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        push: Boolean? = null,
        ignoreSystemEvents : Boolean? = null
    ) {
        val update = Update(subscribed, filter, email, push, ignoreSystemEvents)
        /**
         * offer on a rendezvous channel succeeds only when a receiver is waiting at that moment.
         * Otherwise the update is not delivered, and the Boolean result is not used.
         */
        alterSettingChannel.offer(update)
    }

    /**
     * subscribed-- do we want to receive notifications from the target
     * push     -- do we want to receive push notifications
     */
    suspend fun alterSettingAndWait(
        subscribed: Boolean? = null,
        push: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        ignoreSystemEvents: Boolean? = null
    ) {
        // get 'real' target
        val target = cachedTarget ?: run {
            // Without a cached target, the link resolves one through the client, and !! requires
            // that result to be non-null.
            val foundTarget = link.target(client)!!

            // Assume settings arena and observe updates
            val t = foundTarget
            val arena = client.arena
            // This is the same update subscription init makes, added here because init had no
            // target to subscribe with.
            arena.lookupArena(ChannelPreferencesArena.arenaId(link.type.prefix())).updates
                .forEach(lifetime) { record ->
                    if (record.id == t) {
                        settings.value = record as ChannelPreferences
                    }
                }
            foundTarget
        }.also { cachedTarget = it }

        // With no current record, the merge starts from an empty one, so only the passed fields
        // end up set.
        val set = settings.value
            ?: ChannelPreferences(ChannelPreferencesArena.arenaId(link.type.prefix()), target, null, null, null, null, null)
        // Passed fields override and null ones keep the current values. For example,
        // alterSetting(push = false) keeps subscribed and filter as they are and sets push to
        // false.
        val newSet = set.copy(
            id = target,
            subscribed = subscribed ?: set.subscribed,
            filter = filter ?: set.filter,
            email = email ?: set.email,
            push = push ?: set.push,
            ignoreSystemEvents = ignoreSystemEvents ?: set.ignoreSystemEvents
        )

        val arena = client.arena
        // The merged record goes into the local arena before the server call is made.
        arena.lookupArena(ChannelPreferencesArena.arenaId(link.type.prefix())).applyOptimisticUpdate(newSet)

        // The server receives only the passed fields, with null for the rest, not the merged
        // record.
        client.api.notificationSettings().alterChannelPreferences(
            link.type,
            target,
            subscribed,
            push,
            email,
            filter,
            ignoreSystemEvents
        )
    }
}
