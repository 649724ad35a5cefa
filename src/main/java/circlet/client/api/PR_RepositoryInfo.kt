/*
 * Carries a repository's name, description and state, plus optional activity times, init progress,
 * readme name and monthly activity.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class PR_RepositoryInfo(
        val name: String,
        val description: String,
        val latestActivity: KDateTime?,
        val proxyPushNotification: KDateTime?,
        val state: RepositoryState,
        val initProgress: String?,
        val readmeName: String?,
        val monthlyActivity: RepositoryActivity?
)
