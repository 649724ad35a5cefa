/*
 * Minimal workspace state: every implementation must supply a token.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo

interface CoreWorkspaceState {

    val token: TokenInfo
}
