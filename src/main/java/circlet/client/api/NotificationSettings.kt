/*
 * Suspending service that reads setting descriptors and a profile's settings, and changes single
 * settings or per-channel notification preferences.
 */
package circlet.client.api

interface NotificationSettings {
    suspend fun types(): Array<SerializableDescriptor>
    suspend fun preferences(profile: String): Array<Setting>
    suspend fun alterSetting(profile: String, update: Setting)

    /**
     * The channel is picked by channelType and target, and every preference argument defaults to
     * null.
     */
    suspend fun alterChannelPreferences(
        channelType: ChannelType,
        target: String,
        subscribed: Boolean? = null,
        push: Boolean? = null,
        email: Boolean? = null,
        filter: NotificationFilter? = null,
        ignoreSystemEvents: Boolean? = null
    )

    suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean
}
