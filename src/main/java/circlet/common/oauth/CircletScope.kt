package circlet.common.oauth

import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.doParseScope

/**
 * Each token goes through CircletScopeTokenKind.parseToken, so malformed tokens raise
 * ScopeTokenParseException.
 */
fun <IToken> String.parseCircletScope(tokenFactory: (CircletScopeTokenKind, OpenSet<String>) -> IToken): OpenSet<IToken> {
    return doParseScope(this) { str -> CircletScopeTokenKind.parseToken<IToken>(str, tokenFactory) }
}
