/*
 * Identifies a password by fingerprint, with an optional last-used time.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class VcsHostingPassword(val fingerprint: String, val lastUsed: KDateTime?)
