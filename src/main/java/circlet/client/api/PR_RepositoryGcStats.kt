/*
 * Repository size plus a GC running flag, an optional last-GC value and log lines.
 */
package circlet.client.api

class PR_RepositoryGcStats(
    val repoSize: PR_RepositorySize,
    val running: Boolean,
    val lastGc: Long?,
    val gcLog: List<String>
)
