/*
 * Fallback presenter that builds a placeholder item keyed and labelled "default".
 */
package circlet.extensions

import circlet.goto_.GotoItem

object DefaultGotoItemPresenter : GotoItemPresenter {
    override fun gotoItem(weight: Int): GotoItem {
        return GotoItem("default", weight, "default", null)
    }
}
