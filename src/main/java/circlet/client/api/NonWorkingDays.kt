/*
 * A span of non-working days from since to till, with two boundary flags.
 */
package circlet.client.api

import circlet.platform.api.KDate

data class NonWorkingDays(
    val since: KDate,
    val till: KDate,
    val startsEarlier: Boolean,
    val endsLater: Boolean
)
