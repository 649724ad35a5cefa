package circlet.android.ui.chat.gotoLike

import android.view.ViewGroup

/**
 * Makes a presenter, with its own freshly inflated view, for each goto list row.
 */
interface GotoItemPresenterFactory {
    fun create(parent: ViewGroup): GotoItemPresenter
}
