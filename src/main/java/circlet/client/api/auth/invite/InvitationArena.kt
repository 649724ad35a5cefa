/*
 * Registers Invitation records under the invite prefix, which Invitation.arenaId returns.
 */
package circlet.client.api.auth.invite

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object InvitationArena : Arena {
    override val prefix: String = "invite"
    override val single: Boolean = true
    override val type: KClass<Invitation> = Invitation::class
}
