/*
 * Interface implemented by channel contact kinds; most members have defaults, so an implementer
 * must supply only channelType, notificationDefaults and target.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import runtime.matchers.ClientMatcher

interface M2ChannelContactInfo {
    fun channelType() : ChannelType
    val canHaveThreads: Boolean get() = false
    val notificationDefaults : ChannelSpecificDefaults?
    val showInContactListByDefault : Boolean get() = true
    fun target() : String?
    fun name(resolver: RefResolver?, shouldPrefix : Boolean = false) : String? = null
    /**
     * Contacts are not read-only by default; other contact types may override this.
     */
    fun isReadOnly(resolver: RefResolver): Boolean = false
    /**
     * Returning null means the contact gives no match answer of its own, which differs from false.
     */
    fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = null
}
