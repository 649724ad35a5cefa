/*
 * Channel content bound to a location reference, reporting the location channel type, allowing
 * threads, and taking its target, search match and display name from that location.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentLocation(val location: Ref<TD_Location>, override val notificationDefaults: ChannelSpecificDefaults) : M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeLocation = ChannelTypeLocation()

    override val canHaveThreads: Boolean
        get() = true
    /**
     * The target is the raw reference id, so it can be read without resolving the location.
     */
    override fun target(): String? = location.id

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = matcher.match(location.resolveWith(resolver).name)

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = location.resolveWith(resolver).name
}
