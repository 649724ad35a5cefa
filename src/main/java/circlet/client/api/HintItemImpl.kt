/*
 * A concrete HintItem that holds its values as given, with obsoleted hints named by strings and
 * defaults of no link, priority 0 and an empty array.
 */
package circlet.client.api

import circlet.platform.api.hints.HintItem

class HintItemImpl(
    override val anchor: String,
    override val name: String,
    override val title: String,
    override val text: String,
    override val link: String? = null,
    override val priority: Int = 0,
    override val obsoletes: Array<String> = emptyArray()
) : HintItem
