/*
 * Keeps one live MentionsVm in a property, feeds it each edit of the message input, and mirrors
 * its popup into the mentions list. Two sequential lifetimes bound the work: a new vm ends the
 * previous vm's subscriptions, and each popup change ends the list presenter built for the
 * previous popup. Picking a row calls complete with the vm whose popup built that row.
 */
package circlet.android.ui.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import circlet.android.app.GlideAccess
import circlet.android.domain.chats.ChatHandle
import circlet.android.domain.chats.MentionsVm
import circlet.android.ui.chat.gotoLike.GotoListPresenter
import circlet.android.ui.chat.gotoLike.MentionItemPresenterFactory
import circlet.android.ui.members.widgets.ProfilePicturesLoader
import circlet.goto_.GotoItem
import circlet.m2.mentions.mentionProvider
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Property
import runtime.reactive.SequentialLifetimes
import runtime.reactive.mutableProperty

/**
 * Offers mention candidates for the word typed at the cursor of the new message input, and
 * completes that word when a candidate is picked. Each [editMessage] starts a fresh [MentionsVm]
 * that knows the mentions of the edited text.
 */
class MentionsPresenter(
    private val lifetime: Lifetime,
    private val workspace: Workspace,
    private val chat: ChatHandle,
    glide: GlideAccess,
    hostActivity: Context,
    private val screenView: ChatScreenView,
    chatScreenModel: ChatScreenModel
) {
    /**
     * Each next() ends the previous vm's lifetime, which also stops the popup subscription made
     * under it.
     */
    private val vmLifetimes = SequentialLifetimes(lifetime)
    private val popupLifetimes = SequentialLifetimes(lifetime)
    private val picturesLoader = ProfilePicturesLoader(lifetime, hostActivity, glide)

    /**
     * Calls newVm while the object is still being built, so vmLifetimes and the constructor
     * properties that newVm reads must be initialized above this line.
     */
    private val _mentionsVmProp = mutableProperty(newVm(""))
    val mentionsVmProp: Property<MentionsVm> get() = _mentionsVmProp

    init {
        val textInput = screenView.newMessageInputView.textInput
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the property on every edit, so after editMessage swaps in a new vm, later
                // edits reach the new one.
                mentionsVmProp.value.edited(s, textInput)
            }
        }
        textInput.addTextChangedListener(watcher)
        lifetime.add { textInput.removeTextChangedListener(watcher) }

        mentionsVmProp.forEach(lifetime) { vm ->
            vm.popup.forEach(vm.lifetime) { popup ->
                val lt = popupLifetimes.next()
                // Runs before the null check, so a null popup hides the list after its lifetime
                // has ended the previous list presenter.
                screenView.mentionsView.visible.value = popup != null
                if (popup != null) {
                    GotoListPresenter(
                        lt,
                        MentionListVm(lt, popup),
                        MentionItemPresenterFactory(picturesLoader),
                        screenView.mentionsRecycler,
                        true
                    ) { item -> complete(vm, item) }
                }
            }
        }
    }

    /**
     * Starts mentions over for [text], the message being edited, so its existing mentions resolve.
     */
    fun editMessage(text: String) {
        _mentionsVmProp.value = newVm(text)
    }

    private fun newVm(text: String): MentionsVm =
        MentionsVm(vmLifetimes.next(), workspace, chat.contact, chat.channel.channel.value?.id, text)

    /**
     * Replaces the word at the cursor, '@' included, with the picked item's mention and a space.
     */
    private fun complete(vm: MentionsVm, item: GotoItem) {
        // With no context there is no word at the cursor to replace, so the pick is dropped.
        val ctx = vm.context.value ?: return
        val details = item.details ?: return
        val provider = details.mentionProvider()
        val mention = "@" + (provider.clientView2?.invoke(details) ?: provider.clientView1(details)) + " "
        // Runs before the replace below, and that replace reaches the text watcher and so
        // vm.edited.
        vm.resolver.onCompleteItem(details)
        val textInput = screenView.newMessageInputView.textInput
        // Example: in "hi @jo", start 3 and end 6 cover "@jo"; a view text of "John" gives "@John
        // " (6 chars), so the text becomes "hi @John " and the cursor lands at 9.
        textInput.editableText.replace(ctx.start, ctx.end, mention)
        textInput.setSelection(ctx.start + mention.length)
    }
}
