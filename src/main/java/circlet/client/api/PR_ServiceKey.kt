/*
 * Describes a service key by fingerprint and comment, with its creation date, an optional last-use
 * time and read and write permission flags.
 */
package circlet.client.api

import circlet.platform.api.KDate
import circlet.platform.api.KDateTime

class PR_ServiceKey(
        val fingerprint: String,
        val comment: String,
        val created: KDate,
        val lastUsed: KDateTime?,
        val allowRead: Boolean,
        val allowWrite: Boolean
)
