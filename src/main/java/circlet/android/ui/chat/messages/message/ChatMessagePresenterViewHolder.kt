/*
 * Binds a message to a row by delegating drawing to its presenter, whose root view is the holder's
 * item view.
 */
package circlet.android.ui.chat.messages.message

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewHolder

class ChatMessagePresenterViewHolder(private val presenter: ChatMessagePresenter) :
    XARecyclerBindingViewHolder<AM2MessageVm>(presenter.rootView) {

    override fun bind(item: AM2MessageVm) {
        // Any Exception thrown while drawing is logged instead of leaving bind.
        try {
            presenter.drawMessage(item)
        } catch (th: Exception) {
            log.error(th)
        }
    }
}
