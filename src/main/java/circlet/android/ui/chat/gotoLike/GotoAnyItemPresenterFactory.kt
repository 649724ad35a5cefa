package circlet.android.ui.chat.gotoLike

import android.view.ViewGroup

import circlet.android.domain.teamdir.TeamDirectoryRepository
import circlet.android.ui.members.widgets.ProfilePicturesLoader

/**
 * Rows of the main screen's go-to list: any kind of goto item, shown with its icon and text.
 */
class GotoAnyItemPresenterFactory(
    private val picturesLoader: ProfilePicturesLoader,
    teamDirectoryRepository: TeamDirectoryRepository
) : GotoItemPresenterFactory {

    override fun create(parent: ViewGroup): GotoItemPresenter =
        MentionItemPresenter(picturesLoader, MentionItemView.withParentView(parent))
}
