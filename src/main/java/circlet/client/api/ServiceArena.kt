/*
 * Registers ES_Service as an arena with the "Service" prefix and single set true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ServiceArena : Arena {
    override val type: KClass<ES_Service> = ES_Service::class
    override val prefix: String = "Service"
    override val single: Boolean = true
}
