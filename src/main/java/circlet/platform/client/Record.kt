/*
 * Holds server and optimistic records; value() prefers optimistic, then server, else throws.
 */
package circlet.platform.client

import circlet.platform.api.ARecord

internal class Record(val server: ARecord?, val optimistic: ARecord?) {
    fun value() = optimistic ?: server ?: error("no value")
}
