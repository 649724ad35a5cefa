/*
 * Describes a reaction type by its name, symbol and emoji strings.
 */
package circlet.client.api

public data class ReactionData(
    public val name: String,
    public val symbol: String,
    public val emoji: String
)
