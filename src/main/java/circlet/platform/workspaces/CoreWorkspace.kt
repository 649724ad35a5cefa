/*
 * Contract for a workspace that exposes its client, waits for its first load and builds state from
 * a token.
 */
package circlet.platform.workspaces

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.KCircletClient

import libraries.coroutines.extra.Lifetime

interface CoreWorkspace<WSS : CoreWorkspaceState> {

    val client: KCircletClient

    suspend fun awaitFirstLoad(lifetime: Lifetime)

    fun currentState(token: TokenInfo): WSS
}
