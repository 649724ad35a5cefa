/*
 * Builds a HintItemImpl from a Hint, turning each obsoleted Hint into its name in an array.
 */
package circlet.client.api

internal fun Hint.toHintItem(): HintItemImpl =
    HintItemImpl(anchor, name, title, text, link, priority, obsoletes.map(Hint::name).toTypedArray())
