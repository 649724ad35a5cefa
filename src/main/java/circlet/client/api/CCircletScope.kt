/*
 * Converts between rights and OpenSet collections of CCircletScopeToken. parseCCircletScope parses
 * a scope string through parseCircletScope; for each token, it passes All and None through and
 * maps specific right names with resolveRight. circletScopeOf groups rights by rightType and turns
 * each group into one token, whose kind comes from that type.
 */
package circlet.client.api

import circlet.common.oauth.CircletScopeTokenKind
import circlet.common.oauth.parseCircletScope
import circlet.common.permissions.GlobalRight
import circlet.common.permissions.Right
import circlet.common.permissions.RightType
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.toOpenSet

infix fun String?.parseCCircletScope(resolveRight: (String) -> CRight): OpenSet<CCircletScopeToken> =
    parseCircletScope(this) { kind, rights ->
        val cRights = when (rights) {
            is OpenSet.All -> OpenSet.All
            is OpenSet.None -> OpenSet.None
            is OpenSet.Specific -> rights.values.mapTo(LinkedHashSet()) { resolveRight(it) }.toOpenSet()
        }
        CCircletScopeToken(kind, cRights)
    }

fun circletScopeOf(vararg rights: Right): OpenSet<CCircletScopeToken> =
    circletScopeOf(rights.asList())

/**
 * Rights of the same type share one token, so three rights spread over two types yield two tokens.
 */
fun circletScopeOf(rights: Iterable<Right>): OpenSet<CCircletScopeToken> =
    rights.groupBy { it.rightType }.map { it.toCircletScopeToken() }.toSet().toOpenSet()

fun Map.Entry<out RightType, List<Right>>.toCircletScopeToken(): CCircletScopeToken =
    CCircletScopeToken(
        kind = key.toCircletScopeTokenKind(),
        rights = value.mapTo(LinkedHashSet()) { it.toCRight() }.toOpenSet()
    )

fun RightType.toCircletScopeTokenKind(): CircletScopeTokenKind = when (this) {
    // The global right type maps to GLOBAL; any other type builds its kind from its
    // scopeTokenCode.
    GlobalRight.GlobalRightType -> CircletScopeTokenKind.GLOBAL
    else -> CircletScopeTokenKind(scopeTokenCode)
}
