/*
 * Wraps an id string typed by T; equality and hashing compare only the string.
 */
package circlet.platform.api

public data class FluxId<T>(public val fluxId: String)
