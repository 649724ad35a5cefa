package circlet.android.ui.chat.gotoLike

import android.view.View

import circlet.goto_.GotoItem

import libraries.coroutines.extra.Lifetime

/**
 * Drives one goto list row: [rootView] is the row's view, and [displayItem] shows an item in it.
 */
interface GotoItemPresenter {
    val rootView: View

    fun displayItem(lifetime: Lifetime, gotoItem: GotoItem, clickListener: (GotoItem) -> Unit)
}
