/*
 * Parses a nullable scope string into an open set of caller-built tokens, sending each string
 * doParseScope yields to CircletScopeTokenKind.parseToken.
 */
package circlet.common.oauth

import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.doParseScope

fun <IToken> parseCircletScope(scope: String?, tokenFactory: (CircletScopeTokenKind, OpenSet<String>) -> IToken): OpenSet<IToken> {
    return scope.doParseScope { str -> CircletScopeTokenKind.parseToken<IToken>(str, tokenFactory) }
}
