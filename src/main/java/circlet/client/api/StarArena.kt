/*
 * Arena for StarRecord under the prefix "star", with single always false.
 */
package circlet.client.api

import circlet.platform.api.Arena

object StarArena : Arena {
    override val type = StarRecord::class
    override val prefix: String = "star"
    override val single: Boolean get() = false
}
