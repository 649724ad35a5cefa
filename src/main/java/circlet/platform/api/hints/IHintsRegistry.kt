/*
 * Supplies the full list of hint items that the helper extension functions extend and filter.
 */
package circlet.platform.api.hints

interface IHintsRegistry {
    fun all(): List<HintItem>
}
