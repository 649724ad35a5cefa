/*
 * Parses a scope string into an OpenSet using a space separator and the ** marker, runs each
 * specific token through a caller-supplied parser, and prints a set back.
 */
@file:JvmName("ScopeKt")

package circlet.platform.api.oauth

private const val ALL = "**"

private const val SEPARATOR = " "

fun <IToken> String?.doParseScope(parseToken: (String) -> IToken) : OpenSet<IToken> =
    when (val s = this.parseOpenSet(" ", "**")) {
        is OpenSet.All -> s
        is OpenSet.None -> s
        is OpenSet.Specific -> s.values.mapTo(LinkedHashSet<IToken>(), parseToken).toOpenSet()
    }

fun <IToken> OpenSet<IToken>.printScope() : String = print(" ", ALL)

fun String?.parseRawScope() : OpenSet<String> = doParseScope { it }
