/*
 * Groups this node's version with an optional latest version and deploy time.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class DeployedVersions(
        val currentNodeVersion: String,
        val latestVersion: String?,
        val latestDeployedTime: KDateTime?
)
