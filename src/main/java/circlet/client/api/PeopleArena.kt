/*
 * Arena singleton for member profiles, registered under the "People" prefix and flagged as single.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object PeopleArena : Arena {
    override val type: KClass<TD_MemberProfile> = TD_MemberProfile::class
    override val prefix: String = "People"
    override val single: Boolean = true
}
