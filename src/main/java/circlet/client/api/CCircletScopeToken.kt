package circlet.client.api

import circlet.common.oauth.CircletScopeTokenKind
import circlet.platform.api.oauth.OpenSet

/**
 * One token of an OAuth scope: a kind of target and the rights granted on it.
 */
data class CCircletScopeToken(
    val kind: CircletScopeTokenKind,
    val rights: OpenSet<CRight>
)
