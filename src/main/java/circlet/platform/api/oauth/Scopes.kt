/*
 * Shortcuts for building scope sets: all, none, or specific tokens.
 */
package circlet.platform.api.oauth

object Scopes {
    val all: OpenSet<Nothing> = OpenSet.All

    val none: OpenSet<Nothing> = OpenSet.None

    /**
     * Построение из коллекции.
     */
    fun <IToken> of(values: Set<IToken>): OpenSet<IToken> = values.toOpenSet()

    /**
     * Duplicate arguments collapse into one entry through toSet.
     */
    fun <IToken> of(vararg values: IToken): OpenSet<IToken> = of(values.toSet())
}
