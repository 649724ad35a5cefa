package circlet.m2.channel

import circlet.client.api.ChannelPreferences

/**
 * A private channel is open to the user unless its preferences say they are not subscribed.
 */
internal object PrivateAccessMapper : Function1<ChannelPreferences, Boolean> {
    override fun invoke(preferences: ChannelPreferences) = preferences.subscribed != false
}
