/*
 * Arena descriptor binding TD_Membership to the "mrb" prefix, with single set true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object MembershipArea : Arena {
    override val type: KClass<TD_Membership> = TD_Membership::class
    override val prefix: String = "mrb"
    override val single: Boolean = true
}
