/*
 * Extension that turns a goto result into a GotoItem at a given weight.
 */
package circlet.extensions

import circlet.goto_.GotoItem

interface GotoItemPresenter : Extension {
    fun gotoItem(weight: Int): GotoItem
}
