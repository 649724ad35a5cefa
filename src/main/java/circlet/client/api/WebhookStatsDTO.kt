/*
 * Webhook statistics holding the optional time of the last invocation.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class WebhookStatsDTO(
        val lastInvocationTime: KDateTime?
)
