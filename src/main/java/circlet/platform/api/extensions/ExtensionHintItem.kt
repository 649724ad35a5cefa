/*
 * Hint item supplied by extensions; when not given, link is null, priority is 0 and obsoletes is
 * an empty array.
 */
package circlet.platform.api.extensions

import circlet.platform.api.hints.HintItem

class ExtensionHintItem(
    override val anchor: String,
    override val name: String,
    override val title: String,
    override val text: String,
    override val link: String? = null,
    override val priority: Int = 0,
    override val obsoletes: Array<String> = emptyArray()
) : HintItem
