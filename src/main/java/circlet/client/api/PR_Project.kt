/*
 * Project summary; description, icon and latest repository activity time may be null, all other
 * fields are required.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class PR_Project(
    val id: String,
    val key: ProjectKey,
    val name: String,
    val private: Boolean,
    val description: String?,
    val icon: String?,
    val latestRepositoryActivity: KDateTime?
)
