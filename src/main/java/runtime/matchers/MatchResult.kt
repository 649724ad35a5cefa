/*
 * Delegates to ClientMatcher.matchResultDefault, and ClientMatcher.matchResult calls back through
 * this function.
 */
package runtime.matchers

fun matchResult(matcher: ClientMatcher, value: String): Int = matcher.matchResultDefault(value)
