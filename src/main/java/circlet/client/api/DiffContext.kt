/*
 * Pairs two diff sides, where only the left side may be null.
 */
package circlet.client.api

data class DiffContext(val left: DiffSide?, val right: DiffSide)
