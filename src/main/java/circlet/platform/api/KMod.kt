/*
 * Pairs an old and a new value of one type to describe a change.
 */
package circlet.platform.api

public data class KMod<Tvalue>(public val old: Tvalue, public val new: Tvalue)
