/*
 * Minimal contact info built from just a name and key, reporting the obsolete channel type with no
 * notification defaults or target.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContactQuickInfoDefault(
    val name : String,
    val key : String
) : M2ChannelContactInfo {
    override fun channelType(): ChannelTypeObsolete = ChannelTypeObsolete()

    override val notificationDefaults: ChannelSpecificDefaults? get() = null

    override fun target(): String? = null

    /**
     * The stored name is returned as is; the resolver and prefix flag are ignored.
     */
    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = name

    /**
     * Matching checks only the stored name.
     */
    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = matcher.match(name)
}
