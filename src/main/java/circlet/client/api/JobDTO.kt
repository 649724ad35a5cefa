/*
 * Plain holder of one job: its worker, optional batch, context and params strings, retry count,
 * due time and paused flag.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class JobDTO(
    val id: Int,
    val workerId: String,
    val batchId: Int?,
    val context: String,
    val params: String,
    val retryCount: Int,
    val dueAt: KDateTime,
    val paused: Boolean
)
