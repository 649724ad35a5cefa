package circlet.android.domain.workspace

import circlet.common.oauth.androidOAuthConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import libraries.klogging.KLoggers

private val log = KLoggers.logger { }

/**
 * Builds a workspace configuration for the given server using the Android OAuth client id and
 * secret.
 */
internal fun androidConfig(server: String): WorkspaceConfiguration = WorkspaceConfiguration(server, androidOAuthConfig.clientId, androidOAuthConfig.clientSecret)
