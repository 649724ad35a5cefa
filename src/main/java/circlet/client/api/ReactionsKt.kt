/*
 * Defines two reaction arena prefixes as compile-time string constants.
 */
package circlet.client.api

public const val CERTAIN_REACTION_ARENA_PREFIX: String = "cir"
public const val ALL_REACTIONS_ARENA_PREFIX: String = "air"
