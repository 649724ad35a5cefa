package circlet.android.ui.chat.messages

import android.view.View
import android.view.ViewGroup

import circlet.android.domain.chats.AM2MessageVm
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewHolder
import circlet.android.runtime.widgets.recycler.sourced.XARecyclerBindingViewType
import circlet.android.ui.chat.messages.message.ChatMessagePresenterViewHolder

import libraries.klogging.KLogging

/**
 * Класс для шаблонного отображения сообщений.
 * Общую часть сообщения рисует FatChatMessagePresenter,
 * содержимое берётся из разметки contentViewId.
 *
 * Чтобы реализовать тип сообщения, достаточно разработать содержимое xml
 * и класс CommonContentPresenter
 */
abstract class CommonChatMessageViewType(
    protected val services: CommonChatMessageViewTypeServices,
    private val contentViewId: Int
) : XARecyclerBindingViewType<AM2MessageVm>, CommonContentPresenter {
    /**
     * Shared logger for all subclasses.
     */
    companion object : KLogging()

    /**
     * Every view holder gets a new frame and content layout. This view type itself is passed as
     * the content presenter, so its drawMessage fills the content.
     */
    override fun createViewHolder(parent: ViewGroup): XARecyclerBindingViewHolder<AM2MessageVm> {
        val view = CommonChatMessageView(parent, contentViewId, services, this)
        return ChatMessagePresenterViewHolder(view.presenter)
    }

    /**
     * заполняет содержимое сообщения
     */
    abstract override fun drawMessage(message: AM2MessageVm, view: View)
}
