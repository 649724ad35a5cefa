/*
 * Creates a mention row presenter for each new holder, inflating a fresh MentionItemView under the
 * parent and sharing one pictures loader.
 */
package circlet.android.ui.chat.gotoLike

import android.view.ViewGroup

import circlet.android.ui.members.widgets.ProfilePicturesLoader

class MentionItemPresenterFactory(private val picturesLoader: ProfilePicturesLoader) : GotoItemPresenterFactory {

    override fun create(parent: ViewGroup): GotoItemPresenter {
        return MentionItemPresenter(picturesLoader, MentionItemView.withParentView(parent))
    }
}
