/*
 * Models a scope token's kind as an optional entity code and converts tokens between text and
 * typed form. printToken writes "code:rights", or bare rights for the global kind. parseToken
 * reverses this and hands the kind and parsed rights set to a caller factory.
 */
package circlet.common.oauth

import circlet.common.permissions.CircletScopeTokenCode
import circlet.common.permissions.GlobalRight
import circlet.common.permissions.toRightTypeCode
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.ScopeTokenParseException
import circlet.platform.api.oauth.parseOpenSet
import circlet.platform.api.oauth.print

data class CircletScopeTokenKind(
    val code: CircletScopeTokenCode?
) {
    fun <TRight> printToken(rights: OpenSet<TRight>, rightToCode: (TRight) -> String): String {
        return if (code != null) code.value + ":" + rights.print(",", "*", rightToCode) else rights.print(
            ",",
            "*",
            rightToCode
        )
    }

    /**
     * With no code the kind counts as global, so it takes the global right type's code.
     */
    val rightTypeCode = this.code?.toRightTypeCode() ?: GlobalRight.GlobalRightType.code

    companion object {
        val GLOBAL = CircletScopeTokenKind(null)

        fun <T> parseToken(token: String, factory: (CircletScopeTokenKind, OpenSet<String>) -> T): T {
            return try {
                val split = token.split(':')
                // No colon means a global token and one colon means code:rights; "x:y:z" splits
                // into three parts and falls to null.
                when (split.size) {
                    1 -> factory(GLOBAL, split[0].parseOpenSet(",", "*"))
                    2 -> factory(CircletScopeTokenKind(CircletScopeTokenCode(split[0])), split[1].parseOpenSet(",", "*"))
                    else -> null
                }
            } catch (e: Exception) {
                // Any exception, including one from the factory, is wrapped with the token; a null
                // result, from too many parts or a factory returning null, throws without a cause.
                throw ScopeTokenParseException(token, e)
            } ?: throw ScopeTokenParseException(token)
        }
    }
}
